package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.activity.CouponSelectActivity
import com.braberia.hdplus.mpos.mobile.activity.NeglectActivity
import com.braberia.hdplus.mpos.mobile.activity.RechargeActivity
import com.braberia.hdplus.mpos.mobile.activity.StaffSelectActivity
import com.braberia.hdplus.mpos.mobile.activity.ThirdCouponScanActivity
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.enums.OperationTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.io.Serializable

class SettleAccountsFragment : BaseFragment(), View.OnClickListener,
    SwitchView.CheckBoxCall, PayStatusDialog.OnPayStatusListener {
    lateinit var clearCouponTv: TextView
    lateinit var couponButtonTv: TextView
    lateinit var couponAmountTv: TextView
    private lateinit var selectStaffTv: TextView
    private var isPrint = false
    var shoppingCartBean: ShoppingCartBean? = null
    private var payableAmount = "0.00"
    private var neglectAmount = "0.00"
    var couponAmount = "0.00"
    private var selectStaff: StaffVO? = null
    val cashCouponList: MutableList<CouponBean> =
        ArrayList()

    override fun getContentView(): Int = R.layout.settle_accounts_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {

    }

    override fun afterDestroyView() {
    }

    /**
     * Amounts are passed as formatted strings such as "0.00", not numbers.
     */
    private fun gotoNeglectActivity() {
        val intent = Intent(requireContext(), NeglectActivity::class.java)
        intent.putExtra(
            "SETTLE_ACCOUNTS_PAYABLE_AMOUNT",
            payableAmount
        )
        intent.putExtra(
            "SETTLE_ACCOUNTS_NEGLECT_AMOUNT",
            neglectAmount
        )
        startActivity(intent)
    }

    /**
     * Posting "0" tells subscribers the neglect amount is reset.
     */
    private fun clearNeglectAmount() {
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_NEGLECT_FINISH")
            .postValue("0")
    }

    /**
     * Records a whole-trade amount change on the cart. Nothing is recorded when shoppingCartBean
     * is null.
     */
    private fun insertModifyWholeTradeAmountOperation(prePrice: String, afterPrice: String) {
        val operationRecord =
            OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.MODIFY_WHOLE_TRADE_AMOUNT.value)
        val skuNameList: MutableList<String?> =
            ArrayList<String?>()
        val skuIdList: MutableList<String?> =
            ArrayList<String?>()
        // Name and id lists are filled in the same loop, so index i refers to the same cart line
        // in both; both stay empty when the cart has no goods.
        if (isValid(shoppingCartBean?.goodsDetailInfoList)) {
            val goodsDetailInfoList = shoppingCartBean?.goodsDetailInfoList
            for (shoppingCartItemBean in goodsDetailInfoList!!) {
                skuNameList.add(shoppingCartItemBean.skuName.toString())
                skuIdList.add(shoppingCartItemBean.skuId.toString())
            }
        }
        operationRecord.skuNameList = skuNameList
        operationRecord.skuIdList = skuIdList
        // Order of arguments matters: afterPrice is passed first and prePrice second.
        operationRecord.operationAmount = sub(
            afterPrice,
            prePrice
        )
        // The operation list is created on first use so earlier records are kept and appended to.
        if (shoppingCartBean?.operationList == null) {
            shoppingCartBean?.operationList =
                ArrayList<OperationRecord?>()
        }
        shoppingCartBean?.operationList?.add(operationRecord)
    }

    /**
     * Offers the cart's own coupons first, then the cash coupons, in one list.
     */
    private fun gotoCouponSelectActivity() {
        val totalCouponList: MutableList<CouponBean> =
            ArrayList<CouponBean>()
        if (shoppingCartBean != null && shoppingCartBean?.couponList != null) {
            totalCouponList.addAll(shoppingCartBean!!.couponList!!)
        }
        totalCouponList.addAll(cashCouponList)
        val intent = Intent(requireContext(), CouponSelectActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SD_SHOPPING_CART_BEAN", shoppingCartBean)
        bundle.putSerializable(
            "TOTAL_COUPON_LIST",
            totalCouponList as Serializable
        )
        intent.putExtras(bundle)
        // Lets the coupon screen know a payment or refund already exists.
        intent.putExtra(
            "SETTLE_ACCOUNTS_HAS_PAID",
            hasPaid()
        )
        startActivity(intent)
    }

    /**
     * Coupons cannot be removed once any payment or refund exists.
     */
    private fun clearCoupon() {
        if (hasPaid()) {
            AppUtil.showToast("已有支付/退款，不能清除优惠券")
            return
        }
        // Used coupons are cleared before recalculating so the new totals no longer include them.
        shoppingCartBean?.usedCouponList?.clear()
        calTradeOrderWithMarketActivity(UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.value)
        couponAmountTv.setText("")
        couponAmount = "0.00"
        couponButtonTv.visible()
        clearCouponTv.gone()
    }

    private fun gotoThirdCouponScanActivity() {
        val intent = Intent(requireContext(), ThirdCouponScanActivity::class.java)
        intent.putExtra(
            "ENTER_PAGE",
            PageEnum.SETTLE_ACCOUNTS.value
        )
        startActivity(intent)
    }

    private fun refreshStaff() {
        if (selectStaff != null) {
            selectStaffTv.setText(selectStaff!!.name)
        } else {
            selectStaffTv.setText("点击选择营业员")
        }
        // Store the selected staff on the saved bill and wait for the update to finish
        val future = MainApplication.instance.easyThread.submit({
            AppDatabase.getDatabase(
                MainApplication.instance
            ).billsInfoDao().updateStaff(
                shoppingCartBean?.flowCode,
                selectStaff
            )
        })

        // A failed write is only logged; the in-memory staff below is assigned either way.
        try {
            future.get()
        } catch (e: Exception) {
            Log.e("yk", e.message.toString())
        }

        shoppingCartBean?.staffVO = selectStaff
    }

    private fun gotoStaffSelectActivity() {
        val intent = Intent(requireContext(), StaffSelectActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("STAFF_VO", selectStaff)
        intent.putExtras(bundle)
        intent.putExtra(
            "ENTER_PAGE",
            PageEnum.SETTLE_ACCOUNTS.value
        )
        startActivity(intent)
    }

    private fun gotoRechargeActivity() {
        val intent = Intent(requireContext(), RechargeActivity::class.java)
        intent.putExtra(
            "ENTER_PAGE",
            PageEnum.SETTLE_ACCOUNTS.value
        )
        val bundle = Bundle()
        bundle.putSerializable(
            "SD_MEMBER_INFO",
            shoppingCartBean?.memberBean
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun check(v: View, isOff: Boolean) {
        when (v.id) {
            R.id.print_sv -> {
                isPrint = !isPrint
                // Stored as 1 when printing is on and 0 when off.
                SPUtil.putInt("IS_PRINT_SETTLE_ACCOUNT", if (isOff) 0 else 1)
            }
        }
    }
}
