/*
 * Turns locally stored offline sales orders and refund orders into server request beans and sends
 * them through NetWork, each with a callback built from the data just sent. It also starts
 * incremental syncs of categories, items and SKUs, passing the stored last-sync time (or null for
 * a full fetch) and the moment the request was made. It reads member point settings from key-value
 * storage. The two trade-order methods share almost the same header, line and combo mapping but
 * differ in details noted below. Every upload method returns without any request when its input
 * fails the isValid / isNotValid check.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.google.gson.Gson
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.CategoryQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.ItemQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.RefundOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.SkuQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.TradeComboDetailReq
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.PointSettingVO
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.pos.xtra.util.MmkvUtil
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Singleton holding two shared, plain mutable lists: goodsList for goods beans and skuPosVOList
 * for every SKU. Neither is read or written by the methods shown here, and this object applies no
 * locking to them, so all code touching them shares one instance per process.
 */
object PollingManager {

    //商品列表
    @JvmStatic
    internal val goodsList: MutableList<GoodsBean> = mutableListOf()

    //所有SKU列表
    @JvmStatic
    internal val skuPosVOList: MutableList<SkuPosVO> = mutableListOf()

    /**
     * 上传离线订单
     * @param billsInfoList 订单列表
     */
    fun uploadOfflineTradeOrder(billsInfoList: MutableList<BillsInfo>?) {
        // When the input fails isValid, nothing is built or sent and no callback is created.
        if (billsInfoList.isValid()) {
            // Requests are added in the same order as billsInfoList, one request per bill.
            val list = mutableListOf<TradeOrderPosReq>()
            billsInfoList?.let {
                it.forEach { tradeOrderBillsInfo ->
                    val tradeOrderPosReq = TradeOrderPosReq()
                    tradeOrderPosReq.flowCode = tradeOrderBillsInfo.flowCode
                    tradeOrderPosReq.platformTenantId = tradeOrderBillsInfo.platformTenantId
                    tradeOrderPosReq.tenantId = tradeOrderBillsInfo.tenantId
                    tradeOrderPosReq.sellerId = tradeOrderBillsInfo.sellerId
                    tradeOrderPosReq.equipmentId = tradeOrderBillsInfo.equipmentId
                    tradeOrderPosReq.cashierId = tradeOrderBillsInfo.cashierId
                    // buyerId is filled from the member's tenantId only when a member is attached;
                    // orders without a member leave the request's default buyerId.
                    tradeOrderBillsInfo.memberBean?.let { memberBean ->
                        tradeOrderPosReq.buyerId = tradeOrderBillsInfo.memberBean?.tenantId
                    }
                    // Every header amount goes through formatNum, so all money fields reach the
                    // server in the same string form.
                    tradeOrderPosReq.itemAmount = formatNum(tradeOrderBillsInfo.itemAmount)
                    tradeOrderPosReq.payableAmount = formatNum(tradeOrderBillsInfo.payableAmount)
                    tradeOrderPosReq.paidAmount = formatNum(tradeOrderBillsInfo.paidAmount)
                    tradeOrderPosReq.changeAmount = formatNum(tradeOrderBillsInfo.changeAmount)
                    tradeOrderPosReq.discountAmount = formatNum(tradeOrderBillsInfo.discountAmount)
                    tradeOrderPosReq.manualAmount = formatNum(tradeOrderBillsInfo.manualAmount)
                    tradeOrderPosReq.neglectAmount = formatNum(tradeOrderBillsInfo.neglectAmount)
                    tradeOrderPosReq.roundAmount = formatNum(tradeOrderBillsInfo.roundAmount)

                    // roundMethod is copied only when positive: a value of 2 is sent, while 0 or a
                    // negative value leaves the request's default.
                    if (tradeOrderBillsInfo.roundMethod > 0) {
                        tradeOrderPosReq.roundMethod = tradeOrderBillsInfo.roundMethod
                    }

                    // These are unchecked casts: on the JVM the element types are erased, so a
                    // non-String element is not caught here and would only fail later, when it is
                    // read as a String.
                    @Suppress("UNCHECKED_CAST")
                    tradeOrderPosReq.activityIdList = tradeOrderBillsInfo.activityIdList as List<String>?
                    tradeOrderPosReq.couponAmount = tradeOrderBillsInfo.couponAmount
                    @Suppress("UNCHECKED_CAST")
                    tradeOrderPosReq.couponAmountMap = tradeOrderBillsInfo.couponAmountMap as Map<String, String>?
                    tradeOrderPosReq.tradeTime = tradeOrderBillsInfo.tradeTime
                    tradeOrderPosReq.cashierTime = tradeOrderBillsInfo.cashierTime
                    // salesId is set only when the staff id passes isValid; a staff object with an
                    // unusable id leaves salesId unset.
                    if (tradeOrderBillsInfo.staffVO?.id.isValid()) {
                        tradeOrderPosReq.salesId = tradeOrderBillsInfo?.staffVO?.id
                    }
                    tradeOrderPosReq.tag = tradeOrderBillsInfo.tag
                    // daySeq is taken from shopTradeCode, because the two beans name this field
                    // differently.
                    tradeOrderPosReq.daySeq = tradeOrderBillsInfo.shopTradeCode
                    tradeOrderPosReq.caterNo = tradeOrderBillsInfo.caterNo

                    // One detail request is built per shopping-cart line, in cart order; a null
                    // cart list gives an empty detail list.
                    val itemList = mutableListOf<TradeOrderPosReq.TradeOrderDetailReq>()
                    tradeOrderBillsInfo.shoppingCartItemList?.forEach { itemBean ->
                        val theItem = TradeOrderPosReq.TradeOrderDetailReq()
                        theItem.itemName = itemBean.itemName
                        theItem.specName = itemBean.skuName
                        theItem.itemId = itemBean.itemId
                        theItem.skuId = itemBean.skuId
                        theItem.price = formatNum(itemBean.price)
                        // memberPrice is sent only for orders that have a member attached,
                        // matching the buyerId rule above.
                        if (tradeOrderBillsInfo.memberBean != null) {
                            theItem.memberPrice = formatNum(itemBean.memberPrice)
                        }
                        theItem.sellPrice = formatNum(itemBean.sellPrice)
                        theItem.itemAmount = formatNum(itemBean.itemAmount)
                        theItem.actualAmount = formatNum(itemBean.actualAmount)
                        theItem.measureType = itemBean.measureType

                        // Exactly one pair of fields is filled. Weighed lines put the raw quantity
                        // into weight, without formatNum. Every other measure type puts the
                        // formatted quantity into quantity.
                        if (MeasureTypeEnum.WEIGHT.value == itemBean.measureType) {
                            theItem.weight = itemBean.quantity
                            theItem.weightUnit = itemBean.unitName
                        } else {
                            theItem.quantity = formatNum(itemBean.quantity)
                            theItem.quantityUnit = itemBean.unitName
                        }

                        theItem.discountAmount = formatNum(itemBean.discountAmount)
                        theItem.manualAmount = formatNum(itemBean.manualAmount)
                        theItem.roundAmount = formatNum(itemBean.roundAmount)
                        theItem.neglectAmount = formatNum(itemBean.neglectAmount)
                        theItem.saleUnitId = itemBean.saleUnitId
                        if (itemBean.itemUrls.isValid()) {
                            theItem.imageUrls = itemBean.itemUrls
                        }
                        theItem.activityIdList = itemBean.activityIdList
                        theItem.tag = itemBean.tag
                        theItem.sellTag = itemBean.sellTag
                        theItem.supplyTag = itemBean.supplyTag
                        theItem.ruleAdjustPrice = itemBean.ruleAdjustPrice

                        theItem.priceRuleId = itemBean.priceRuleId
                        theItem.priceRuleDTO = itemBean.priceRuleDTO
                        theItem.memberRightId = itemBean.memberRightId
                        theItem.memberRightRuleId = itemBean.memberRightRuleId

                        theItem.itemPackageCode = itemBean.itemPackageCode
                        // isCater is an int flag: 1 for catering items, 0 for everything else,
                        // including combos.
                        theItem.isCater = if (itemBean.manageType == ManageTypeEnum.CATER.value) 1 else 0
                        // Line-level tastes pass the line quantity and "1" as the two count
                        // arguments. Combo rows below pass the row's actualNum and the line
                        // quantity instead.
                        theItem.tasteDetailReqList = AppUtil.convertItemTasteVOList2TasteDetailReqList(itemBean.itemTasteVOList, itemBean.quantity, "1", itemBean.includeKouWei == 1, itemBean.includeJiaLiao == 1)
                        // Only combo lines get combo details. Null groups or null detail lists are
                        // skipped, and only rows whose actualNum is greater than "0" produce a
                        // detail. A combo with no selected rows still gets an empty list.
                        if (itemBean.manageType == ManageTypeEnum.Combo.value) {
                            val comboDetailList = mutableListOf<TradeComboDetailReq>()
                            itemBean.itemComboGroupVOList?.let {
                                it.forEach { group ->
                                    group.itemComboGroupDetailVOList?.forEach { theGroup ->
                                        if (theGroup.actualNum.greaterThan("0")) {
                                            val comboDetailReq = TradeComboDetailReq()
                                            comboDetailReq.groupId = group.groupId
                                            comboDetailReq.itemId = theGroup.itemId
                                            comboDetailReq.skuId = theGroup.skuId
                                            comboDetailReq.measureType = theGroup.measureType
                                            // num combines the row's actualNum with the line
                                            // quantity through mul, so choosing 2 of a row on a
                                            // line of quantity 3 sends mul of "2" and "3", not the
                                            // bare actualNum.
                                            comboDetailReq.num = formatNum(mul(theGroup.actualNum, itemBean.quantity))
                                            // A null price, discountAmount or roundAmount is sent
                                            // as "0", so these fields are never null in the
                                            // request.
                                            comboDetailReq.price = theGroup.price ?: "0"

                                            //原价金额：取组内加料/口味原始金额
                                            val srcTasteAmount = mul(AppUtil.getCateringOriAmount(theGroup.itemTasteVOList, theGroup.actualNum, itemBean.includeKouWei == 1, itemBean.includeJiaLiao == 1), itemBean.quantity)
                                            //原价金额
                                            val srcItemAmount = keepDigit(mul(mul(theGroup.oriPrice, theGroup.actualNum), itemBean.quantity), 2, RoundingMode.DOWN)
                                            //售价金额
                                            val sellItemAmount = keepDigit(mul(mul(theGroup.price, theGroup.actualNum), itemBean.quantity), 2, RoundingMode.DOWN)
                                            // itemAmount carries the oriPrice-based amount.
                                            // srcAmount adds the group's taste/topping amount to
                                            // the sell-price amount. RoundingMode.DOWN drops extra
                                            // digits toward zero, so at two digits 12.349 becomes
                                            // 12.34, never 12.35.
                                            comboDetailReq.itemAmount = srcItemAmount
                                            comboDetailReq.srcAmount = srcTasteAmount.add(sellItemAmount)
                                            comboDetailReq.discountAmount = theGroup.discountAmount ?: "0"
                                            comboDetailReq.roundAmount = theGroup.roundAmount ?: "0"
                                            comboDetailReq.isCater = if (theGroup.manageType != null && ManageTypeEnum.CATER.value == theGroup.manageType) 1 else 0
                                            // Combo-row tastes are scaled by both the row's
                                            // actualNum and the line quantity, unlike the
                                            // line-level call above.
                                            comboDetailReq.tasteDetailReqList = AppUtil.convertItemTasteVOList2TasteDetailReqList(theGroup.itemTasteVOList, theGroup.actualNum, itemBean.quantity, itemBean.includeKouWei == 1, itemBean.includeJiaLiao == 1)


                                            //计量单位Id
                                            comboDetailReq.measureUnitId = theGroup.measureUnitId
                                            comboDetailList.add(comboDetailReq)
                                        }
                                    }
                                }
                            }
                            // Non-combo lines never get comboDetailReqList assigned, so it keeps
                            // the bean's default.
                            theItem.comboDetailReqList = comboDetailList
                        }

                        // Weight-confirm, inventory and extra-buy fields are copied unchanged;
                        // updateTradeOrderForOfflinePay does not copy them.
                        theItem.isWeightConfirm = itemBean.isWeightConfirm
                        theItem.invMeasureType = itemBean.invMeasureType
                        theItem.invMeasureUnitId = itemBean.invMeasureUnitId
                        theItem.invNum = itemBean.invNum
                        theItem.invTransferVal = itemBean.invTransferVal
                        theItem.isExtraBuy = itemBean.isExtraBuy
                        itemList.add(theItem)
                    }
                    tradeOrderPosReq.tradeOrderDetailList = itemList

                    //支付的信息
                    val payDetailList = mutableListOf<TradeOrderPosReq.PayDetailReq>()
                    // Only CASH payments and channel codes above 99 are sent. Code 100 is kept,
                    // while code 99 is dropped unless it equals CASH's value. Every other payment
                    // is left out of payDetailList here.
                    tradeOrderBillsInfo.payDetailInfoList?.forEach { payDetailInfo ->
                        if (payDetailInfo.payChannelCode == PayModeEnum.CASH.value || payDetailInfo.payChannelCode > 99) {
                            val payDetail = TradeOrderPosReq.PayDetailReq(payDetailInfo.payChannelCode.toString(), payDetailInfo.payAmount, payDetailInfo.originPayNo)
                            // preference is sent as its toString() text.
                            payDetail.preference = payDetailInfo.preference.toString()
                            payDetailList.add(payDetail)
                        }
                    }
                    tradeOrderPosReq.payDetailList = payDetailList

                    list.add(tradeOrderPosReq)
                }
            }

            // The callback receives the built request list, not billsInfoList, so any follow-up
            // work has only the request beans to work with.
            NetWork.uploadOfflineTradeOrderIO(list, UploadOfflineTradeOrderCallback(list))
        }
    }

    /**
     * 更新商品类别
     * @param isOverride 是否覆盖
     */
    fun updateGoodsCategory(isOverride: Boolean) {
        // isOverride true sends a null lastSyncTime. Otherwise the time stored under the category
        // key is sent, which may itself be null.
        val req = CategoryQueryReq()
        val lastSyncTime = if (isOverride) null else AppUtil.getLastSyncTime("SD_CATEGORY_LAST_SYNC_TIME")
        req.lastSyncTime = lastSyncTime
        // requestTime is taken before the call, so the callback gets the moment the request went
        // out, not when the reply arrived, together with the lastSyncTime actually sent.
        val requestTime = System.currentTimeMillis()
        NetWork.queryPureTreeCategory(req, CategoryUpdateCallback(lastSyncTime, requestTime))
    }

    /**
     * 更新离线支付的订单
     * @param billsInfoList 订单列表
     */
    fun updateTradeOrderForOfflinePay(billsInfoList: MutableList<BillsInfo>?) {
        // An input failing isNotValid returns before any work; the later billsInfoList!! relies on
        // this guard.
        if (billsInfoList.isNotValid()) return

        val list = mutableListOf<TradeOrderPosReq>()
        // Same mapping as uploadOfflineTradeOrder, with these differences: caterNo is not set,
        // quantity is not passed through formatNum, the combo sell amount uses formatNum instead
        // of keepDigit with DOWN, no measureUnitId or inventory/weight-confirm/extra-buy fields
        // are copied, and manually confirmed payments are included.
        billsInfoList?.forEach { tradeOrderBillsInfo ->
            val tradeOrderPosReq = TradeOrderPosReq()
            tradeOrderPosReq.flowCode = tradeOrderBillsInfo.flowCode
            tradeOrderPosReq.platformTenantId = tradeOrderBillsInfo.platformTenantId
            tradeOrderPosReq.tenantId = tradeOrderBillsInfo.tenantId
            tradeOrderPosReq.sellerId = tradeOrderBillsInfo.sellerId
            tradeOrderPosReq.equipmentId = tradeOrderBillsInfo.equipmentId
            tradeOrderPosReq.cashierId = tradeOrderBillsInfo.cashierId
            tradeOrderBillsInfo.memberBean?.let { memberBean ->
                tradeOrderPosReq.buyerId = tradeOrderBillsInfo.memberBean?.tenantId
            }
            tradeOrderPosReq.itemAmount = formatNum(tradeOrderBillsInfo.itemAmount)
            tradeOrderPosReq.payableAmount = formatNum(tradeOrderBillsInfo.payableAmount)
            tradeOrderPosReq.paidAmount = formatNum(tradeOrderBillsInfo.paidAmount)
            tradeOrderPosReq.changeAmount = formatNum(tradeOrderBillsInfo.changeAmount)
            tradeOrderPosReq.discountAmount = formatNum(tradeOrderBillsInfo.discountAmount)
            tradeOrderPosReq.manualAmount = formatNum(tradeOrderBillsInfo.manualAmount)
            tradeOrderPosReq.neglectAmount = formatNum(tradeOrderBillsInfo.neglectAmount)
            tradeOrderPosReq.roundAmount = formatNum(tradeOrderBillsInfo.roundAmount)

            if (tradeOrderBillsInfo.roundMethod > 0) {
                tradeOrderPosReq.roundMethod = tradeOrderBillsInfo.roundMethod
            }

            @Suppress("UNCHECKED_CAST")
                    tradeOrderPosReq.activityIdList = tradeOrderBillsInfo.activityIdList as List<String>?
            tradeOrderPosReq.couponAmount = tradeOrderBillsInfo.couponAmount
            @Suppress("UNCHECKED_CAST")
                    tradeOrderPosReq.couponAmountMap = tradeOrderBillsInfo.couponAmountMap as Map<String, String>?
            tradeOrderPosReq.tradeTime = tradeOrderBillsInfo.tradeTime
            tradeOrderPosReq.cashierTime = tradeOrderBillsInfo.cashierTime
            if (tradeOrderBillsInfo.staffVO?.id.isValid()) {
                tradeOrderPosReq.salesId = tradeOrderBillsInfo?.staffVO?.id
            }
            tradeOrderPosReq.tag = tradeOrderBillsInfo.tag
            tradeOrderPosReq.daySeq = tradeOrderBillsInfo.shopTradeCode

            val itemList = mutableListOf<TradeOrderPosReq.TradeOrderDetailReq>()
            tradeOrderBillsInfo.shoppingCartItemList?.forEach { itemBean ->
                val theItem = TradeOrderPosReq.TradeOrderDetailReq()
                theItem.itemName = itemBean.itemName
                theItem.specName = itemBean.skuName
                theItem.itemId = itemBean.itemId
                theItem.skuId = itemBean.skuId
                theItem.price = formatNum(itemBean.price)
                if (tradeOrderBillsInfo.memberBean != null) {
                    theItem.memberPrice = formatNum(itemBean.memberPrice)
                }
                theItem.sellPrice = formatNum(itemBean.sellPrice)
                theItem.itemAmount = formatNum(itemBean.itemAmount)
                theItem.actualAmount = formatNum(itemBean.actualAmount)
                theItem.measureType = itemBean.measureType

                if (itemBean.measureType == MeasureTypeEnum.WEIGHT.value) {
                    theItem.weight = itemBean.quantity
                    theItem.weightUnit = itemBean.unitName
                } else {
                    // The quantity is copied raw here, whereas uploadOfflineTradeOrder formats it.
                    theItem.quantity = itemBean.quantity
                    theItem.quantityUnit = itemBean.unitName
                }

                theItem.discountAmount = formatNum(itemBean.discountAmount)
                theItem.manualAmount = formatNum(itemBean.manualAmount)
                theItem.roundAmount = formatNum(itemBean.roundAmount)
                theItem.neglectAmount = formatNum(itemBean.neglectAmount)
                theItem.saleUnitId = itemBean.saleUnitId
                if (itemBean.itemUrls.isValid()) {
                    theItem.imageUrls = itemBean.itemUrls
                }
                theItem.activityIdList = itemBean.activityIdList
                theItem.tag = itemBean.tag
                theItem.sellTag = itemBean.sellTag
                theItem.supplyTag = itemBean.supplyTag
                theItem.ruleAdjustPrice = itemBean.ruleAdjustPrice

                theItem.priceRuleId = itemBean.priceRuleId
                theItem.priceRuleDTO = itemBean.priceRuleDTO
                theItem.memberRightId = itemBean.memberRightId
                theItem.memberRightRuleId = itemBean.memberRightRuleId

                theItem.itemPackageCode = itemBean.itemPackageCode
                theItem.isCater = if (itemBean.manageType == ManageTypeEnum.CATER.value) 1 else 0
                theItem.tasteDetailReqList = AppUtil.convertItemTasteVOList2TasteDetailReqList(itemBean.itemTasteVOList, itemBean.quantity, "1", itemBean.includeKouWei == 1, itemBean.includeJiaLiao == 1)
                if (itemBean.manageType == ManageTypeEnum.Combo.value) {
                    val comboDetailList = mutableListOf<TradeComboDetailReq>()
                    itemBean.itemComboGroupVOList?.let {
                        it.forEach { group ->
                            group.itemComboGroupDetailVOList?.forEach { theGroup ->
                                if (theGroup.actualNum.greaterThan("0")) {
                                    val comboDetailReq = TradeComboDetailReq()
                                    comboDetailReq.groupId = group.groupId
                                    comboDetailReq.itemId = theGroup.itemId
                                    comboDetailReq.skuId = theGroup.skuId
                                    comboDetailReq.measureType = theGroup.measureType
                                    comboDetailReq.num = formatNum(mul(theGroup.actualNum, itemBean.quantity))
                                    comboDetailReq.price = theGroup.price ?: "0"

                                    //原价金额：取组内加料/口味原始金额
                                    val srcTasteAmount = mul(AppUtil.getCateringOriAmount(theGroup.itemTasteVOList, theGroup.actualNum, itemBean.includeKouWei == 1, itemBean.includeJiaLiao == 1), itemBean.quantity)
                                    //原价金额
                                    val srcItemAmount = keepDigit(mul(mul(theGroup.oriPrice, theGroup.actualNum), itemBean.quantity), 2, RoundingMode.DOWN)
                                    //售价金额
                                    val sellItemAmount = formatNum(mul(mul(theGroup.price, theGroup.actualNum), itemBean.quantity))
                                    // sellItemAmount above went through formatNum rather than
                                    // keepDigit(…, 2, DOWN), so srcAmount here can differ in its
                                    // last digit from the upload path for the same row.
                                    comboDetailReq.itemAmount = srcItemAmount
                                    comboDetailReq.srcAmount = srcTasteAmount.add(sellItemAmount)
                                    comboDetailReq.isCater = if (theGroup.manageType != null && ManageTypeEnum.CATER.value == theGroup.manageType) 1 else 0
                                    comboDetailReq.discountAmount = theGroup.discountAmount ?: "0"
                                    comboDetailReq.roundAmount = theGroup.roundAmount ?: "0"
                                    comboDetailReq.tasteDetailReqList = AppUtil.convertItemTasteVOList2TasteDetailReqList(theGroup.itemTasteVOList, theGroup.actualNum, itemBean.quantity, itemBean.includeKouWei == 1, itemBean.includeJiaLiao == 1)


                                    comboDetailList.add(comboDetailReq)
                                }
                            }
                        }
                    }
                    theItem.comboDetailReqList = comboDetailList
                }
                itemList.add(theItem)
            }
            tradeOrderPosReq.tradeOrderDetailList = itemList

            //支付的信息
            val payDetailList = mutableListOf<TradeOrderPosReq.PayDetailReq>()
            // Payments are kept if they are CASH or above 99, as in the upload path, or if they
            // are manually confirmed (manualConfirm == 1). A channel below 100 that is not CASH
            // and has manualConfirm 0 is dropped.
            tradeOrderBillsInfo.payDetailInfoList?.forEach { payDetailInfo ->
                if (payDetailInfo.payChannelCode == PayModeEnum.CASH.value || payDetailInfo.payChannelCode > 99) {
                    val payDetail = TradeOrderPosReq.PayDetailReq(payDetailInfo.payChannelCode.toString(), payDetailInfo.payAmount, payDetailInfo.originPayNo)
                    payDetail.preference = payDetailInfo.preference.toString()
                    payDetailList.add(payDetail)
                } else if (payDetailInfo.manualConfirm == 1) {
                    //人工确认的支付
                    val payDetail = TradeOrderPosReq.PayDetailReq()
                    // This branch uses the no-argument constructor plus setters because it also
                    // carries manualConfirmCode and confirmResult; confirmResult is sent as its
                    // toString() text.
                    payDetail.payChannelCode = payDetailInfo.payChannelCode.toString()
                    payDetail.payAmount = payDetailInfo.payAmount
                    payDetail.originPayNo = payDetailInfo.originPayNo
                    payDetail.manualConfirmCode = payDetailInfo.manualConfirmCode
                    payDetail.confirmResult = payDetailInfo.confirmResult.toString()
                    payDetail.preference = payDetailInfo.preference.toString()
                    payDetailList.add(payDetail)
                }
            }
            tradeOrderPosReq.payDetailList = payDetailList

            list.add(tradeOrderPosReq)

        }
        // Unlike uploadOfflineTradeOrder, the callback receives the original bills rather than the
        // built requests.
        NetWork.updateTradeOrderForOfflinePayIO(list, TradeOrderOfflineUploadCallback(billsInfoList!!))

    }

    /**
     * 上传离线退单
     * @param refundBillsInfoList 退单列表
     */
    fun uploadOfflineRefundOrder(refundBillsInfoList: MutableList<RefundBillsInfo>) {
        // An invalid refund list returns before any request is built.
        if (refundBillsInfoList.isNotValid()) return
        val list = mutableListOf<RefundOrderReq>()
        refundBillsInfoList.let {
            it.forEach { refundBillsInfo ->
                val refundOrderReq = RefundOrderReq()
                refundOrderReq.flowCode = refundBillsInfo.flowCode
                refundOrderReq.platformTenantId = refundBillsInfo.platformTenantId
                refundOrderReq.tenantId = refundBillsInfo.tenantId
                refundOrderReq.sellerId = refundBillsInfo.sellerId
                refundOrderReq.equipmentId = refundBillsInfo.equipmentId
                refundOrderReq.cashierId = refundBillsInfo.cashierId
                refundOrderReq.operatorId = refundBillsInfo.operatorId
                refundOrderReq.refundTime = refundBillsInfo.refundTime
                refundOrderReq.refundAmount = refundBillsInfo.refundAmount
                refundOrderReq.applyRefundAmount = refundBillsInfo.applyRefundAmount
                // Every offline refund is sent with the CASH channel, whatever payments the
                // original order used.
                refundOrderReq.payChannelCode = PayModeEnum.CASH.value.toString()
                refundOrderReq.rejectReasonId = refundBillsInfo.rejectReasonId
                // salesId is set whenever a staff object exists, even if its id is null. The
                // trade-order paths instead check the id itself.
                if (refundBillsInfo.staffVO != null) {
                    refundOrderReq.salesId = refundBillsInfo.staffVO?.id
                }
                // refundItemSaleRule is filled from refundItemSaleType; the two beans name this
                // field differently.
                refundOrderReq.refundItemSaleRule = refundBillsInfo.refundItemSaleType

                val refundItemList = mutableListOf<RefundOrderReq.RefundOrderDetailReq>()
                refundBillsInfo.shoppingCartItemList?.let {
                    it.forEach { itemBean ->
                        val theRefundItem = RefundOrderReq.RefundOrderDetailReq()
                        theRefundItem.skuId = itemBean.skuId
                        theRefundItem.itemId = itemBean.itemId
                        theRefundItem.refundPrice = itemBean.sellPrice
                        theRefundItem.measureType = itemBean.measureType
                        // A literal 1 selects quantity and unit. Every other measureType,
                        // including weighed items, fills refundWeight and weightUnit with the raw
                        // quantity.
                        if (itemBean.measureType == 1) {
                            theRefundItem.refundQuantity = itemBean.quantity
                            theRefundItem.quantityUnit = itemBean.unitName
                        } else {
                            theRefundItem.refundWeight = itemBean.quantity
                            theRefundItem.weightUnit = itemBean.unitName
                        }
                        // The refund amount is the line's actualAmount and the refund price is its
                        // sellPrice; neither is passed through formatNum here.
                        theRefundItem.refundAmount = itemBean.actualAmount
                        theRefundItem.snapshotItemName = itemBean.itemName
                        theRefundItem.snapshotSpecName = itemBean.skuName
                        theRefundItem.snapshotSaleUnitId = itemBean.saleUnitId
                        if (itemBean.itemUrls.isValid()) {
                            theRefundItem.snapshotImageUrl = itemBean.itemUrls
                        }
                        theRefundItem.sellTag = itemBean.sellTag
                        theRefundItem.supplyTag = itemBean.supplyTag
                        theRefundItem.ruleAdjustPrice = itemBean.ruleAdjustPrice
                        theRefundItem.priceRuleId = itemBean.priceRuleId
                        theRefundItem.priceRuleDTO = itemBean.priceRuleDTO
                        theRefundItem.memberRightId = itemBean.memberRightId
                        theRefundItem.itemPackageCode = itemBean.itemPackageCode
                        theRefundItem.isCater = if (itemBean.manageType == ManageTypeEnum.CATER.value) 1 else 0
                        // isTaste is always 0, and isCombo is 1 only for combo lines. Refund lines
                        // carry no taste or combo detail lists, unlike sale lines.
                        theRefundItem.isTaste = 0
                        if (itemBean.manageType == ManageTypeEnum.Combo.value) {
                            theRefundItem.isCombo = 1
                        } else {
                            theRefundItem.isCombo = 0
                        }

                        theRefundItem.isWeightConfirm = itemBean.isWeightConfirm
                        theRefundItem.invMeasureType = itemBean.invMeasureType
                        theRefundItem.invMeasureUnitId = itemBean.invMeasureUnitId
                        theRefundItem.invNum = itemBean.invNum
                        theRefundItem.invTransferVal = itemBean.invTransferVal
                        refundItemList.add(theRefundItem)
                    }
                }
                refundOrderReq.detailList = refundItemList
                list.add(refundOrderReq)
            }
        }
        // The callback receives the original refund list rather than the built requests.
        NetWork.uploadOfflineRefundOrderIO(list, RefundOrderUploadCallback(refundBillsInfoList))
    }

    /**
     * 上传离线会员交易订单
     * @param memberTradeOrderReqList 会员交易订单请求列表
     */
    fun uploadOfflineMemberTradeOrder(memberTradeOrderReqList: MutableList<MemberTradeOrderBean>) {
        // Member trade orders are sent as they are, with no conversion, and the same list is
        // handed to the callback.
        if (memberTradeOrderReqList.isValid()) {
            NetWork.uploadOfflineMemberTradeOrderIO(memberTradeOrderReqList, MemberTradeOrderUploadCallback(memberTradeOrderReqList))
        }
    }

    /**
     * 更新离线支付的会员交易订单
     * @param memberTradeOrderReqList 会员交易订单请求列表
     */
    fun updateMemberTradeOrderForOfflinePay(memberTradeOrderReqList: MutableList<MemberTradeOrderBean>) {
        if (memberTradeOrderReqList.isNotValid()) return
        // As with the upload above, the list is sent unchanged and also given to the callback.
        NetWork.updateMemberTradeOrderForOfflinePayIO(memberTradeOrderReqList, MemberTradeOrderOfflineUploadCallback(memberTradeOrderReqList))
    }

    /**
     * 更新商品
     * @param itemPageNum 商品页码
     */
    fun updateGoods(itemPageNum: Int) {
        val req = ItemQueryReq()
        req.pageNum = itemPageNum
        // pageSize is fixed at 200. The page number is forwarded to the callback along with the
        // request.
        req.pageSize = 200
        val lastSyncTime = AppUtil.getLastSyncTime("SD_ITEM_LAST_SYNC_TIME")
        // Whether the sync overrides is not chosen by the caller. It is true exactly when no item
        // sync time is stored, so the first sync is a full fetch.
        val isOverride = lastSyncTime == null
        req.lastSyncTime = lastSyncTime
        val requestTime = System.currentTimeMillis()
        NetWork.queryItemPagedIO(req, GoodsUpdateCallback(itemPageNum, isOverride, requestTime))
    }

    /**
     * 分页查询sku
     * @param skuPageNum SKU页码
     * @param isOverride 是否覆盖
     */
    fun querySkuPaged(skuPageNum: Int, isOverride: Boolean) {
        val req = SkuQueryReq()
        req.pageNum = skuPageNum
        req.pageSize = 200
        // Unlike updateGoods, the caller decides: true sends a null lastSyncTime, and false sends
        // whatever is stored under the SKU key.
        if (isOverride) {
            req.lastSyncTime = null
        } else {
            req.lastSyncTime = AppUtil.getLastSyncTime("SD_SKU_LAST_SYNC_TIME")
        }
        // As in the other sync methods, requestTime is taken before the call and passed with the
        // page number and override flag to the callback.
        val requestTime = System.currentTimeMillis()
        NetWork.querySkuPagedIO(req, SkuPagedObserverSetup(skuPageNum, isOverride, requestTime))
    }

    /**
     * 获取会员积分设置
     */
    fun getPointSetting(): PointSettingVO? {
        try {
            // The stored JSON string is read under this exact key, and the key is used as it is
            // written.
            val pointSettingJsonStr = MmkvUtil.decodeString("MEMBER_POIONT_SETTING")
            // Gson returns null when the stored string is null, so a missing setting yields null
            // without an exception.
            return Gson().fromJson(pointSettingJsonStr, PointSettingVO::class.java)
        } catch (e: Exception) {
            // Malformed JSON or any other failure is printed and swallowed, so callers see null
            // both when the setting is missing and when it cannot be parsed.
            e.printStackTrace()
        }

        return null
    }

    /**
     * 在IO线程异步加载会员积分设置
     */
    fun loadPointSettingAsync(callback: (PointSettingVO?) -> Unit) {
        // Each call creates a new scope on Dispatchers.IO that nothing here keeps or cancels. When
        // and on which thread callback runs depends on loadPointSettingCoroutine.
        CoroutineScope(Dispatchers.IO).launch {
            loadPointSettingCoroutine(callback)
        }
    }

}
