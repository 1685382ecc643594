package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum
import brineren.pda_app.common.fragment.BaseFragment

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener,
    SwitchView.CheckBoxCall {

    var doubleConfirmDialog: DoubleConfirmDialog? = null
    private lateinit var neglectAmountTv: TextView
    private lateinit var neglectButtonTv: TextView
    private lateinit var payableAmountTv: TextView
    private lateinit var unpaidAmountTv: TextView
    var shoppingCartBean: ShoppingCartBean? = null
    var orderId: String? = null
    private var payableAmount: String = "0.00"
    private var paidAmount: String = "0.00"
    var unPayAmount: String = "0.00"
    private var neglectAmount: String = "0.00"

    private fun getSalePaymentList(): List<PaymentBean> {
        // Only channels with posSaleStatus 1 are offered, and MAI_PAY never is. A null list gives
        // no channels.
        val list = AppStatics.paymentBeanList?.filter {
            it.posSaleStatus == 1 && it.channelCode != PayModeEnum.MAI_PAY.value
        } ?: emptyList()
        // Without a member, the WHY and POINT_PAY channels are also removed.
        return if (shoppingCartBean?.memberBean == null) {
            list.filter { it.channelCode != PayModeEnum.WHY.value && it.channelCode != PayModeEnum.POINT_PAY.value }
        } else list
    }


    /**
     * 若本地数据库中没有该流水号的订单，则保存订单
     */
    private fun saveBillsWithoutState() {
        val billsInfo = getBillsInfoByShoppingCartBean()
        // future.get() blocks the calling thread until the lookup by flowCode finishes, so the
        // insert below is decided on the query result.
        val future = MainApplication.instance.easyThread.submit<BillsInfo> {
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .getSaleOrderByFlowCode(billsInfo.flowCode)
        }
        var info: BillsInfo? = null
        try {
            info = future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only inserts when no saved order shares this flowCode, so repeated calls don't add a
        // duplicate row.
        if (info == null) {
            MainApplication.instance.easyThread.execute {
                AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().addBill(billsInfo)
                CLog.e("数据库增加订单 addBill SettleAccountFragment")
            }
        }
    }

    private fun getBillsInfoByShoppingCartBean(): BillsInfo {
        val info = BillsInfo()
        // With no cart, an empty BillsInfo is returned and nothing below is filled.
        shoppingCartBean ?: return info
        info.flowCode = shoppingCartBean!!.flowCode
        info.platformTenantId = AppStatics.sLoginInfoBean?.platformTenantId
        info.tenantId = AppStatics.sLoginInfoBean?.tenantId
        info.stallName = AppStatics.sLoginInfoBean?.stallName
        info.posCode = AppStatics.sLoginInfoBean?.posCode
        info.sellerId = AppStatics.sLoginInfoBean?.tenantId // 租户Id
        info.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        info.cashierId = AppStatics.sLoginInfoBean?.userId
        info.cashierCode = AppStatics.sLoginInfoBean?.userName
        info.cashierName = AppStatics.sLoginInfoBean?.fullName
        if (shoppingCartBean!!.memberBean != null) info.memberBean = shoppingCartBean!!.memberBean
        info.itemAmount = shoppingCartBean!!.itemAmount
        info.payableAmount = shoppingCartBean!!.payableAmount
        info.paidAmount = shoppingCartBean!!.paidAmount
        info.changeAmount = shoppingCartBean!!.changeAmount
        info.discountAmount = shoppingCartBean!!.discountAmount
        info.manualAmount = shoppingCartBean!!.manualAmount
        info.neglectAmount = shoppingCartBean!!.neglectAmount
        info.roundAmount = shoppingCartBean!!.roundAmount
        // A roundMethod of zero or less is not copied, so BillsInfo keeps its own default.
        if (shoppingCartBean!!.roundMethod > 0) info.roundMethod = shoppingCartBean!!.roundMethod
        info.activityIdList = shoppingCartBean!!.activityIdList
        info.couponAmount = shoppingCartBean!!.couponAmount
        info.usedCouponList = shoppingCartBean!!.usedCouponList
        info.couponAmountMap = shoppingCartBean!!.couponAmountMap
        info.shoppingCartItemList = shoppingCartBean!!.goodsDetailInfoList
        // Trade time is when this record is built, as epoch milliseconds in string form.
        info.tradeTime = System.currentTimeMillis().toString()
        info.staffVO = shoppingCartBean!!.staffVO
        info.caterNo = shoppingCartBean!!.caterNo
        info.tag = shoppingCartBean!!.tag
        info.haveTicketCoupon = shoppingCartBean!!.haveTicketCoupon
        return info
    }

    private fun refreshShoppingCart() {
        shoppingCartBean ?: return
        payableAmount = shoppingCartBean?.payableAmount ?: "0.00"
        paidAmount = shoppingCartBean?.paidAmount ?: "0.00"
        // Unpaid is payable minus paid, e.g. 100.00 - 30.00 = 70.00.
        unPayAmount = shoppingCartBean?.payableAmount.sub(shoppingCartBean?.paidAmount)
        payableAmountTv.text = "￥${payableAmount.keepDigit(2)}"
        unpaidAmountTv.text = "￥${unPayAmount.keepDigit(2)}"
        neglectAmountTv.text = "￥-${neglectAmount.keepDigit(2)}"
        // A zero neglect amount hides its label and offers to apply it; otherwise the button
        // clears it.
        if (neglectAmount.numEquals("0")) {
            neglectAmountTv.invisible()
            neglectButtonTv.text = "点击抹零"
        } else {
            neglectAmountTv.visible()
            neglectButtonTv.text = "清除"
        }
    }

    /**
     * True once any amount is paid or an order id exists.
     */
    private fun hasPaid(): Boolean = paidAmount.greaterThan("0") || orderId.isValid()

    private fun checkStaff() {
        // When the settings require a salesman and none is chosen, staff selection comes first and
        // payment waits.
        val checkStaff = AppStatics.sPosSettingsVO?.orderRequireSalesman == 1
        if (checkStaff && shoppingCartBean?.staffVO == null) {
            gotoStaffSelectActivity()
        } else {
            checkMemberRight()
        }
    }

    private fun checkMemberRight() {
        // WHY payment from a fund account gets member prices, so it goes straight to payment
        // without asking.
        if (AppUtil.isCheckMemberAmount()
            && shoppingCartBean?.computeMemberRight == true
            && getPaymentAdapter().selectedPaymentBean!!.channelCode == PayModeEnum.WHY.value
            && shoppingCartBean?.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value
        ) {
            handlePaymentClick(getPaymentAdapter().selectedPaymentBean!!)
            return
        }
        // A free member who has not paid yet and picks another channel is asked to confirm losing
        // member prices.
        if (AppUtil.isCheckMemberAmount()
            && shoppingCartBean?.computeMemberRight == true
            && (shoppingCartBean?.memberBean != null && !hasPaid())
            && shoppingCartBean?.memberBean?.customerType == CustomerTypeEnum.FREE_MEMBER.value
        ) {
            doubleConfirmDialog =
                DoubleConfirmDialog(
                    requireContext(),
                    object : DoubleConfirmDialog.OnConfirmListener {
                        // The "返回" button only closes the dialog.
                        override fun onConfirmOk() {}
                        // "继续支付" recalculates the order as a non-member before paying.
                        override fun onConfirmCancel() {
                            calTradeOrderWithMarketActivity(UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.value)
                        }
                    })
            doubleConfirmDialog!!.setContent("只有会员余额支付才可享受会员价，是否继续？").setCancelBtn("继续支付").setOkBtn("返回").show()
        } else {
            handlePaymentClick(getPaymentAdapter().selectedPaymentBean!!)
        }
    }
}
