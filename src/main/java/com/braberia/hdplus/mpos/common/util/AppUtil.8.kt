package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.common.ktExtension.Otherwise
import com.braberia.hdplus.mpos.common.ktExtension.WithData
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.mobile.bean.LogFileBean
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.RechargeOrder
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum
import java.io.File

class AppUtil {

    /**
     * 充值
     */
    fun getReceiptBeanListByRecharge(rechargeOrderList: List<RechargeOrder>?): List<ReceiptBean> {
        val receiptBeanList = arrayListOf<ReceiptBean>()
        // A null or invalid input yields an empty list, never null.
        if (isValid(rechargeOrderList)) {
            rechargeOrderList!!.forEach {
                val receiptBean = ReceiptBean()
                receiptBean.flowCode = it.flowCode
                receiptBean.tenantId = it.rechargeTenantId
                receiptBean.cashierName = it.cashierName
                receiptBean.tradeTime = TimeUtils.timeStamp2String(it.rechargeTime ?: "")
                receiptBean.tenantName = it.rechargeTenantName
                receiptBean.tradeType = OuterOrderTypeEnum.RECHARGE.value
                receiptBean.tradeTypeDesc = "充值"
                receiptBean.cashierName = it.cashierName
                receiptBean.mobile = it.mobile
                receiptBean.rechargeAmount = it.rechargeAmount
                receiptBean.rechargePayChannelCode = it.payChannelCode
                receiptBean.rechargePayChannelName = it.payChannelName
                receiptBean.giftAmount = it.rechargeGiftAmount
                receiptBean.activityGiftAmount = it.activityAmount
                receiptBean.activityPoint = it.activityPoint
                receiptBean.activityGrowPoint = it.activityGrowPoint
                receiptBean.activityCouponList = it.couponList
                receiptBean.memberBean = it.memberBean
                receiptBean.hasRechargeGiftActivity = it.hasRechargeGiftActivity
                receiptBean.fundNo = it.fundNo
                receiptBean.tenantName = it.rechargeTenantName
                receiptBean.staffVO = it.staffVO
                receiptBean.fundType = it.rechargeFundType
                // The selected store card balance wins over the member balance. With neither
                // present, remainAmount keeps its prior value.
                if (it.selectStoreCard != null) {
                    receiptBean.remainAmount = it.selectStoreCard?.remainAmount
                } else if (it.memberBean != null) {
                    receiptBean.remainAmount = it.memberBean?.remainAmount
                }
                receiptBeanList.add(receiptBean)
            }
        }

        return receiptBeanList
    }

    /**
     * 获取文件夹下所有指定格式的文件
     */
    fun getAllFiles(dirPath: String, type: String): List<LogFileBean>? {
        val fileList = mutableListOf<LogFileBean>()
        val file = File(dirPath)
        // Returns null for a missing path or one that cannot be listed, but an empty list when
        // nothing matches. Callers must handle both.
        if (!file.exists()) {
            return null
        }
        val files = file.listFiles() ?: return null
        for (tmp in files) {
            // Matching is a plain, case-sensitive suffix test on the file name.
            if (tmp.isFile && tmp.name.endsWith(type)) {
                val path = tmp.absolutePath
                // Keeps only the text before the first dot, e.g. "app.debug.log" gives "app". A
                // name starting with a dot gives an empty name.
                val fileName = tmp.name.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                fileList.add(LogFileBean().apply {
                    name = fileName
                    this.path = path
                })
            } else if (tmp.isDirectory) {
                val path = tmp.absolutePath
                // Recurses into subfolders. A null result from a subfolder is skipped rather than
                // failing the whole scan.
                val logFileList = getAllFiles(path, type)
                if (isValid(logFileList)) {
                    fileList.addAll(logFileList!!)
                }
            }
        }

        return fileList
    }

    /**
     * 销售(商品)
     */
    fun getReceiptBeanListBySale(saleOrderList: List<BillsInfo>): List<ReceiptBean> {
        val receiptBeanList = arrayListOf<ReceiptBean>()
        saleOrderList.forEach {
            val receiptBean = ReceiptBean()
            receiptBean.flowCode = it.flowCode
            receiptBean.platformTenantId = it.platformTenantId
            receiptBean.tenantId = it.tenantId
            receiptBean.sellerId = it.sellerId
            receiptBean.equipmentId = it.equipmentId
            receiptBean.cashierId = it.cashierId
            receiptBean.cashierName = it.cashierName
            receiptBean.payableAmount = it.payableAmount
            receiptBean.paidAmount = it.paidAmount
            receiptBean.itemAmount = it.itemAmount
            // Discount is derived as items plus rounding minus payable, e.g. items 100.00,
            // rounding 0.30, payable 90.00 gives a discount of 10.30.
            receiptBean.discountAmount =
                it.itemAmount.add(it.roundAmount).sub(it.payableAmount)
            receiptBean.roundAmount = it.roundAmount
            receiptBean.changeAmount = it.changeAmount
            receiptBean.tradeTime = TimeUtils.timeStamp2String(it.cashierTime ?: "")
            receiptBean.tradeType = OuterOrderTypeEnum.TRADE.value
            receiptBean.tradeTypeDesc = "销售"
            receiptBean.shoppingCartItemList = it.shoppingCartItemList
            receiptBean.ticketFund = it.ticketFund
            receiptBean.memberBean = it.memberBean
            receiptBean.tenantName = it.stallName
            receiptBean.staffVO = it.staffVO
            receiptBean.shopTradeCodeSnapshot = it.shopTradeCodeSnapshot
            val tradePayDetailInfoList = arrayListOf<TradePayDetailInfo>()
            // A null pay detail list becomes an empty list here. The trade order copy below can
            // leave it null instead.
            it.payDetailInfoList?.forEach { payDetailInfo ->
                tradePayDetailInfoList.add(
                    TradePayDetailInfo(
                        payDetailInfo.payChannelCode,
                        payDetailInfo.payChannelName,
                        payDetailInfo.payAmount
                    )
                )
            }
            receiptBean.payOrderDetailVOList = tradePayDetailInfoList
            receiptBeanList.add(receiptBean)
        }
        return receiptBeanList
    }

    /**
     * Fills receiptBean in place. Fields not assigned here keep whatever the caller already set.
     */
    fun copyValueFromTradeOrderVO2ReceiptBean(
        receiptBean: ReceiptBean,
        tradeOrderVO: TradeOrderVO
    ) {
        receiptBean.itemAmount = tradeOrderVO.totalAmount
        receiptBean.changeAmount = tradeOrderVO.changeAmount
        // Unlike the sale path, discount is the sum of manual and promotional amounts rather than
        // being derived from totals.
        receiptBean.discountAmount =
            tradeOrderVO.totalManualAmount.add(tradeOrderVO.totalDiscountAmount)
        receiptBean.roundAmount = tradeOrderVO.totalRoundAmount
        receiptBean.mobile = tradeOrderVO.customerPhone
        receiptBean.caterNo = tradeOrderVO.caterNo
        // A null source list sets the receipt's pay details to null.
        receiptBean.payOrderDetailVOList =
            tradeOrderVO.payOrderDetailVOList?.let {
                it.map { vo ->
                    TradePayDetailInfo().also { info ->
                        info.payChannelName = vo.payChannelName
                        info.payChannelCode = vo.payChannelCode
                        info.actualFee = vo.actualFee
                        info.maiPayFundNo = vo.maiPayFundNo
                        info.maiPayAfterAmount = vo.maiPayAfterAmount
                        info.createTime = vo.createTime
                    }
                }
            }
        var shoppingCartItemList = arrayListOf<ShoppingCartItemBean>()
        // 扣项详情
        tradeOrderVO.tradeOrderDetailVOList?.let { shoppingCartItemList.addAll(it.map { vo ->
            ShoppingCartItemBean().also { bean ->
                bean.skuName = vo.skuName
                bean.skuId = vo.skuId
                bean.itemName = vo.itemName
                bean.price = vo.price
                bean.sellPrice = vo.sellPrice
                bean.quantity = vo.num
                bean.actualAmount = vo.actualAmount
                bean.pluCode = vo.pluCode
                bean.barCode = vo.barCode
                bean.tradeTasteDetailVOList = vo.tradeTasteDetailVOList
                bean.tradeComboDetailVOList = vo.tradeComboDetailVOList
                bean.isActualDetail = false
                // Line amount is price times num kept to two digits, e.g. 3.5 × 3 = 10.50.
                bean.itemAmount = mul(vo.price, vo.num).keepDigit(2)
                bean.unitName = vo.unitName
                // A null measureType throws here and aborts the whole copy, leaving receiptBean
                // partly filled.
                bean.measureType = vo.measureType!!
                bean.unitTransformVal = vo.snapshotTransferVal

            }
        }) }
        // 称重
        tradeOrderVO.actualTradeOrderDetailVOList?.let {
            shoppingCartItemList.addAll(
                it.map { vo ->
                    ShoppingCartItemBean().also { bean ->
                        bean.skuName = vo.skuName
                        bean.skuId = vo.skuId
                        bean.itemName = vo.itemName
                        bean.sellPrice = vo.sellPrice
                        bean.price = vo.price
                        // Prefer the actual quantity, fall back to the ordered one
                        val ext = if (vo.actualNum.isValid()) {
                            bean.quantity = vo.actualNum
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                        when (ext) {
                            is Otherwise -> bean.quantity = vo.num
                            is WithData<*> -> ext.data
                        }
                        bean.actualAmount = vo.actualAmount
                        bean.pluCode = vo.pluCode
                        bean.barCode = vo.barCode

                        bean.isActualDetail = true
                    }
                }
            )
        }
        // Clear the flag on every line first, then mark only the first weighed line. Ordered lines
        // are added before weighed ones, so the flagged line is the first weighed entry after all
        // ordered lines. With no weighed lines, no line is flagged.
        shoppingCartItemList.forEach {
            it.isFirstActualDetail = false
        }
        shoppingCartItemList.firstOrNull { it.isActualDetail }?.also {
            it.isFirstActualDetail = true
        }
        receiptBean.shoppingCartItemList = shoppingCartItemList
        receiptBean.fundFlowVOList = tradeOrderVO.fundFlowVOList
        receiptBean.remainPoint = tradeOrderVO.remainPoint
        receiptBean.point = tradeOrderVO.point
        receiptBean.posCode = tradeOrderVO.posCode
        receiptBean.cashierCode = tradeOrderVO.cashierUserName
        receiptBean.customerName = tradeOrderVO.customerName
        receiptBean.tradeTime = TimeUtils.timeStamp2String(tradeOrderVO.cashierTime ?: "")
        receiptBean.tenantName = tradeOrderVO.shopName
        receiptBean.cashierName = tradeOrderVO.cashierFullName
        receiptBean.flowCode = tradeOrderVO.flowCode
        receiptBean.shippingAmount = tradeOrderVO.shippingAmount
        receiptBean.packageAmount = tradeOrderVO.packageAmount
        receiptBean.haveTicketCoupon = tradeOrderVO.haveTicketCoupon
        // daySeq is zero-padded to four characters behind the POS prefix, e.g. 7 becomes "0007",
        // while 12345 stays as is.
        if (tradeOrderVO.daySeq.isValid()) {
            receiptBean.shopTradeCodeSnapshot =
                AppStatics.sLoginInfoBean?.posPrefix + getSizeString(
                    tradeOrderVO.daySeq.toString(),
                    4
                )
        }
        // staffVO is replaced only when a staff name is present. Otherwise the existing value
        // stays.
        if (tradeOrderVO.staffName.isValid()) {
            receiptBean.staffVO = StaffVO().also {
                it.name = tradeOrderVO.staffName
                it.code = tradeOrderVO.staffCode
            }
        }
    }

    /**
     * Left-pads with zeros up to size and never truncates. A code already at or above size is
     * returned unchanged, e.g. ("12", 4) gives "0012".
     */
    fun getSizeString(code: String, size: Int): String {
        var code = code
        while (code.length < size) {
            code = "0" + code
        }
        return code
    }
}
