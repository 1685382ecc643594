/*
 * Settings screen where the user opens device info and picks a receipt template for sale, refund,
 * recharge and shift-handover printing. When the view is created, it finds the views, shows the
 * names of templates whose IDs are saved in SPUtil under four keys, and registers this fragment as
 * the click listener. Tapping a template row reads the cached template list JSON from SPUtil and
 * keeps only templates whose first detail has the matching pageType. It then shows
 * ReceiptSelectDialog, and the chosen template's ID is written back under the same key that
 * initView reads, so the two sets of key strings must stay identical.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.activity.DeviceInfoActivity
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.dialog.ReceiptSelectDialog
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum

import brineren.pda_app.common.fragment.BaseFragment

class SettingFragment : BaseFragment(), View.OnClickListener {
    private lateinit var backTv:TextView //返回按钮
    private lateinit var deviceInfoLl:LinearLayout //设备信息
    private lateinit var saleReceiptLl:LinearLayout //销售小票模板
    private lateinit var refundReceiptLl:LinearLayout //退款小票模板
    private lateinit var chargeReceiptLl:LinearLayout //充值小票模板
    private lateinit var shiftOrderReceiptLl:LinearLayout //交班小票模板
    private lateinit var saleReceiptTv:TextView
    private lateinit var refundReceiptTv:TextView
    private lateinit var chargeReceiptTv:TextView
    private lateinit var shiftOrderReceiptTv:TextView
    override fun getContentView(): Int {
        return R.layout.setting_fragment
    }

    /**
     * initView must run before bindListener because it assigns the lateinit view fields that
     * bindListener uses; the other order would throw UninitializedPropertyAccessException.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        deviceInfoLl = view.findViewById(R.id.device_info_ll)
        saleReceiptLl = view.findViewById(R.id.sale_receipt_ll)
        refundReceiptLl = view.findViewById(R.id.refund_receipt_ll)
        chargeReceiptLl = view.findViewById(R.id.charge_receipt_ll)
        saleReceiptTv = view.findViewById(R.id.sale_receipt_tv)
        refundReceiptTv = view.findViewById(R.id.refund_receipt_tv)
        chargeReceiptTv = view.findViewById(R.id.charge_receipt_tv)
        shiftOrderReceiptLl = view.findViewById(R.id.shift_order_receipt_ll)
        shiftOrderReceiptTv = view.findViewById(R.id.shift_order_receipt_tv)
        // A stored ID that is not positive counts as no selection. In that case, and when
        // AppUtil.getTemplateById returns null, the label keeps the text the layout gives it. The
        // same pattern repeats for the other three keys below.
        var saleTemplateId = SPUtil.getLong("SD_SALE_RECEIPT_TEMPLATE");
        if(saleTemplateId > 0){
            var template = AppUtil.getTemplateById(saleTemplateId)
            if(template != null){
                saleReceiptTv.setText(template.templateName)
            }
        }
        var refundTemplateId = SPUtil.getLong("SD_REFUND_RECEIPT_TEMPLATE");
        if(refundTemplateId > 0){
            var template = AppUtil.getTemplateById(refundTemplateId)
            if(template != null){
                refundReceiptTv.setText(template.templateName)
            }
        }
        var rechargeTemplateId = SPUtil.getLong("SD_RECHARGE_RECEIPT_TEMPLATE");
        if(rechargeTemplateId > 0){
            var template = AppUtil.getTemplateById(rechargeTemplateId)
            if(template != null){
                chargeReceiptTv.setText(template.templateName)
            }
        }
        var shiftOrderTemplateId = SPUtil.getLong("SD_SHIFT_ORDER_RECEIPT_TEMPLATE");
        if(shiftOrderTemplateId > 0){
            var template = AppUtil.getTemplateById(shiftOrderTemplateId)
            if(template != null){
                shiftOrderReceiptTv.setText(template.templateName)
            }
        }
    }

    private fun bindListener() {
        this.backTv.setOnClickListener(this)
        this.deviceInfoLl.setOnClickListener(this)
        this.saleReceiptLl.setOnClickListener(this)
        this.refundReceiptLl.setOnClickListener(this)
        this.chargeReceiptLl.setOnClickListener(this)
        this.shiftOrderReceiptLl.setOnClickListener(this)
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    override fun onClick(v: View) {
        // Taps that FastClickUtils reports as too quick are dropped, so a double tap cannot open
        // two dialogs or start the device info screen twice.
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("设置 点击返回")
                // This finishes the whole hosting activity, not only this fragment.
                activity?.finish()
            }
            R.id.device_info_ll -> {
                CLog.e("设置 点击设备信息")
                gotoDeviceInfoActivity()
            }
            R.id.sale_receipt_ll -> {
                CLog.e("设置 点击销售小票模板")
                showReceiptDialog(ReceiptTemplateEnum.SALE.value)
            }
            R.id.refund_receipt_ll -> {
                CLog.e("设置 点击退款小票模板")
                showReceiptDialog(ReceiptTemplateEnum.REFUND.value)
            }
            R.id.charge_receipt_ll -> {
                CLog.e("设置 点击充值小票模板")
                showReceiptDialog(ReceiptTemplateEnum.RECHARGE.value)
            }
            R.id.shift_order_receipt_ll -> {
                CLog.e("设置 点击交班小票模板")
                showReceiptDialog(ReceiptTemplateEnum.SHIFT_ORDER.value)
            }
        }
    }

    /**
     * 跳转设备信息页面
     */
    private fun gotoDeviceInfoActivity(){
        val intent = Intent(activity, DeviceInfoActivity::class.java)
        startActivity(intent)
    }

    private fun showReceiptDialog(pageType:Int){
        // A template is kept only when its detailList has a first element whose pageType is
        // non-null and equals the requested type. Later details are never checked. For example,
        // with pageType equal to REFUND.value, a template whose first detail is a refund page is
        // listed even if its second detail is a sale page. A null or empty detailList drops the
        // template.
        val filterList = getDecorationTemplateBeanList().filter {
            var result = false
            it.detailList?.firstOrNull()?.let { item->
                if(item.pageType != null && item.pageType == pageType){
                    result = true
                }
            }
            result
        }
        // The callback gets the picked template, and the pageType captured when the dialog opened
        // decides which key and label to update. The dialog title comes from
        // ReceiptTemplateEnum.getDesc(pageType). A null templateId is stored as 0, so the label
        // shows the name now, but initView treats the key as unset the next time the screen opens.
        ReceiptSelectDialog(requireContext(), filterList) {
            //点击某一个模板,保存模板ID
            if(pageType == ReceiptTemplateEnum.SALE.value){
                SPUtil.putLong("SD_SALE_RECEIPT_TEMPLATE", it.templateId?:0L)
                saleReceiptTv.text = it.templateName
            }else if(pageType == ReceiptTemplateEnum.REFUND.value){
                SPUtil.putLong("SD_REFUND_RECEIPT_TEMPLATE", it.templateId?:0L)
                refundReceiptTv.text = it.templateName
            }else if(pageType == ReceiptTemplateEnum.RECHARGE.value){
                SPUtil.putLong("SD_RECHARGE_RECEIPT_TEMPLATE", it.templateId?:0L)
                chargeReceiptTv.text = it.templateName
            }else if(pageType == ReceiptTemplateEnum.SHIFT_ORDER.value){
                SPUtil.putLong("SD_SHIFT_ORDER_RECEIPT_TEMPLATE", it.templateId?:0L)
                shiftOrderReceiptTv.text = it.templateName
            }
        }
            .setTitle("${ReceiptTemplateEnum.getDesc(pageType)}模板选择")
            .show()
    }

    private fun getDecorationTemplateBeanList() : List<DecorationTemplateResponse.DecorationTemplateBean>{
        // A missing or empty JSON string falls through to emptyList, so the dialog opens with no
        // entries instead of failing.
        var sdTemplatejson = SPUtil.getString("SD_DECORATION_TEMPLATE_LIST")
        if (TextUtils.isEmpty(sdTemplatejson)) {
        } else {
            // The parsed list is returned as GsonUtil.toList gives it, with no further filtering
            // here; showReceiptDialog does the filtering.
            var decorationTemplateBeanList = GsonUtil.toList(
                sdTemplatejson,
                DecorationTemplateResponse.DecorationTemplateBean::class.java
            )
            return decorationTemplateBeanList
        }
        return emptyList()
    }
}
