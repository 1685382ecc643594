package com.braberia.hdplus.mpos.common.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.braberia.hdplus.mpos.common.ktExtension.abs
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.CouponMetaFullInfoVO
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum

object AppUtil {

    /**
     * 给小票赋值
     */
    fun copyValueFromRefundOrderVO2ReceiptBean(
        receiptBean: ReceiptBean,
        refundOrderVO: RefundOrderVO
    ) {
        receiptBean.refundAmount = refundOrderVO.refundAmount
        receiptBean.mobile = refundOrderVO.customerPhone
        receiptBean.payOrderDetailVOList = refundOrderVO.payOrderDetailVOList?.map {
            TradePayDetailInfo().also { info ->
                info.payChannelName = it.payChannelName
                // Refund amounts are stored as absolute values.
                info.actualRefundAmount = abs(it.actualFee)
            }
        }
        receiptBean.shoppingCartItemList = arrayListOf<ShoppingCartItemBean>().apply {
            refundOrderVO.refundOrderDetailVOList?.forEach {
                add(ShoppingCartItemBean().also { item ->
                    item.skuName = it.skuName
                    item.itemName = it.itemName
                    item.sellPrice = it.price
                    item.quantity = it.num
                    // Example: price 2.5 and num 3 give an actualAmount of 7.5, kept to 2
                    // decimals.
                    item.actualAmount = keepDigit(mul(it.price, it.num), 2)
                    item.unitName = it.unitName
                    item.isActualDetail = false
                    item.tradeTasteDetailVOList = it.tasteDetailVOList
                    item.tradeComboDetailVOList = it.comboDetailVOList
                })
            }

            // Actual refund lines are appended after the requested lines, so the first actual line
            // marks where that group starts.
            refundOrderVO.actualRefundOrderDetailVOList?.forEach {
                add(ShoppingCartItemBean().also { item ->
                    item.skuName = it.skuName
                    item.itemName = it.itemName
                    item.sellPrice = it.price
                    item.quantity = it.num
                    item.actualAmount = keepDigit(mul(it.price, it.num), 2)
                    item.isActualDetail = true

                })
            }

            // Only the first item with isActualDetail may carry firstActualDetail, so every flag
            // is cleared before that one is set.
            forEach {
                it.firstActualDetail = false
            }

            find { it.isActualDetail }?.apply {
                firstActualDetail = true
            }
        }
        receiptBean.posCode = refundOrderVO.posCode
        receiptBean.cashierCode = refundOrderVO.cashierUserName
        receiptBean.customerName = refundOrderVO.customerName
        receiptBean.tradeTime = TimeUtils.timeStamp2String(refundOrderVO.refundTime ?: "")
        receiptBean.tenantName = refundOrderVO.shopName
        receiptBean.cashierName = refundOrderVO.cashierFullName
        receiptBean.flowCode = refundOrderVO.flowCode
        if (refundOrderVO.staffName.isValid()) {
            receiptBean.staffVO = StaffVO().also {
                it.name = refundOrderVO.staffName
                it.code = refundOrderVO.staffCode
            }
        }
    }

    /**
     *  给小票赋值
     */
    fun copyValueFromRechargeOrderVO2ReceiptBean(
        receiptBean: ReceiptBean,
        rechargeOrderVO: RechargeOrderVO
    ) {
        receiptBean.posCode = rechargeOrderVO.posCode
        receiptBean.cashierCode = rechargeOrderVO.operatorCode
        receiptBean.cashierName = rechargeOrderVO.operatorName
        receiptBean.tenantName = rechargeOrderVO.shopName
        receiptBean.rechargeAmount = abs(rechargeOrderVO.amount)
        receiptBean.giftAmount = rechargeOrderVO.giftAmount
        receiptBean.mobile = rechargeOrderVO.customerPhone
        // If payOrderDetailVO is null, Kotlin's toString on null stores the text "null" here.
        receiptBean.rechargePayChannelCode = rechargeOrderVO.payOrderDetailVO?.payChannelCode.toString()
        receiptBean.rechargePayChannelName = rechargeOrderVO.payOrderDetailVO?.payChannelName
        receiptBean.fundNo = rechargeOrderVO.fundNo
        receiptBean.customerName = rechargeOrderVO.customerName
        // The remaining balance adds the main and gift balances, so 100 and 20 give 120, kept to 2
        // decimals.
        receiptBean.remainAmount = keepDigit(add(rechargeOrderVO.afterAmount, rechargeOrderVO.afterGiftAmount), 2)
        receiptBean.remainPoint = rechargeOrderVO.afterPoint
        receiptBean.tradeTime = rechargeOrderVO.createTime
        receiptBean.flowCode = rechargeOrderVO.flowCode
        if (rechargeOrderVO.staffName.isValid()) {
            receiptBean.staffVO = StaffVO().also {
                it.name = rechargeOrderVO.staffName
                it.code = rechargeOrderVO.staffCode
            }
        }
    }

    /**
     * 删除掉所有赠送商品
     */
    fun deleteZengGoods(shoppingCartBean: ShoppingCartBean?) {

        if (shoppingCartBean?.goodsDetailInfoList.isNotValid()) {
            return
        }
        var amount = "0"
        (shoppingCartBean!!.goodsDetailInfoList!!.size - 1 downTo 0).forEach {
            val tradeGoodsDetailBean = shoppingCartBean.goodsDetailInfoList!![it]
            if (TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(tradeGoodsDetailBean.tag)) {
                shoppingCartBean.goodsDetailInfoList!!.removeAt(it)
            } else {
                // itemAmount is rebuilt from the items that stay, starting at "0". An empty or
                // missing list returns early and leaves itemAmount as it was.
                amount = add(amount, tradeGoodsDetailBean.itemAmount)
            }
        }
        shoppingCartBean.itemAmount = amount
    }

    /**
     * 获取默认收银员
     */
    fun getDefaultStaff(): StaffVO? {
        return try {
            // A default cashier is returned only when the stall setting is exactly 1.
            if (AppStatics.sPosSettingsVO?.stallDefaultCashier == 1) {
                AppStatics.sDefaultStaffVO?.deepClone()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun convertTradeOrderDetail2ShoppingCartItemBean(itemBean: TradeOrderPosReq.TradeOrderDetailReq): ShoppingCartItemBean {
        return ShoppingCartItemBean().also {
            it.itemId = itemBean.itemId
            it.itemName = itemBean.itemName
            it.itemUrls = itemBean.imageUrls
            // measureType 1 means the item is counted, so quantity and quantityUnit are used. Any
            // other value uses weight and weightUnit.
            it.quantityUnit =
                if (itemBean.measureType == 1) itemBean.quantityUnit else itemBean.weightUnit
            it.saleUnitId = itemBean.saleUnitId
            it.skuId = itemBean.skuId
            it.skuName = itemBean.skuName
            it.skuCode = itemBean.skuCode
            it.pluCode = itemBean.pluCode
            it.barCode = itemBean.barCode
            it.price = itemBean.price
            it.memberPrice = itemBean.memberPrice
            it.unitTransformVal = itemBean.unitTransformVal
            it.saleType = itemBean.saleType
            it.measureType = itemBean.measureType
            // measureUnitId is taken from saleUnitId, not from a separate field.
            it.measureUnitId = itemBean.saleUnitId
            it.unitName = itemBean.unitName
            it.sellPrice = itemBean.sellPrice
            it.preSellPrice = itemBean.sellPrice
            it.preQuantity =
                if (itemBean.measureType == 1) itemBean.quantity else itemBean.weight
            it.preActualAmount = itemBean.actualAmount
            it.preItemAmount = itemBean.itemAmount
            it.sellTag = itemBean.sellTag
            it.supplyTag = itemBean.supplyTag
            it.ruleAdjustPrice = itemBean.ruleAdjustPrice
            it.priceRuleDTO = itemBean.priceRuleDTO
            it.priceRuleId = itemBean.priceRuleId
            it.memberRightId = itemBean.memberRightId
            it.memberRightRuleId = itemBean.memberRightRuleId


        }
    }

    /**
     * 获取一个带样式的textview文本
     */
    fun getSpannable(text: String, size: Int, color: String, bold: Boolean): Spannable {
        if (TextUtils.isEmpty(text)) {
            return SpannableString("")
        }
        // With dip set to false, the size is in pixels.
        val sizeSpan = AbsoluteSizeSpan(size, false)
        val style = StyleSpan(if (bold) Typeface.BOLD else Typeface.NORMAL)
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(sizeSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. An
            // empty color skips the color span.
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            spannable.setSpan(colorSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.setSpan(style, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun convertCouponMetaInfo2CouponBean(couponMetaInfo: CouponMetaFullInfoVO): CouponBean {
        return CouponBean().also {
            it.couponName = couponMetaInfo.couponCName
            // A missing couponType becomes 0.
            it.couponType = couponMetaInfo.couponType ?: 0
            it.couponRuleVO = couponMetaInfo.couponRuleVO
            // A null id becomes the text "null".
            it.couponId = couponMetaInfo.id.toString()
        }
    }

    fun getBuiltInTemplateByPageType(pageType: Int): DecorationTemplateResponse.DecorationTemplateBean? {

        val builtInDecorationTemplateBeanList = getBuiltInDecorationTemplateBeanList()
        if (builtInDecorationTemplateBeanList.isEmpty()) {
            return null
        }

        // 以每个模板第一条明细的页面类型作为匹配依据
        builtInDecorationTemplateBeanList.forEach { bean ->
            if (bean.detailList.isValid()) {
                val detailVO = bean.detailList!![0]
                if (detailVO.pageType != null) {
                    if (detailVO.pageType == pageType) {
                        // The first template in stored order that matches wins. Templates with no
                        // details or a null pageType are skipped.
                        return bean
                    }
                }
            }
        }

        return null
    }

    private fun getBuiltInDecorationTemplateBeanList(): List<DecorationTemplateResponse.DecorationTemplateBean> {
        // The templates are read from SPUtil as a JSON list. A missing or empty value gives an
        // empty list.
        val payGuideTips = SPUtil.getString("SD_BUILT_IN_DECORATION_TEMPLATE_LIST")
        return if (payGuideTips.isNotValid()) {
            emptyList()
        } else {
            GsonUtil.toList(
                payGuideTips,
                DecorationTemplateResponse.DecorationTemplateBean::class.java
            )
        }
    }

    /**
     * 资金卡号脱敏。脱敏后的资金卡号从字符串左侧数(0.35, 0.7], 都用*代替
     */
    fun blurFundNo(fundNo: String?): String {
        if (fundNo.isNotValid()) return fundNo ?: ""

        val length = fundNo!!.length
        // Example: length 10 gives s = 3 and e = 7, so indices 3 to 6 are masked, as in
        // "012****789". Capping at length - 1 always keeps the last character, and a length of 1
        // masks nothing.
        val s = (0.35 * length).toInt().coerceAtLeast(0).coerceAtMost(length - 1)
        val e = (0.7 * length).toInt().coerceAtLeast(s).coerceAtMost(length - 1)

        val sb = StringBuilder()

        sb.append(fundNo.substring(0, s))

        for (i in s until e) {
            sb.append("*")
        }

        sb.append(fundNo.substring(e))

        return sb.toString()
    }


    /**
     * 手机号脱敏。保留前3位和第8至11位，中间用****代替
     */
    fun blurPhoneNumber(phone: String): String {
        return if (!TextUtils.isEmpty(phone) && phone.length >= 11) {
            // Example: "12345678901" becomes "123****8901". Anything after the 11th character is
            // dropped, and shorter input is returned unchanged.
            String.format("%s****%s", phone.substring(0, 3), phone.substring(7, 11))
        } else {
            phone
        }
    }
    /**
     * 是否禁用显示应付
     */
    fun disableShowPayable():Boolean {
        // A stored value of 1 disables the payable display whatever the company setting says.
        var result:Boolean = SPUtil.getInt("DISABLE_SHOW_PAYABLE", 0) == 1
        if (!result) {
            AppStatics.sCompanySettingsVO?.let {
                // The company setting is read only when the stored value is not 1. A null company
                // value leaves the result false.
                if (null != it.disableShowPayable) {
                    result = 1 == it.disableShowPayable;
                }
            }
        }

        return result;
    }
}
