/*
 * Shows the cashier's menu screen, with the login identity, store and login time, and entries for
 * coupon write-off, receipt history, member registration, password change, data sync, settings,
 * unbinding and shift handover. afterViewCreated binds the views and routes every click to
 * onClick. onClick drops rapid repeats, then either opens an activity or dialog directly or, for
 * entries whose menu code AppUtil.isPosMenuValid rejects, opens an AuthorizationDialog carrying
 * the same action. Handover is a chain: confirm, close the shift order on the server, query that
 * shift's sale data, print it, and quit. Unbinding likewise confirms, calls the server, resets
 * sync timestamps and quits.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.model.CShiftOrderPrintModel
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.activity.HistoryReceiptActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberRegisterActivity
import com.braberia.hdplus.mpos.mobile.activity.SettingActivity
import com.braberia.hdplus.mpos.mobile.activity.ThirdCouponScanActivity
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftSaleDataReq
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftSaleDataVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.dialog.DataSyncDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.ModifyPasswordDialog
import com.braberia.hdplus.mpos.mobile.enums.PageEnum

import brineren.pda_app.common.fragment.BaseFragment

class MenuFragment : BaseFragment(), View.OnClickListener {

    /**
     * All views are lateinit and assigned only in initView, so nothing may touch them before
     * afterViewCreated has run.
     */
    private lateinit var backTv: TextView
    private lateinit var shiftTv: TextView
    private lateinit var couponWriteOffLl: LinearLayout
    private lateinit var modifyPasswordLl: LinearLayout
    private lateinit var systemSettingLl: LinearLayout
    private lateinit var shopNameTv: TextView
    private lateinit var fullNameTv: TextView
    private lateinit var loginTimeTv: TextView
    private lateinit var historyReceiptLl: LinearLayout
    private lateinit var syncDataLl: LinearLayout
    private lateinit var unbindLl: LinearLayout
    private lateinit var memberRegisterLl: LinearLayout

    override fun getContentView(): Int {
        return R.layout.menu_fragment
    }

    /**
     * Left empty; all view setup happens in afterViewCreated, once the inflated view exists.
     */
    override fun afterCreateView(savedInstanceState: Bundle?) {

    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must come first, because bindListener reads the lateinit views that initView
        // assigns.
        initView(view)
        bindListener()
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        fullNameTv = view.findViewById(R.id.full_name_tv)
        shopNameTv = view.findViewById(R.id.shop_name_tv)
        loginTimeTv = view.findViewById(R.id.login_time_tv)
        shiftTv = view.findViewById(R.id.shift_tv)
        unbindLl = view.findViewById(R.id.unbind_ll)
        couponWriteOffLl = view.findViewById(R.id.coupon_write_off_ll)
        syncDataLl = view.findViewById(R.id.sync_data_ll)
        modifyPasswordLl = view.findViewById(R.id.modify_password_ll)
        systemSettingLl = view.findViewById(R.id.system_setting_ll)
        historyReceiptLl = view.findViewById(R.id.history_receipt_ll)
        memberRegisterLl = view.findViewById(R.id.member_register_ll)

        // When isValid() accepts the full name, the label is the full name followed by the user
        // name in brackets; otherwise it is the user name alone, which may be null if no login
        // info is held.
        fullNameTv.text = if (AppStatics.sLoginInfoBean?.fullName.isValid()) {
            StringBuilder(AppStatics.sLoginInfoBean?.fullName!!).append("（")
                .append(AppStatics.sLoginInfoBean?.userName).append(")")
        } else {
            AppStatics.sLoginInfoBean?.userName
        }
        shopNameTv.text = StringBuilder().append("登录门店：").append(AppStatics.sLoginInfoBean?.stallName)
        // LOGIN_TIME is stored as a Long and passed to timeStamp2String as its decimal string; the
        // same value later becomes the shift's begin time.
        loginTimeTv.text = StringBuilder().append("登录时间：")
            .append(TimeUtils.timeStamp2String(SPUtil.getLong("LOGIN_TIME").toString()))
        // A null company settings object compares unequal to 1, so the shift button stays visible
        // unless the flag is explicitly 1.
        if (AppStatics.sCompanySettingsVO?.turnOffCashierShift == 1) {
            shiftTv.gone()//公司设置关闭交接班时隐藏交班按钮
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        shiftTv.setOnClickListener(this)
        unbindLl.setOnClickListener(this)
        couponWriteOffLl.setOnClickListener(this)
        syncDataLl.setOnClickListener(this)
        modifyPasswordLl.setOnClickListener(this)
        systemSettingLl.setOnClickListener(this)
        historyReceiptLl.setOnClickListener(this)
        memberRegisterLl.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // When FastClickUtils.isFastClick() reports true, the whole click is ignored, so a double
        // tap cannot open two dialogs or start two requests.
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.back_tv -> {
                CLog.e("菜单页 点击返回")
                activity?.finish()
            }
            R.id.coupon_write_off_ll -> { //进入第三方核销
                CLog.e("菜单页 点击平台券核销")
                gotoThirdCouponScanActivity()
            }
            R.id.history_receipt_ll -> { //进入小票查询
                CLog.e("菜单页 点击小票查询")
                // Guarded entries share one pattern: if the menu code is not valid, show an
                // AuthorizationDialog given the same function reference the permitted path calls,
                // then return without running it directly.
                if (!AppUtil.isPosMenuValid("0304")) {
                    context?.let { ctx ->
                        AuthorizationDialog(ctx, "小票查询", "0304", ::gotoHistoryReceiptActivity).show()
                    }
                    return
                }
                gotoHistoryReceiptActivity()
            }
            R.id.member_register_ll -> { //进入会员注册界面
                CLog.e("菜单页 点击会员注册")
                if (!AppUtil.isPosMenuValid("0201")) {
                    context?.let { ctx ->
                        AuthorizationDialog(ctx, "会员注册", "0201", ::gotoMemberRegisterActivity).show()
                    }
                    return
                }
                gotoMemberRegisterActivity()
            }
            R.id.modify_password_ll -> { //修改密码
                CLog.e("菜单页 点击修改密码")
                // Password change, coupon write-off, settings and shift handover open without a
                // menu-code check.
                ModifyPasswordDialog(requireContext()).show()
            }
            R.id.shift_tv -> { //进入交班操作
                CLog.e("菜单页 点击交班")
                // Nothing is sent until the user confirms; cancelling does nothing.
                DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() { //交班
                        shiftCashierShiftOrder()
                    }

                    override fun onConfirmCancel() {

                    }
                }).setContent("是否交接班退出？").setOkBtn("确定").setCancelBtn("取消").show()
            }
            R.id.sync_data_ll -> { //同步数据
                CLog.e("菜单页 点击同步数据")
                if (!AppUtil.isPosMenuValid("0309")) {
                    context?.let { ctx ->
                        AuthorizationDialog(ctx, "同步数据", "0309", ::showDataSyncDialog).show()
                    }
                    return
                }
                showDataSyncDialog()
            }
            R.id.system_setting_ll -> { //进入系统设置界面
                CLog.e("菜单页 点击系统设置")
                gotoSettingActivity()
            }
            R.id.unbind_ll -> {//解绑
                CLog.e("菜单页 点击解绑按钮")
                if (!AppUtil.isPosMenuValid("0311")) {
                    context?.let { ctx ->
                        AuthorizationDialog(ctx, "解绑", "0311", ::showUnbindDialog).show()
                    }
                    return
                }
                showUnbindDialog()
            }
        }
    }

    private fun showUnbindDialog() {
        // Unbinding always passes through this confirmation, whether reached directly or through
        // the authorization dialog.
        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
            override fun onConfirmOk() { //解绑
                unbind()
            }

            override fun onConfirmCancel() {

            }
        }).setContent("确定解绑？").setOkBtn("确认解绑").show()
    }

    private fun unbind() {
        // Only a response whose data is exactly true counts as unbound; a false or null data value
        // shows the server message and leaves the device bound.
        NetWork.deleteEquipmentBind {
            it.onSuccess {
                if (it?.data == true) {
                    AppUtil.showToast("解绑成功，请重新绑定使用")
                    // The three last-sync timestamps are overwritten with -1 before the app quits.
                    SPUtil.putLong("SD_SKU_LAST_SYNC_TIME", -1)
                    SPUtil.putLong("SD_ITEM_LAST_SYNC_TIME", -1)
                    SPUtil.putLong("SD_CATEGORY_LAST_SYNC_TIME", -1)
                    // requireContext() here needs the fragment to still be attached when the
                    // response arrives.
                    AppUtil.quit(requireContext())
                } else {
                    AppUtil.showToast(it?.result?.message)
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    private fun gotoThirdCouponScanActivity() {
        val intent = Intent(requireContext(), ThirdCouponScanActivity::class.java)
        // ENTER_PAGE tells the opened activity that it was entered from the menu; member
        // registration passes the same value.
        intent.putExtra("ENTER_PAGE", PageEnum.MENU.value)
        startActivity(intent)
    }

    /**
     * Step one of handover: close the current shift order on the server, then hand the same end
     * time to queryCashierShiftSaleData.
     */
    private fun shiftCashierShiftOrder() {
        showLoading()
        val req = CashierShiftOrderReq()
        // The shift order id comes from SPUtil under CASHIER_SHIFT_ORDER_ID.
        req.orderId = SPUtil.getString("CASHIER_SHIFT_ORDER_ID")
        // The end time is captured once, so the closed order and the sale-data query use the same
        // boundary.
        req.endTime = System.currentTimeMillis().toString()
        NetWork.shiftCashierShiftOrder(req) {
            it.onSuccess {
                if (it?.data == true) { //交班成功
                    // req.endTime was assigned above, so the non-null assertion holds.
                    queryCashierShiftSaleData(req.endTime!!)
                } else {
                    AppUtil.showToast(it?.result?.message)
                    // Loading is hidden only on the failure paths here; on success it stays up
                    // while the sale-data query runs.
                    hideLoading()
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                hideLoading()
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                hideLoading()
            }
        }
    }

    private fun queryCashierShiftSaleData(endTime: String) {
        // Step two of handover: fetch sales for the period from login to shift end, print them,
        // and quit.
        showLoading()
        val req = CashierShiftSaleDataReq.QueryReq()
        req.tenantId = AppStatics.sLoginInfoBean?.tenantId
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId
        // Example: if LOGIN_TIME is T and the shift closed at T plus 3600000 ms, the query and the
        // printed receipt cover one hour.
        req.beginTime = SPUtil.getLong("LOGIN_TIME").toString()
        req.endTime = endTime
        NetWork.queryCashierShiftSaleData(req) {
            it.onSuccess {
                // Null data skips printing, but the app still quits, because the shift is already
                // closed on the server.
                it?.data?.let { shiftOrderVO ->
                    ReceiptPrintUtil.printShiftOrderReceipt(createPrintModel(shiftOrderVO))
                }
                // The success path never calls hideLoading; quitting ends the screen instead.
                AppUtil.quit(requireContext())
            }
            it.onFail {
                // On failure the shift is already closed, yet the user stays on the menu with the
                // server message.
                hideLoading()
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                hideLoading()
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    private fun showDataSyncDialog() {
        // Also reached through AuthorizationDialog as a function reference, so it must keep taking
        // no arguments.
        DataSyncDialog(requireContext()).show()
    }

    private fun gotoSettingActivity() {
        val intent = Intent(requireContext(), SettingActivity::class.java)
        startActivity(intent)
    }

    private fun gotoHistoryReceiptActivity() {
        // Like the other goto functions, this takes no arguments so it can be passed as
        // ::gotoHistoryReceiptActivity.
        val intent = Intent(requireContext(), HistoryReceiptActivity::class.java)
        startActivity(intent)
    }

    private fun gotoMemberRegisterActivity() {
        val intent = Intent(requireContext(), MemberRegisterActivity::class.java)
        intent.putExtra("ENTER_PAGE", PageEnum.MENU.value)
        startActivity(intent)
    }

    /**
     * Builds the receipt model from the logged-in user and the login time, so its begin time
     * matches the one sent in queryCashierShiftSaleData.
     */
    private fun createPrintModel(shiftOrderVO: CashierShiftSaleDataVO): CShiftOrderPrintModel {
        val printModel = CShiftOrderPrintModel()
        printModel.cashierName = AppStatics.sLoginInfoBean?.fullName
        printModel.userName = AppStatics.sLoginInfoBean?.userName
        printModel.beginTime = SPUtil.getLong("LOGIN_TIME").toString()
        printModel.cashierShiftSaleDataVO = shiftOrderVO
        return printModel
    }

    override fun afterDestroyView() {

    }
}
