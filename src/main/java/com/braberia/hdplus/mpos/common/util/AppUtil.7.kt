package com.braberia.hdplus.mpos.common.util

import android.content.Context
import android.content.Intent
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import com.braberia.hdplus.mpos.mobile.bean.BillsInfoSimple
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.SellInventoryReq
import com.braberia.hdplus.mpos.mobile.bean.req.TradeComboDetailReq
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundOrderStatusEnum
import java.math.RoundingMode

object AppUtil {

    fun getTradeOrderBean(shoppingCartBean: ShoppingCartBean?): TradeOrderBean {
        val tradeOrderBean = TradeOrderBean()
        // A null cart yields an empty bean rather than null, so callers always get an object back;
        // nothing below runs in that case.
        if (shoppingCartBean == null) return tradeOrderBean
        tradeOrderBean.flowCode = shoppingCartBean.flowCode
        tradeOrderBean.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        tradeOrderBean.cashierId = AppStatics.sLoginInfoBean?.userId

        if (shoppingCartBean.memberBean != null) {
            tradeOrderBean.buyerId = shoppingCartBean.memberBean?.tenantId
        }
        tradeOrderBean.itemAmount = shoppingCartBean.itemAmount.formatNum()
        tradeOrderBean.roundAmount = shoppingCartBean.roundAmount.formatNum()
        // The round method is copied only when positive; otherwise the bean keeps its own default.
        if (shoppingCartBean.roundMethod > 0) {
            tradeOrderBean.roundMethod = shoppingCartBean.roundMethod
        }
        tradeOrderBean.neglectAmount = shoppingCartBean.neglectAmount.formatNum()
        tradeOrderBean.payableAmount = shoppingCartBean.payableAmount.formatNum()
        tradeOrderBean.manualAmount = shoppingCartBean.manualAmount.formatNum()
        tradeOrderBean.discountAmount = shoppingCartBean.discountAmount.formatNum()
        // When the cart already holds a list, this is that same list, so the recharge activity id
        // is appended to the cart's list too, and each call on the same cart appends it again.
        val activityIdList = shoppingCartBean.activityIdList ?: ArrayList()
        if (shoppingCartBean.rechargeFreeActivityId.isValid()) {
            shoppingCartBean.rechargeFreeActivityId?.let { activityIdList.add(it) }
        }
        tradeOrderBean.activityIdList = activityIdList
        tradeOrderBean.couponAmount = shoppingCartBean.couponAmount

        val couponAmountMap = HashMap<String, String>()
        shoppingCartBean.couponAmountMap?.forEach {
            // Only coupons whose amount is above zero are sent; zero or negative entries are
            // dropped from the map.
            if (it.value.greaterThan("0")) {
                couponAmountMap[it.key] = it.value
            }
        }
        tradeOrderBean.couponAmountMap = couponAmountMap
        if (shoppingCartBean.staffVO != null) {
            tradeOrderBean.salesId = shoppingCartBean.staffVO?.id
        }
        if (shoppingCartBean.usedCouponList.isValid()) {
            val couponIdList = ArrayList<String>()
            // Every used coupon must carry a couponId; a null id throws here.
            shoppingCartBean.usedCouponList!!.forEach {
                couponIdList.add(it.couponId!!)
            }
            tradeOrderBean.couponIdList = couponIdList
        }
        tradeOrderBean.daySeq = shoppingCartBean.shopTradeCode
        tradeOrderBean.tag = shoppingCartBean.tag
        tradeOrderBean.caterNo = shoppingCartBean.caterNo

        val tradeOrderDetailReqList = ArrayList<TradeOrderPosReq.TradeOrderDetailReq>()
        shoppingCartBean.goodsDetailInfoList?.forEach {
            val tradeOrderDetailReq = TradeOrderPosReq.TradeOrderDetailReq()
            tradeOrderDetailReq.detailId = it.detailId
            tradeOrderDetailReq.itemId = it.itemId
            tradeOrderDetailReq.price = it.price.formatNum()
            // Member price is sent only when a member is attached to the cart, so non-member
            // orders leave it unset.
            if (shoppingCartBean.memberBean != null) {
                tradeOrderDetailReq.memberPrice = it.memberPrice.formatNum()
            }
            tradeOrderDetailReq.itemAmount = it.itemAmount.formatNum()
            tradeOrderDetailReq.actualAmount = it.actualAmount.formatNum()
            tradeOrderDetailReq.skuId = it.skuId
            tradeOrderDetailReq.sellPrice = it.sellPrice.formatNum()
            tradeOrderDetailReq.measureType = it.measureType
            tradeOrderDetailReq.discountAmount = it.discountAmount.formatNum()
            tradeOrderDetailReq.roundAmount = it.roundAmount.formatNum()
            tradeOrderDetailReq.neglectAmount = it.neglectAmount.formatNum()
            //改价单独传下去的情况,手动调价=已售卖商品金额-小计实付金额
            if (it.manualAmount.isNotValid() && it.manualPrice.isValid()) {
                // Example: itemAmount 20.00 and actualAmount 18.50 give a manual amount of 1.50.
                tradeOrderDetailReq.manualAmount = it.itemAmount.sub(it.actualAmount)
            } else {
                tradeOrderDetailReq.manualAmount = it.manualAmount.formatNum()
            }
            tradeOrderDetailReq.activityIdList = it.activityIdList
            tradeOrderDetailReq.itemName = it.itemName
            tradeOrderDetailReq.specName = it.skuName
            tradeOrderDetailReq.saleUnitId = it.saleUnitId
            if (it.itemUrls.isValid()) {
                tradeOrderDetailReq.imageUrls = it.itemUrls
            }
            tradeOrderDetailReq.sellTag = it.sellTag
            tradeOrderDetailReq.supplyTag = it.supplyTag
            tradeOrderDetailReq.ruleAdjustPrice = it.ruleAdjustPrice
            tradeOrderDetailReq.priceRuleId = it.priceRuleId
            tradeOrderDetailReq.priceRuleDTO = it.priceRuleDTO
            tradeOrderDetailReq.memberRightId = it.memberRightId
            tradeOrderDetailReq.memberRightRuleId = it.memberRightRuleId
            tradeOrderDetailReq.tag = it.tag
            tradeOrderDetailReq.couponIdList = it.couponIdList
            tradeOrderDetailReq.couponAmountMap = it.couponAmountMap
            tradeOrderDetailReq.itemPackageCode = it.itemPackageCode
            tradeOrderDetailReq.isExtraBuy = it.isExtraBuy
            // Weighed goods put the quantity into the weight fields and leave quantity unset; all
            // other goods do the reverse.
            if (it.measureType == MeasureTypeEnum.WEIGHT.value) {
                tradeOrderDetailReq.weight = it.quantity
                tradeOrderDetailReq.weightUnit = it.quantityUnit
            } else {
                tradeOrderDetailReq.quantity = it.quantity
                tradeOrderDetailReq.quantityUnit = it.quantityUnit
            }
            tradeOrderDetailReq.cater =
                if (it.manageType == ManageTypeEnum.CATER.value) 1 else 0
            tradeOrderDetailReq.tasteDetailReqList = convertItemTasteVOList2TasteDetailReqList(
                originList = it.itemTasteVOList,
                mainQuantity = it.quantity
            )

            // Only combo lines get combo details; every other line leaves comboDetailReqList
            // unset.
            if (it.manageType == ManageTypeEnum.Combo.value) {
                val comboList = ArrayList<TradeComboDetailReq>()
                it.itemComboGroupVOList?.forEach { itemComboGroupVO ->
                    itemComboGroupVO.itemComboGroupDetailVOList?.forEach { itemComboGroupDetailVO ->
                        if (itemComboGroupDetailVO.actualNum.greaterThan("0")) {
                            val tradeComboDetailReq = TradeComboDetailReq()
                            tradeComboDetailReq.groupId = itemComboGroupVO.groupId
                            tradeComboDetailReq.itemId = itemComboGroupDetailVO.itemId
                            tradeComboDetailReq.skuId = itemComboGroupDetailVO.skuId
                            tradeComboDetailReq.measureType = itemComboGroupDetailVO.measureType
                            // The per-combo count is scaled by the number of combos ordered, e.g.
                            // 2 per combo × 3 combos = 6.
                            tradeComboDetailReq.num = itemComboGroupDetailVO.actualNum
                                .mul(it.quantity)
                                .formatNum()
                            tradeComboDetailReq.price = itemComboGroupDetailVO.price
                            val oriAmount = itemComboGroupDetailVO.oriPrice.mul(
                                itemComboGroupDetailVO.actualNum
                            ).mul(it.quantity)
                                .keepDigit(2, RoundingMode.DOWN)
                            // Taste and topping charges for one combo are scaled by the combo
                            // count, like the price below.
                            val tasteAmount = getCateringOriAmount(
                                itemTasteVOList = itemComboGroupDetailVO.itemTasteVOList,
                                quantity = itemComboGroupDetailVO.actualNum,
                                comboIsIncludeKouWei = it.includeKouWei == 1,
                                comboIsIncludeJiaLiao = it.includeJiaLiao == 1
                            ).mul(it.quantity)
                            // Example: price 5.00 × actualNum 2 × quantity 3 = 30.00, and a taste
                            // amount of 3.00 gives an item amount of 33.00.
                            val calculatedAmount = itemComboGroupDetailVO.price.mul(
                                itemComboGroupDetailVO.actualNum
                            ).mul(
                                it.quantity
                            ).formatNum()
                            tradeComboDetailReq.itemAmount = oriAmount
                            tradeComboDetailReq.itemAmount = tasteAmount.add(calculatedAmount)
                            tradeComboDetailReq.cater =
                                if (itemComboGroupDetailVO.manageType == ManageTypeEnum.CATER.value)
                                    1 else 0
                            // Taste lines for a combo sub-item are scaled by both its own count
                            // and the combo count.
                            tradeComboDetailReq.tasteDetailReqList =
                                convertItemTasteVOList2TasteDetailReqList(
                                    originList = itemComboGroupDetailVO.itemTasteVOList,
                                    mainQuantity = itemComboGroupDetailVO.actualNum,
                                    multiplyQuantity = it.quantity,
                                    comboIncludeKouWei = it.includeKouWei == 1,
                                    comboIncludeJiaLiao = it.includeJiaLiao == 1
                                )
                            tradeComboDetailReq.measureUnitId = itemComboGroupDetailVO.measureUnitId
                            comboList.add(tradeComboDetailReq)
                        }
                    }
                }
                tradeOrderDetailReq.comboDetailReqList = comboList
            }
            tradeOrderDetailReq.weightConfirm = it.isWeightConfirm
            tradeOrderDetailReq.invMeasureType = it.invMeasureType
            tradeOrderDetailReq.invMeasureUnitId = it.invMeasureUnitId
            tradeOrderDetailReq.invNum = it.invNum
            tradeOrderDetailReq.invTransferVal = it.invTransferVal
            tradeOrderDetailReqList.add(tradeOrderDetailReq)
        }
        tradeOrderBean.detailList = tradeOrderDetailReqList
        return tradeOrderBean
    }

    /**
     * Login state is cleared before the restart so the splash screen sees a logged-out app; the
     * flags drop the existing task so Back cannot return to earlier screens.
     */
    fun quit(context: Context) {
        clearLogin()
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun clearLogin() {
        AppStatics.sEquipmentBean = null
        AppStatics.sLoginInfoBean = null
        AppStatics.paymentBeanList = null
        AppStatics.sPosSettingsVO = null
        AppStatics.sReasonVOList = null
        AppStatics.sCardSecretCodeList = null
        AppStatics.sCompanySettingsVO = null
        AppStatics.sLoginClickTime = 0
        AppStatics.sPosInfoVO = null
        AppStatics.sDefaultStaffVO = null
        AppStatics.sPosTimeOutSettingVO = null
        // The goods cache is cleared along with the session data.
        updateTotalGoodsCacheInMainThread(null)
    }

    /**
     * The shared list is emptied first so the pages loaded next replace the old data instead of
     * adding to it.
     */
    fun querySellClearData() {
        AppStatics.sellInventoryVOList.clear()
        querySellInventory(pageNum = 0)
    }

    /**
     * Pages are numbered from 0 with 200 rows each, and each page is requested only after the
     * previous one arrives, so the list fills in page order.
     */
    private fun querySellInventory(pageNum: Int) {
        val queryReq = SellInventoryReq.QueryReq()
        queryReq.pageNum = pageNum
        queryReq.pageSize = 200
        NetWork.querySellInventory(queryReq) { sellInventoryVOList ->
            // keep loading the next page until an empty page comes back
            if (sellInventoryVOList.isValid()) {
                AppStatics.sellInventoryVOList.addAll(sellInventoryVOList!!)
                querySellInventory(pageNum + 1)
            }
        }
    }

    /**
     * Returns the first stored template with a matching id, or null when none is stored or none
     * matches.
     */
    fun getTemplateById(templateId: Long): DecorationTemplateResponse.DecorationTemplateBean? {
        val decorationTemplateBeanList = getDecorationTemplateBeanList()
        decorationTemplateBeanList.forEach {
            if (it.templateId != null && it.templateId == templateId) {
                return it
            }
        }
        return null
    }

    private fun getDecorationTemplateBeanList(): List<DecorationTemplateResponse.DecorationTemplateBean> {
        // Templates are read from the JSON list cached in preferences; a missing or empty value
        // gives an empty list.
        val listJson = SPUtil.getString("SD_DECORATION_TEMPLATE_LIST")
        return if (listJson.isNotValid()) emptyList()
        else GsonUtil.toList(listJson, DecorationTemplateResponse.DecorationTemplateBean::class.java)
    }

    fun getReceiptBeanListBySaleSimple(saleOrderList: MutableList<BillsInfoSimple>): MutableList<ReceiptBean> {
        val receiptBeanList = mutableListOf<ReceiptBean>()
        // An empty sale list gives an empty receipt list.
        if (saleOrderList.isValid()) {
            saleOrderList.forEach {
                val receiptBean = ReceiptBean()
                receiptBean.flowCode = it.flowCode
                receiptBean.payableAmount = it.payableAmount
                receiptBean.tradeTime = TimeUtils.timeStamp2String(it.cashierTime ?: "")
                // The phone on the ticket takes priority; the member's phone is used only when the
                // ticket has none.
                val mobile = if (it.ticketFundBean?.phone.isValid()) {
                    it.ticketFundBean?.phone
                } else {
                    it.memberBean?.phone
                }
                receiptBean.mobile = mobile
                receiptBean.tradeType = OuterOrderTypeEnum.TRADE.value
                receiptBean.tradeTypeDesc = "销售"
                receiptBeanList.add(receiptBean)
            }
        }
        return receiptBeanList
    }

    fun getReceiptBeanListByRefund(refundOrderList: MutableList<RefundBillsInfo>): MutableList<ReceiptBean> {
        val receiptBeanList = mutableListOf<ReceiptBean>()
        refundOrderList.forEach {
            val receiptBean = ReceiptBean()
            receiptBean.flowCode = it.flowCode
            receiptBean.platformTenantId = it.platformTenantId
            receiptBean.tenantId = it.tenantId
            receiptBean.sellerId = it.sellerId
            receiptBean.equipmentId = it.equipmentId
            receiptBean.cashierId = it.cashierId
            receiptBean.cashierName = it.cashierName
            receiptBean.refundAmount = it.refundAmount
            receiptBean.applyRefundAmount = it.applyRefundAmount
            receiptBean.tradeTime = TimeUtils.timeStamp2String(it.refundTime ?: "")
            receiptBean.tradeType = OuterOrderTypeEnum.REFUND.value
            receiptBean.tradeTypeDesc = "退货"
            receiptBean.shoppingCartItemList = it.shoppingCartItemList
            receiptBean.payOrderDetailVOList = it.payOrderDetailVOList
            receiptBean.ticketFund = it.ticketFund
            receiptBean.tenantName = it.stallName
            receiptBean.staffVO = it.staffVO
            // A status of zero or below is never flagged, and neither is a finished refund.
            if (it.status > 0
                && it.status != RefundOrderStatusEnum.FINISH_REFUND.value
            ) {
                //退款未完成都属于单据异常
                receiptBean.refundExceptionOrder = true
            }
            receiptBeanList.add(receiptBean)
        }
        return receiptBeanList
    }
}
