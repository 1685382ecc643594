package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.CouponSelectBean
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.ThirdCouponSelectBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.io.IOException

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener,
    SwitchView.CheckBoxCall {

    private lateinit var fundNoTv: TextView
    private lateinit var printSv: SwitchView
    private lateinit var remainAmountTv: TextView
    private lateinit var thirdCouponButtonTv: TextView

    private var payableAmount: String = "0.00"
    private var paidAmount: String = "0.00"
    private var neglectAmount: String = "0.00"

    internal var unPayAmount: String = "0.00"

    // 暂存的需要核销的现金券列表
    internal var cashCouponNeedWriteOffList = arrayListOf<CouponBean>()

    // 根据会员获取到的用户现金券列表
    internal val cashCouponList = mutableListOf<CouponBean>()

    internal var shoppingCartBean: ShoppingCartBean? = null

    // 账单ID
    internal var orderId: String? = null

    // 当前选中的营业员
    private var selectStaff: StaffVO? = null

    private fun initData() {
        // Without intent extras nothing is set up: no cart, payment list or staff.
        val extras = activity?.intent?.extras ?: return
        extras.getSerializable("SD_SHOPPING_CART_BEAN").apply {
            if (this is ShoppingCartBean) {
                shoppingCartBean = this
            }
        }
        // Cash coupons are fetched only when the cart carries a member.
        shoppingCartBean?.memberBean?.let {
            queryCashCouponListForPos()
        }

        paymentAdapter.setData(salePaymentList)
        saveBillsWithoutState()
        refreshShoppingCart()
        selectStaff = AppUtil.getDefaultStaff()
        refreshStaff()

    }

    private fun initBus() {
        setOnScanValue {
            // Scanned codes act only when the selected payment is online (isOnline == 1). A null
            // or other value ignores the scan.
            when (paymentAdapter.selectedPaymentBean?.isOnline) {
                1 -> {
                    // The channel code falls back to 0. The channel name comes from the scanned
                    // code first, then from the selected payment.
                    val payChannelCode = paymentAdapter.selectedPaymentBean?.channelCode ?: 0
                    val payChannelName = StringUtils.getPayChannelNameByCode(it)
                        ?: paymentAdapter.selectedPaymentBean?.channelName
                    // An online scan always charges the whole outstanding amount.
                    val tradeAmount = unPayAmount
                    val authCode = it
                    onlinePay(
                        PayDetailInfo(
                            payChannelCode,
                            payChannelName,
                            1,
                            tradeAmount,
                            authCode
                        )
                    )
                }
            }
        }

        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_NEGLECT_FINISH", String::class.java).observe(this) {
            // 修改整单交易金额
            val newPayableAmount = payableAmount.add(neglectAmount).sub(it)
            insertModifyWholeTradeAmountOperation(payableAmount, newPayableAmount)
            // manualAmount moves by the change in neglect (new minus old), so with the numbers
            // above it drops by 1.50. This must run before neglectAmount is overwritten.
            shoppingCartBean?.manualAmount = it.sub(neglectAmount).add(shoppingCartBean?.manualAmount)
            shoppingCartBean?.payableAmount = newPayableAmount
            // Update only after the two calculations above, because both need the previous neglect
            // amount.
            neglectAmount = it
            refreshShoppingCart()
        }

        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_COUPON_SELECT_FINISH", CouponSelectBean::class.java)
            .observe(this) {
                // Available coupon lists are replaced with the selection page's results, not
                // merged.
                shoppingCartBean?.couponList?.clear()
                shoppingCartBean?.couponList?.addAll(it.newPosCouponVOs)
                cashCouponList.clear()
                cashCouponList.addAll(it.newCashCouponList)
                // Once a payment exists, only cash coupons are used, and each is written off as a
                // payment. Ratio and goods coupons are ignored and the order is not repriced.
                if (hasPaid()) {
                    // The write-off list is appended to, never cleared, so entries from earlier
                    // selections stay in it.
                    cashCouponNeedWriteOffList.addAll(it.selectCashCouponList)
                    cashCouponNeedWriteOffList.addAll(it.selectPaperCashCouponList)
                    // Sort by amount, largest first, so that index 0 holds the biggest cash
                    // coupon.
                    cashCouponNeedWriteOffList.sortWith { o1, o2 ->
                        when {
                            o2.amount.greaterThan(o1.amount) -> {
                                1
                            }
                            o1.amount.greaterThan(o2.amount) -> {
                                -1
                            }
                            else -> {
                                0
                            }
                        }
                    }
                    // Only the first coupon in the sorted list, the largest, is sent for write-off
                    // in this step.
                    val couponPayInfo = PayDetailInfo(
                        PayModeEnum.COUPON.value,
                        "代金券", 1,
                        cashCouponNeedWriteOffList[0].amount?.coerceAtMost(unPayAmount)
                            .toString(),
                        cashCouponNeedWriteOffList[0].couponId
                    )
                    onlinePay(couponPayInfo)
                } else {
                    shoppingCartBean?.usedCouponList?.clear()
                    shoppingCartBean?.usedCouponList?.addAll(it.selectRatioAndGoodsCouponList)
                    shoppingCartBean?.usedCouponList?.addAll(it.selectPaperRatioGoodsCouponList)

                    cashCouponNeedWriteOffList.addAll(it.selectCashCouponList)
                    cashCouponNeedWriteOffList.addAll(it.selectPaperCashCouponList)
                    cashCouponNeedWriteOffList.sortWith { o1, o2 ->
                        when {
                            o2.amount.greaterThan(o1.amount) -> {
                                1
                            }
                            o1.amount.greaterThan(o2.amount) -> {
                                -1
                            }
                            else -> {
                                0
                            }
                        }
                    }

                    // Choosing coupons cancels any neglect. It is taken out of manualAmount and
                    // the payable amount goes back to its pre-neglect value. Both lines read
                    // neglectAmount, so it is reset only after them.
                    shoppingCartBean?.manualAmount = shoppingCartBean?.manualAmount.sub(neglectAmount)
                    // 使用优惠券后 恢复原价
                    shoppingCartBean?.payableAmount = payableAmount.add(neglectAmount)
                    neglectAmount="0.00"
                    calTradeOrderWithMarketActivity(UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.value)
                }
            }

        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_THIRD_COUPON_SELECT_FINISH", ThirdCouponSelectBean::class.java)
            .observe(this) {
                // Each platform coupon bean is expanded into one CouponBean clone per use. Clone j
                // takes the j-th ID, so couponIdList needs at least couponUseCount entries.
                shoppingCartBean?.thirdCouponSelectList = it.couponBeanList.toMutableList()

                // 将平台券偷偷的塞进 优惠券使用集合
                if (shoppingCartBean?.usedCouponList == null) {
                    shoppingCartBean?.usedCouponList = arrayListOf()
                }

                it.couponBeanList.forEach { thirdCouponBean ->
                    for (j in 0 until thirdCouponBean.couponUseCount) {
                        // If a clone fails, that single use is logged and skipped, and the
                        // remaining uses are still added.
                        try {
                            val couponBean = thirdCouponBean.deepClone() as? CouponBean
                            couponBean?.couponId = thirdCouponBean.couponIdList[j]
                            couponBean?.thirdCoupon = 1
                            couponBean?.let { clone -> shoppingCartBean?.usedCouponList?.add(clone) }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                thirdCouponButtonTv.gone()
                calTradeOrderWithMarketActivity(UIEventEnum.NONE.value)
            }

        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNTS_SELECT_STAFF_FINISH", StaffVO::class.java).observe(this) {
            this.selectStaff = it
            refreshStaff()
        }

        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_ACTIVITY_ACTION_REFRESH_MEMBER", MemberBean::class.java)
            .observe(this) {
                // Reprice only while money is still owed and nothing has been paid yet. Otherwise
                // the member is attached without recalculating.
                if (unPayAmount.greaterThan("0") && !hasPaid()) {
                    shoppingCartBean?.memberBean = it
                    calTradeOrderWithMarketActivity(UIEventEnum.NONE.value)
                } else {
                    shoppingCartBean?.memberBean = it
                }

                fundNoTv.text = "当前卡号：${shoppingCartBean?.memberBean?.authFundVO?.fundNo}"
                remainAmountTv.text = "可用余额：￥${shoppingCartBean?.memberBean?.authFundVO?.remainAmount}"
            }
    }

    override fun onClick(v: View) {
        when {
            // This throttle applies to every button handled below.
            FastClickUtils.isFastClick() -> {
                // 防止用户多次、快速点击
                return
            }
        }

        when (v.id) {
            R.id.back_tv -> {
                CLog.e("结算页 点击返回")
                when {
                    // Going back is blocked once any amount has been paid.
                    paidAmount.greaterThan("0") -> {
                        AppUtil.showToast("已支付/使用代金券，不能返回")
                    }
                    // Going back is also blocked when an order exists and coupons have been
                    // applied to it.
                    orderId.isValid() && shoppingCartBean?.usedCouponList.isValid() -> {
                        AppUtil.showToast("已支付/使用代金券，不能返回")
                    }
                    else -> {
                        activity?.finish()
                    }
                }
            }
            R.id.confirm_tv -> {
                CLog.e("结算页 点击支付")
                if (paymentAdapter.selectedPaymentBean == null) {
                    AppUtil.showToast("请选择支付方式")
                    return
                }
                checkStaff()
            }
            R.id.coupon_button_tv -> {
                CLog.e("结算页 点击优惠券")
                gotoCouponSelectActivity()
            }
            R.id.clear_coupon_tv -> {
                CLog.e("结算页 点击清除优惠券")
                clearCoupon()
            }
            R.id.neglect_button_tv -> {
                CLog.e("结算页 点击抹零")
                if (hasPaid()) {
                    AppUtil.showToast("已存在支付/退款行为，不能修改抹零金额")
                    return
                }
                // 清除抹零只需要再点一次抹零按钮即可
                if (neglectAmount.numEquals("0")) {
                    gotoNeglectActivity()
                } else {
                    clearNeglectAmount()
                }
            }
            R.id.neglect_amount_tv -> {
                CLog.e("结算页 点击修改抹零金额")
                if (hasPaid()) {
                    AppUtil.showToast("已存在支付/退款行为，不能修改抹零金额")
                    return
                }
                gotoNeglectActivity()
            }
            R.id.print_switch_fl -> {
                CLog.e("结算页 点击打印开关")
                // Tapping the surrounding row toggles the switch itself.
                printSv.callOnClick()
            }
            R.id.third_coupon_button_tv -> {
                CLog.e("结算页 点击平台券")
                if (hasPaid()) {
                    AppUtil.showToast("已存在支付/退款行为，不能使用平台券")
                    return
                }
                gotoThirdCouponScanActivity()
            }
            R.id.staff_cl -> {
                CLog.e("结算页 点击选择营业员")
                gotoStaffSelectActivity()
            }
        }
    }
}
