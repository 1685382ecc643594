package com.braberia.hdplus.mpos.common.util

import android.graphics.Bitmap
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeComboDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeTasteDetailVO
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TasteTypeEnum
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

// Helpers for saving bitmaps and for turning catering tastes, combo groups and
// receipt data into display strings and bill records.
object AppUtil {

    /**
     * A failure to create the directory is only logged; the write below then fails and is caught
     * as FileNotFoundException.
     */
    fun saveBitmap(bitmap: Bitmap) {
        try {
            val file = File(AppConstants.APP_TMP_BMP_PATH)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var os: OutputStream? = null
        try {
            // The file name comes from the current time, so two saves that format to the same
            // timestamp overwrite one file.
            val timeStamp = TimeUtils.timeStamp2String(System.currentTimeMillis().toString()) + ".png"
            val f = File(AppConstants.APP_TMP_BMP_PATH, timeStamp)
            os = FileOutputStream(f)
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            os?.close()
        }
    }

    //    客显购物车拼接
    fun getCateringString(itemTasteVOList: List<ItemTasteVO>?, quantity: String?, tasteType: Int): String {
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            // The filter leaves only the requested type, so only one branch of the when below ever
            // runs.
            itemTasteVOList
                ?.filter { it.tasteType == tasteType }
                ?.forEach {
                    when (it.tasteType) {
                        TasteTypeEnum.TASTE.value -> {
                            it.itemTasteRelationVOList?.forEach { relation ->
                                if (relation.isSelect) {
                                    // The separator is added only once text is present, so it
                                    // falls between entries and never leads.
                                    if (isValid(this)) append("、")
                                    // Selected tastes take the item quantity: with quantity 2, a
                                    // detail named "A" shows as "Ax2"; at 1 or less the bare name
                                    // is shown.
                                    if (greaterThan(quantity, "1"))
                                        append(relation.detailName).append("x").append(formatNum(quantity))
                                    else append(relation.detailName)
                                }
                            }
                        }

                        TasteTypeEnum.FEED.value -> {
                            it.itemTasteRelationVOList?.forEach { relation ->
                                if (greaterThan(relation.feedingNum, "0")) {
                                    if (isValid(this)) append("、")
                                    if (greaterThan(relation.feedingNum, "1"))
                                        append(relation.detailName).append("x").append(formatNum(relation.feedingNum))
                                    else append(relation.detailName)
                                }
                            }
                        }

                        // Memo entries never show a count.
                        TasteTypeEnum.MEMO.value -> {
                            it.itemTasteRelationVOList?.forEach { relation ->
                                if (relation.isSelect) {
                                    if (isValid(this)) append("、")
                                    append(relation.detailName)
                                }
                            }
                        }
                    }
                }
        }
        return stringBuilder.toString()
    }

    //    客显，凭证拼接
    fun getCateringString(tradeTasteDetailVOList: List<TradeTasteDetailVO>?, tasteType: Int): String {
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            tradeTasteDetailVOList
                ?.filter { it.tasteType == tasteType }
                ?.forEach {
                    when (it.tasteType) {
                        // TASTE and FEED share a format here because both read the count from
                        // it.num.
                        TasteTypeEnum.TASTE.value, TasteTypeEnum.FEED.value -> {
                            if (isValid(this)) append("、")
                            if (greaterThan(it.num, "1"))
                                append(it.tasteDetailName).append("x").append(formatNum(it.num))
                            else append(it.tasteDetailName)
                        }

                        TasteTypeEnum.MEMO.value -> {
                            if (isValid(this)) append("、")
                            append(it.tasteDetailName)
                        }
                    }
                }
        }
        return stringBuilder.toString()
    }

    //    购物车详情set转list
    fun convertItemComboGroupVOList2TradeComboDetailVOList(itemComboGroupVOList: List<ItemComboGroupVO>?, quantity: String?): List<TradeComboDetailVO> {
        val tradeComboDetailVOList = ArrayList<TradeComboDetailVO>()
        itemComboGroupVOList?.forEach {
            it.itemComboGroupDetailVOList?.forEach { groupDetailVO ->
                if (greaterThan(groupDetailVO.actualNum, "0")) {
                    tradeComboDetailVOList.add(TradeComboDetailVO().apply {
                        groupId = it.groupId
                        itemId = groupDetailVO.itemId
                        skuId = groupDetailVO.skuId
                        // The per-combo count times the combo quantity: 2 per combo with quantity
                        // 3 gives num 6.
                        num = formatNum(mul(groupDetailVO.actualNum, quantity))
                        price = groupDetailVO.price
                        sellPrice = groupDetailVO.sellPrice
                        // itemAmount and actualAmount are both filled from actualAmount.
                        itemAmount = groupDetailVO.actualAmount
                        actualAmount = groupDetailVO.actualAmount
                        // Tastes receive the combo quantity, not the multiplied num above.
                        tasteDetailVOList = convertItemTasteVOList2TradeTasteDetailVOList(groupDetailVO.itemTasteVOList, quantity)
                    })
                }
            }
        }
        return tradeComboDetailVOList
    }

    //    购物车详情set转list
    private fun convertItemTasteVOList2TradeTasteDetailVOList(itemTasteVOList: List<ItemTasteVO>?, quantity: String?): List<TradeTasteDetailVO> {
        val tradeTasteDetailVOList = ArrayList<TradeTasteDetailVO>()
        itemTasteVOList?.forEach {
            when (it.tasteType) {
                TasteTypeEnum.TASTE.value -> it.itemTasteRelationVOList?.forEach { relationVO ->
                    if (relationVO.isSelect) {
                        tradeTasteDetailVOList.add(TradeTasteDetailVO().apply {
                            actualAmount = relationVO.actualAmount
                            discountAmount = relationVO.discountAmount
                            num = quantity
                            price = relationVO.price
                            sellPrice = relationVO.sellPrice
                            tasteDetailId = relationVO.tasteDetailId
                            tasteId = it.tasteId
                            tasteType = it.tasteType
                            tasteDetailName = relationVO.detailName
                        })
                    }
                }

                TasteTypeEnum.FEED.value -> it.itemTasteRelationVOList?.forEach { relationVO ->
                    if (greaterThan(relationVO.feedingNum, "0")) {
                        tradeTasteDetailVOList.add(TradeTasteDetailVO().apply {
                            actualAmount = relationVO.actualAmount
                            discountAmount = relationVO.discountAmount
                            num = relationVO.feedingNum
                            price = relationVO.price
                            sellPrice = relationVO.sellPrice
                            tasteDetailId = relationVO.tasteDetailId
                            tasteId = it.tasteId
                            tasteType = it.tasteType
                            tasteDetailName = relationVO.detailName
                        })
                    }
                }

                TasteTypeEnum.MEMO.value -> it.itemTasteRelationVOList?.forEach { relationVO ->
                    if (relationVO.isSelect) {
                        tradeTasteDetailVOList.add(TradeTasteDetailVO().apply {
                            actualAmount = relationVO.actualAmount
                            discountAmount = relationVO.discountAmount
                            num = quantity
                            price = relationVO.price
                            sellPrice = relationVO.sellPrice
                            tasteDetailId = relationVO.tasteDetailId
                            tasteId = it.tasteId
                            tasteType = it.tasteType
                            tasteDetailName = relationVO.detailName
                        })
                    }
                }
            }
        }
        return tradeTasteDetailVOList
    }

    //    服务端响应结构转打印数据结构
    fun convertReceiptBean2BillsInfo(receiptBean: ReceiptBean): BillsInfo {
        return BillsInfo().apply {
            stallName = receiptBean.tenantName
            posCode = receiptBean.posCode
            cashierName = receiptBean.cashierName
            cashierCode = receiptBean.cashierCode
            flowCode = receiptBean.flowCode
            cashierTime = receiptBean.tradeTime
            shoppingCartItemList = receiptBean.shoppingCartItemList
            itemAmount = receiptBean.itemAmount
            payableAmount = receiptBean.payableAmount
            paidAmount = receiptBean.paidAmount
            changeAmount = receiptBean.changeAmount
            roundAmount = receiptBean.roundAmount
            // A missing flag becomes 0.
            haveTicketCoupon = receiptBean.haveTicketCoupon ?: 0
            caterNo = receiptBean.caterNo

            // When there are no pay details, payDetailInfoList keeps the default from BillsInfo.
            if (isValid(receiptBean.payOrderDetailVOList)) {
                val payDetailInfoList = ArrayList<PayDetailInfo>()
                receiptBean.payOrderDetailVOList?.forEach {
                    payDetailInfoList.add(PayDetailInfo().apply {
                        payAmount = it.actualFee
                        payChannelName = it.payChannelName
                    })
                }
                this.payDetailInfoList = payDetailInfoList
            }

            // ticketFund is always created; only the first FUND_ACCOUNT flow fills the balance and
            // point fields.
            ticketFund = TicketFundBean().apply {
                accountFundNo = receiptBean.fundNo
                phone = receiptBean.mobile
                customerName = receiptBean.customerName
                receiptBean.fundFlowVOList?.find { it.fundType == FundTypeEnum.FUND_ACCOUNT.value }?.let {
                    amount = it.afterTotalAmount
                    afterPoint = receiptBean.remainPoint
                    setPoint(receiptBean.point)
                    // This replaces the fundNo set from the receipt when a matching flow exists.
                    accountFundNo = it.fundNo
                    // The balance before the trade is the balance after plus this flow's total:
                    // 80.00 after and 20.00 total give 100.00.
                    preAmount = keepDigit(add(it.afterTotalAmount, it.totalAmount), 2)
                }
            }
            // Keyed by fundNo as a string, so a later flow with the same fundNo replaces an
            // earlier one, and a null fundNo becomes the key "null". A null list yields an empty
            // map.
            cardRemainAmountMap = receiptBean.fundFlowVOList?.filter { it.fundType == FundTypeEnum.STORE_ACCOUNT.value }
                ?.associateTo(HashMap()) { "${it.fundNo}" to "${it.afterTotalAmount}" } ?: HashMap()
            shopTradeCodeSnapshot = receiptBean.shopTradeCodeSnapshot
        }
    }

    //    服务端数据结构转退款小票打印数据结构
    fun convertReceiptBean2RefundBillsInfo(receiptBean: ReceiptBean): RefundBillsInfo {
        return RefundBillsInfo().apply {
            stallName = receiptBean.tenantName
            posCode = receiptBean.posCode
            cashierName = receiptBean.cashierName
            cashierCode = receiptBean.cashierCode
            flowCode = receiptBean.flowCode
            refundTime = receiptBean.tradeTime
            shoppingCartItemList = receiptBean.shoppingCartItemList
            applyRefundAmount = receiptBean.applyRefundAmount
            refundAmount = receiptBean.refundAmount
            payOrderDetailVOList = receiptBean.payOrderDetailVOList
            ticketFund = TicketFundBean().apply {
                accountFundNo = receiptBean.fundNo
                phone = receiptBean.mobile
                customerName = receiptBean.customerName
                // Only the first flow is read, whatever its fund type, and preAmount is copied as
                // is instead of being summed as on the sale receipt.
                if (!ListUtil.isListEmpty(receiptBean.fundFlowVOList)) {
                    val fundFlowVO = receiptBean.fundFlowVOList!![0]
                    amount = fundFlowVO.afterAmount
                    afterPoint = receiptBean.remainPoint
                    setPoint(receiptBean.point)
                    preAmount = fundFlowVO.preAmount
                }
            }
            staffVO = receiptBean.staffVO
        }
    }
}
