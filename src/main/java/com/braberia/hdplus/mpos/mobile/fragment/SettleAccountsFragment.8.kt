package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.ManualResultEnum
import com.braberia.hdplus.mpos.mobile.enums.OrderPayTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager
import brineren.pda_app.common.fragment.BaseFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable

// Handles pay results (failure and manual confirmation), then the steps that finish a
// settlement, and the database saves that those steps run in the background.
class SettleAccountsFragment : BaseFragment(), View.OnClickListener,
    PayStatusDialog.OnPayStatusListener, SwitchView.CheckBoxCall {
    var checkResultCanceled = false
    private var isPrint = false
    var orderId: String? = null
    var shoppingCartBean: ShoppingCartBean? = null
    private var singleConfirmDialog: SingleConfirmDialog? = null
    private lateinit var unpaidAmountTv: TextView
    private var payableAmount = "0.00"
    private var paidAmount = "0.00"
    var unPayAmount = "0.00"
    private var neglectAmount = "0.00"
    private val payDetailInfoList: MutableList<PayDetailInfo> = ArrayList()
    private var preference = 1
    private var currentCardRemainAmount = ""
    private var maiPayRemainAmount = ""
    private val cardRemainAmountMap = HashMap<String, String>()

    override fun onPayFail(payDetailInfo: PayDetailInfo) {
        // Each result takes the next preference number, which records the order the results
        // arrived in.
        payDetailInfo.preference = preference++
        checkResultCanceled = true
        // The whole list is saved, not just the new entry. Failed attempts are kept with payState
        // -1.
        payDetailInfo.payState = -1
        payDetailInfoList.add(payDetailInfo)
        // Unlike the manual paths, this save is not waited on.
        MainApplication.instance.easyThread.execute {
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePayDetailInfoList(
                    shoppingCartBean?.flowCode,
                    payDetailInfoList
                )
        }
    }

    override fun onManualSuccess(payDetailInfo: PayDetailInfo) {
        payDetailInfo.preference = preference++
        if (payDetailInfo.payChannelCode == PayModeEnum.CARD.value) {
            // Remaining card balance is the current balance minus this payment, kept to 2
            // decimals. For example, "100.00" minus "30.5" gives "69.50". A second payment with
            // the same payCode overwrites the entry.
            cardRemainAmountMap[payDetailInfo.payCode!!] =
                sub(currentCardRemainAmount, payDetailInfo.payAmount).keepDigit(2)
        } else if (payDetailInfo.payChannelCode == PayModeEnum.MAI_PAY.value) {
            // The key is fundNo as text, so a null maiPayReq or fundNo gives the key "null".
            cardRemainAmountMap[payDetailInfo.maiPayReq?.fundNo.toString()] =
                sub(maiPayRemainAmount, payDetailInfo.maiPayReq?.amount).keepDigit(2)
        }
        checkResultCanceled = true
        payDetailInfo.payState = 1
        payDetailInfo.manualConfirm = 1
        payDetailInfo.confirmResult = ManualResultEnum.SUCCESS.value
        paidAmount = add(paidAmount, payDetailInfo.payAmount).keepDigit(2)
        // Unpaid is payable minus the running paid total. For example, payable 50.00, paid 20.00
        // then 30.00, gives 0.00.
        unPayAmount = sub(payableAmount, paidAmount).keepDigit(2)
        shoppingCartBean?.paidAmount = paidAmount
        payDetailInfoList.add(payDetailInfo)
        unpaidAmountTv.text = unPayAmount.keepDigit(2)

        // Blocks this thread until both writes finish, so judgePay below runs only after the new
        // paid amount and pay details are stored. An exception is only printed, and the flow goes
        // on.
        val future = MainApplication.instance.easyThread.submit(Callable {
            // 更新支付金额
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePaidAmount(shoppingCartBean?.flowCode, paidAmount)
            // 更新支付详情信息
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePayDetailInfoList(shoppingCartBean?.flowCode, payDetailInfoList)
            true
        })
        try {
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A coupon that covers the whole amount first shows a confirmation, and judgePay runs only
        // when OK is pressed. Any earlier dialog is dismissed so only one stays open.
        if (unPayAmount.lessThanOrEqual("0") && PayModeEnum.COUPON.equalsCode(payDetailInfo.payChannelCode)) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog = SingleConfirmDialog(requireContext()){ judgePay()}
                .setTitle("支付结算")
                .setContent("核销完成")
                .setOkBtn("确定")
            singleConfirmDialog?.show()
        } else {
            judgePay()
        }
    }

    override fun onManualFail(payDetailInfo: PayDetailInfo) {
        payDetailInfo.preference = preference++
        checkResultCanceled = true
        payDetailInfo.payState = -1
        payDetailInfo.manualConfirm = 1
        payDetailInfo.confirmResult = ManualResultEnum.FAILED.value
        payDetailInfoList.add(payDetailInfo)
        val future = MainApplication.instance.easyThread.submit(Callable {
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePayDetailInfoList(
                    shoppingCartBean?.flowCode,
                    payDetailInfoList
                )
            true
        })
        try {
            // Waits for the save. An exception is only printed.
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun judgePay() {
        // Settlement goes ahead only when nothing is left unpaid. Zero or a negative balance both
        // count as paid.
        if (unPayAmount.greaterThan("0")) {
            return
        }
        insertOperationList()
        updateAndUploadOrder()
        if (shoppingCartBean != null) {
            AppUtil.dealSellClearData(shoppingCartBean!!)
        }
        payFinish()
    }

    /**
     * 保存商品变动记录
     */
    private fun insertOperationList() {
        // Nothing is saved when the cart has no valid operation list.
        if (!shoppingCartBean?.operationList.isValid()) {
            return
        }
        val records = shoppingCartBean?.operationList ?: listOf()
        for (record in records) {
            // Every record is tagged with the cart's flowCode before the background insert.
            record.flowCode = shoppingCartBean!!.flowCode
        }
        MainApplication.instance.easyThread.execute {
            AppDatabase.getDatabase(MainApplication.instance).operationRecordDao()
                .insertList(records)
        }
    }

    /**
     * 更新订单状态并且立马上传
     */
    private fun updateAndUploadOrder() {
        var orderPayType = 0
        var isMan = 0
        val isMemberOrder = !orderId.isNullOrEmpty()
        var isOffline = false
        for (info in payDetailInfoList) {
            if (info.manualConfirm == 1) {
                isMan = 1
            }
            // Cash, or any channel code above 99, marks the order as offline.
            if (info.payChannelCode == PayModeEnum.CASH.value || info.payChannelCode > 99) {
                isOffline = true
            }
        }
        // With no member order and no offline payment, orderPayType stays 0.
        if (!isMemberOrder && isOffline) {
            orderPayType = OrderPayTypeEnum.OFFLINE.value
        } else if (isMemberOrder && isOffline) {
            orderPayType = OrderPayTypeEnum.OFFLINE_ONLINE.value
        } else if (isMemberOrder) {
            orderPayType = OrderPayTypeEnum.ONLINE.value
        }
        // Copies of the computed values, so the background task reads these fixed results rather
        // than the local vars.
        val orderPayTypeTmp = orderPayType
        val isManTmp = isMan
        MainApplication.instance.easyThread.execute {
            val billsInfoDao =
                AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
            // An online order with no manual confirmation gets its upload flag set to 1 before its
            // state is updated.
            if (orderPayTypeTmp == OrderPayTypeEnum.ONLINE.value && isManTmp == 0) {
                billsInfoDao.updateOrderUpload(shoppingCartBean?.flowCode, 1)
            }
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateOrderState(
                shoppingCartBean?.flowCode,
                1,
                System.currentTimeMillis().toString(),
                orderPayTypeTmp,
                isManTmp
            )
            // The manual amount is saved only when neglectAmount is positive.
            if (neglectAmount.greaterThan("0")) {
                billsInfoDao.updateManualAmount(
                    shoppingCartBean?.flowCode,
                    shoppingCartBean?.manualAmount
                )
            }
            billsInfoDao.updatePayableAmount(shoppingCartBean?.flowCode, payableAmount)
            billsInfoDao.updateCouponAmount(
                shoppingCartBean?.flowCode, shoppingCartBean?.couponAmount
            )
            billsInfoDao.updateCouponAmountMap(
                shoppingCartBean?.flowCode,
                GsonUtil.toJsonString(shoppingCartBean?.couponAmountMap)
            )
            billsInfoDao.updateShoppingCartItemList(shoppingCartBean?.flowCode, GsonUtil.toJsonString(shoppingCartBean?.goodsDetailInfoList))
            billsInfoDao.updateMemberBean(shoppingCartBean?.flowCode, GsonUtil.toJsonString(shoppingCartBean?.memberBean))
            billsInfoDao.updateDiscountAmount(shoppingCartBean?.flowCode, shoppingCartBean?.discountAmount)
            // 上传交易数据
            PollingManager.uploadOfflineTradeOrder(billsInfoDao.getSaleOrderNotUploadByFlowCode(shoppingCartBean?.flowCode))
            PollingManager.updateTradeOrderForOfflinePay(billsInfoDao.getOfflineSaleOrderNotUploadByFlowCode(shoppingCartBean?.flowCode))
        }
    }

    private fun payFinish() {
        AppUtil.showToast("支付完成")

        if (isPrint) {
            CLog.e("支付完成会员信息：" + shoppingCartBean?.memberBean)
            shoppingCartBean?.let {
                ReceiptPrintUtil.printSaleReceiptWithOnlineInfo(
                    it,
                    payDetailInfoList,
                    it.memberBean != null,
                    cardRemainAmountMap
                )
            }
        }

        // The balance map is stored only when it is non-empty, and the save is waited on before
        // the activity closes.
        if (cardRemainAmountMap.isValid()) {
            val future = MainApplication.instance.easyThread.submit(Callable {
                AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                    .updateCardRemainAmountMap(shoppingCartBean?.flowCode, cardRemainAmountMap)
                true
            })
            try {
                future.get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 清除购物车数据
        LiveDataBus.get().with("SD_CLEAR_SHOPPING_CART").postValue(true)
        // 刷新会员信息
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(null)
        // 刷新商品详情
        LiveDataBus.get().with("PAGE_MAIN_SALE_ACTION_REFRESH_GOODS").postValue(true)
        // The ticket coupon receipt prints whatever isPrint is set to.
        if (shoppingCartBean?.haveTicketCoupon == 1) {
            shoppingCartBean?.flowCode?.let {
                ReceiptPrintUtil.printTicketCouponReceipt(
                    it,
                    1
                )
            }
        }
        // The activity closes after the clear and refresh events are posted.
        activity?.finish()
    }

}
