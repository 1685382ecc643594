/*
 * Shows a self-pickup order taken from the host activity's intent and lets the user confirm that
 * the goods were picked up. When the view is created, the order is read first, then the views are
 * looked up and filled from it, and then the back and confirm clicks are wired. Confirming sends
 * the order id through NetWork.selfFetchGoodsByCode. A true result opens a dialog whose buttons
 * both finish the activity, while failures and errors hide the loading indicator and show a toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.adapter.SelfFetchOrderDetailAdapter
import com.braberia.hdplus.mpos.mobile.bean.req.SelfFetchGoodsByCodeReq
import com.braberia.hdplus.mpos.mobile.bean.res.SelfFetchOrderVO
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog

import brineren.pda_app.common.fragment.BaseFragment

class SelfFetchOrderFragment: BaseFragment(), View.OnClickListener {

    private lateinit var backIfv: IconFontView

    private lateinit var buyerNameTv: TextView
    private lateinit var fetchTimeTv: TextView
    private lateinit var fetchShopTv: TextView
    private lateinit var daySeqTv: TextView
    private lateinit var memoTv: TextView
    private lateinit var orderDetailRv: RecyclerView
    private lateinit var orderCodeTv: TextView
    private lateinit var payTimeTv: TextView
    private lateinit var payMethodTv: TextView
    private lateinit var confirmTv: TextView

    /**
     * Null when the intent has no "SELF_FETCH_ORDER_VO" extra; the screen then shows empty or null
     * text and an empty list.
     */
    private var selfFetchOrder: SelfFetchOrderVO? = null
    private val orderDetailAdapter : SelfFetchOrderDetailAdapter by lazy { SelfFetchOrderDetailAdapter() }


    override fun getContentView(): Int {
        return R.layout.self_fetch_order_fragment
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // This order is required: initView reads selfFetchOrder, so initData must run first, and
        // bindListener uses the lateinit views that initView assigns.
        initData()
        initView(view)
        bindListener()
    }

    override fun afterDestroyView() {
    }

    private fun initData() {
        // The cast is to a nullable type, so a missing extra gives null, but an extra of another
        // type would throw ClassCastException.
        selfFetchOrder = activity?.intent?.getSerializableExtra("SELF_FETCH_ORDER_VO") as SelfFetchOrderVO?
    }

    private fun initView(view: View) {
        backIfv = view.findViewById(R.id.back_ifv)
        buyerNameTv = view.findViewById(R.id.buyer_name_tv)
        fetchTimeTv = view.findViewById(R.id.fetch_time_tv)
        fetchShopTv = view.findViewById(R.id.fetch_shop_tv)
        daySeqTv = view.findViewById(R.id.day_seq_tv)
        memoTv = view.findViewById(R.id.memo_tv)
        orderDetailRv = view.findViewById(R.id.order_detail_rv)
        orderCodeTv = view.findViewById(R.id.order_code_tv)
        payTimeTv = view.findViewById(R.id.pay_time_tv)
        payMethodTv = view.findViewById(R.id.pay_method_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)

        // A valid name gives "name（phone）", otherwise only the phone, which may be null; the !!
        // relies on the name being non-null whenever isValid returns true.
        buyerNameTv.text = if (selfFetchOrder?.customerVO?.customerName.isValid()) {
            StringBuilder(selfFetchOrder?.customerVO?.customerName!!).append("（").append(selfFetchOrder?.customerVO?.phone).append("）")
        } else {
            selfFetchOrder?.customerVO?.phone
        }

        // A missing start or end time is passed to the formatter as an empty string; both ends
        // share the "yyyy-MM-dd HH:mm" pattern and are joined as "start ~ end".
        fetchTimeTv.text = StringBuilder(TimeUtils.timeStamp2String(selfFetchOrder?.expectStartTime?: "", "yyyy-MM-dd HH:mm"))
            .append(" ~ ").append(TimeUtils.timeStamp2String(selfFetchOrder?.expectEndTime?: "", "yyyy-MM-dd HH:mm"))

        // A missing shop name or address leaves that part empty, so the text can read just "（）".
        fetchShopTv.text = StringBuilder(selfFetchOrder?.shopVO?.serverTenantName?: "").append("（")
            .append(selfFetchOrder?.shopVO?.address?: "").append("）")

        // A daySeq of 12 shows "#12"; a missing one shows only "#".
        daySeqTv.text = StringBuilder("#").append(selfFetchOrder?.daySeq ?: "")

        memoTv.text = selfFetchOrder?.memo

        orderCodeTv.text = selfFetchOrder?.flowCode

        // Uses the formatter's default pattern, unlike the pickup time above.
        payTimeTv.text = TimeUtils.timeStamp2String(selfFetchOrder?.payOrderVO?.payTime?: "")

        // Channel names are appended with no separator, so two channels run together in one
        // string.
        payMethodTv.text = StringBuilder().apply {
            selfFetchOrder?.payOrderVO?.detailVOList?.forEach {
                append(it.payChannelName)
            }
        }

        orderDetailRv.layoutManager = LinearLayoutManager(requireContext())
        orderDetailRv.adapter = orderDetailAdapter
        // A null detail list is replaced by an empty one so the adapter always receives a list.
        orderDetailAdapter.setData(selfFetchOrder?.tradeOrderDetailVOList?: emptyList())
    }

    private fun bindListener() {
        backIfv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)

    }


    /**
     * Only the back icon and the confirm button are registered, so no other id reaches this
     * handler.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_ifv -> {
                activity?.finish()
            }
            R.id.confirm_tv -> {
                selfFetchGoodsByCode()
            }
        }
    }

    private fun selfFetchGoodsByCode() {
        // Each of the three callbacks below hides this loading indicator again.
        showLoading()
        val req = SelfFetchGoodsByCodeReq().also {
            // orderId stays null when no order was passed, and the request is still sent.
            it.orderId = selfFetchOrder?.orderId
        }

        NetWork.selfFetchGoodsByCode(req) {
            it.onSuccess {
                hideLoading()
                // Only a data value of exactly true counts as success; false or null falls through
                // to a toast with the result message.
                if (it?.data == true) {

                    DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                        override fun onConfirmOk() {
                            activity?.finish()
                        }

                        override fun onConfirmCancel() {
                            // Only the cancel button posts null on this LiveDataBus key before
                            // closing, so observers of that key are told about the return; the OK
                            // button just finishes.
                            LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_RETURN").postValue(null)
                            activity?.finish()
                        }
                    }).setContent("核销成功！")
                        .setOkBtn("继续核销")
                        .setCancelBtn("返回").show()

                } else {
                    AppUtil.showToast(it?.result?.message)
                }
            }
            it.onFail {
                hideLoading()
                AppUtil.showToast(it?.result?.message)
            }
            // Both error arguments are ignored and a generic network error toast is shown.
            it.onError { _, _ ->
                hideLoading()
                AppUtil.showNetWorkErrorToast()
            }
        }
    }

}
