package com.braberia.hdplus.mpos.common.util

import android.text.TextUtils
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.TradeComboDetailReq
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum
import java.math.RoundingMode

object AppUtil {

    /**
     * 购物车转订单参数
     * @return TradeOrderBean
     */
    fun getCalTradeOrderBean(shoppingCartBean: ShoppingCartBean):TradeOrderBean {
        val tradeOrderBean = TradeOrderBean()
        tradeOrderBean.flowCode = shoppingCartBean.flowCode
        // With no login info, equipmentId and cashierId are null.
        tradeOrderBean.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        tradeOrderBean.cashierId = AppStatics.sLoginInfoBean?.userId

        // buyerId is set only when a member is attached, and it takes the member's tenantId.
        shoppingCartBean.memberBean?.let {
            tradeOrderBean.buyerId = it.tenantId
        }

        tradeOrderBean.itemAmount = shoppingCartBean.itemAmount.formatNum()
        tradeOrderBean.roundAmount = shoppingCartBean.roundAmount.formatNum()
        // roundMethod is copied only when positive. Otherwise TradeOrderBean keeps its own
        // default.
        if(shoppingCartBean.roundMethod > 0){
            tradeOrderBean.roundMethod = shoppingCartBean.roundMethod
        }
        tradeOrderBean.neglectAmount = shoppingCartBean.neglectAmount.formatNum()
        tradeOrderBean.payableAmount = shoppingCartBean.payableAmount.formatNum()
        tradeOrderBean.manualAmount = shoppingCartBean.manualAmount.formatNum()
        tradeOrderBean.discountAmount = shoppingCartBean.discountAmount.formatNum()
        tradeOrderBean.activityIdList = shoppingCartBean.activityIdList
        tradeOrderBean.couponAmount = shoppingCartBean.couponAmount
        // couponIdList stays null when usedCouponList is null. Coupon ids are sent as strings.
        tradeOrderBean.couponIdList = shoppingCartBean.usedCouponList?.map { it.couponId.toString() }?.toMutableList()
        tradeOrderBean.manualZeng = shoppingCartBean.manualZeng

        // When the cart detail list is null or fails isValid, detailList on the order is left
        // unset.
        shoppingCartBean.goodsDetailInfoList?.let {
            if(it.isValid()){
                val detailList = mutableListOf<TradeOrderPosReq.TradeOrderDetailReq>()
                // cart items are walked from last to first
                var i = it.size - 1
                while (i >= 0){
                    val detail = it[i]
                    val tradeDetail = TradeOrderPosReq.TradeOrderDetailReq()
                    tradeDetail.detailId = detail.detailId
                    tradeDetail.itemId = detail.itemId
                    tradeDetail.price = detail.price.formatNum()
                    // Member price is sent only when a member is attached to the cart.
                    if(shoppingCartBean.memberBean != null){
                        tradeDetail.memberPrice = detail.memberPrice.formatNum()
                    }
                    tradeDetail.itemAmount = detail.itemAmount.formatNum()
                    tradeDetail.actualAmount = detail.actualAmount.formatNum()
                    tradeDetail.skuId = detail.skuId
                    // An empty manual price is sent as "" instead of being passed through
                    // formatNum. The same applies to manualAmount below.
                    if(!TextUtils.isEmpty(detail.manualPrice)){
                        tradeDetail.manualPrice = detail.manualPrice.formatNum()
                    }else{
                        tradeDetail.manualPrice = ""
                    }
                    tradeDetail.measureType = detail.measureType
                    // The per-line discount is always sent as "0". The discount is carried at
                    // order level in discountAmount.
                    tradeDetail.discountAmount = "0"
                    tradeDetail.roundAmount = detail.roundAmount.formatNum()
                    tradeDetail.neglectAmount = detail.neglectAmount.formatNum()
                    if(detail.manualAmount.isValid()){
                        tradeDetail.manualAmount = detail.manualAmount.formatNum()
                    }else{
                        tradeDetail.manualAmount = ""
                    }
                    // Activity ids go through only for manual-zeng lines or extra-buy lines. Every
                    // other line sends an empty list.
                    if(TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(detail.tag) || detail.isExtraBuy == 1){
                        tradeDetail.activityIdList = detail.activityIdList
                    }else{
                        tradeDetail.activityIdList = mutableListOf()
                    }
                    tradeDetail.itemName = detail.itemName
                    tradeDetail.specName = detail.skuName
                    tradeDetail.saleUnitId = detail.saleUnitId

                    if(detail.itemUrls.isValid()){
                        tradeDetail.imageUrls = detail.itemUrls
                    }
                    tradeDetail.sellTag = detail.sellTag
                    tradeDetail.supplyTag = detail.supplyTag

                    tradeDetail.ruleAdjustPrice = detail.ruleAdjustPrice
                    tradeDetail.priceRuleId = detail.priceRuleId
                    tradeDetail.priceRuleDTO = detail.priceRuleDTO
                    tradeDetail.memberRightId = detail.memberRightId
                    tradeDetail.memberRightRuleId = detail.memberRightRuleId
                    tradeDetail.promotionPrice = detail.promotionPrice

                    tradeDetail.extraBuy = detail.isExtraBuy

                    // Lines with isServer == 1 keep their tag bitmap unchanged. Other lines
                    // rebuild it from only ZENG, MANUAL_PRICE and ACTIVITY_MANUAL_ZENG, and any
                    // other bits are dropped. ITEM_PACKAGE is added when itemPackageCode is valid,
                    // whatever the incoming tag holds.
                    if(detail.isServer == 1){
                        tradeDetail.tag = detail.tag
                    }else{
                        var tag = 0
                        if(TradeDetailTagEnum.ZENG.bitmapContains(detail.tag)){
                            tag = tag or TradeDetailTagEnum.ZENG.value
                        }
                        if(TradeDetailTagEnum.MANUAL_PRICE.bitmapContains(detail.tag)){
                            tag = tag or TradeDetailTagEnum.MANUAL_PRICE.value
                        }
                        if(TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(detail.tag)){
                            tag = tag or TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.value
                        }
                        if(detail.itemPackageCode.isValid()){
                            tag = tag or TradeDetailTagEnum.ITEM_PACKAGE.value
                        }
                        tradeDetail.tag = tag
                    }

                    // Weighed goods send quantity and unit as weight and weightUnit. The quantity
                    // fields then stay unset, and the reverse holds for counted goods.
                    if(detail.measureType == MeasureTypeEnum.WEIGHT.value){
                        tradeDetail.weight = detail.quantity
                        tradeDetail.weightUnit = detail.quantityUnit
                    }else{
                        tradeDetail.quantity = detail.quantity
                        tradeDetail.quantityUnit = detail.quantityUnit
                    }
                    tradeDetail.cater = if(detail.manageType == ManageTypeEnum.CATER.value) 1 else 0
                    tradeDetail.tasteDetailReqList = convertItemTasteVOList2TasteDetailReqList(detail.itemTasteVOList,detail.quantity)

                    if(detail.manageType == ManageTypeEnum.Combo.value){
                        val comboDetailList = mutableListOf<TradeComboDetailReq>()
                        detail.itemComboGroupVOList?.let {
                            for (comboGroup in it){
                                comboGroup.itemComboGroupDetailVOList?.let {
                                    for (comboDetail in it){
                                        // Combo entries whose actualNum is not above zero are left
                                        // out of comboDetailReqList.
                                        if(comboDetail.actualNum.greaterThan("0")){
                                            val comboDetailReq= TradeComboDetailReq()
                                            comboDetailReq.groupId = comboGroup.groupId
                                            comboDetailReq.itemId = comboDetail.itemId
                                            comboDetailReq.skuId = comboDetail.skuId
                                            comboDetailReq.measureType = comboDetail.measureType
                                            // Per-combo count times the number of combos ordered.
                                            // For example, 2 per combo × 3 combos gives 6.
                                            comboDetailReq.num = comboDetail.actualNum.mul(detail.quantity).formatNum()
                                            comboDetailReq.price = comboDetail.price
                                            // itemAmount is priced from oriPrice and truncated to
                                            // 2 decimals. For example, 3.335 × 1 × 1 gives 3.33.
                                            val srcItemAmount = comboDetail.oriPrice.mul(comboDetail.actualNum).mul(detail.quantity).keepDigit(2, RoundingMode.DOWN)
                                            val srcCateringAmount = getCateringOriAmount(comboDetail.itemTasteVOList, comboDetail.actualNum, detail.includeKouWei == 1, detail.includeJiaLiao == 1).mul(detail.quantity)
                                            // srcAmount uses the combo price, truncated the same
                                            // way, plus the catering amount. The catering amount
                                            // is scaled by line quantity but not truncated here.
                                            val itemSrcAmount = comboDetail.price.mul(comboDetail.actualNum).mul(detail.quantity).keepDigit(2, RoundingMode.DOWN)
                                            comboDetailReq.itemAmount=srcItemAmount
                                            comboDetailReq.srcAmount = srcCateringAmount.add(itemSrcAmount)
                                            comboDetailReq.cater = if(comboDetail.manageType == ManageTypeEnum.CATER.value) 1 else 0
                                            comboDetailReq.tasteDetailReqList = convertItemTasteVOList2TasteDetailReqList(comboDetail.itemTasteVOList, comboDetail.actualNum, detail.quantity, detail.includeKouWei == 1, detail.includeJiaLiao == 1)
                                            comboDetailReq.measureUnitId = comboDetail.measureUnitId
                                            comboDetailList.add(comboDetailReq)
                                        }
                                    }
                                }
                            }
                        }
                        // Only Combo lines get comboDetailReqList, and it may be an empty list
                        // when no entry qualifies.
                        tradeDetail.comboDetailReqList = comboDetailList
                    }
                    // Because the loop runs backwards, detailList ends up in the reverse of the
                    // cart order. For a cart [A, B, C] it holds [C, B, A].
                    detailList.add(tradeDetail)
                    i--
                }
                tradeOrderBean.detailList = detailList
            }
        }
        return tradeOrderBean
    }

}
