/*
 * Holds invoice settings: an invoice H5 URL and, for each kind of POS trade, an integer flag for
 * QR-code electronic invoices.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class InvoiceSettingsVO : BaseBean() {
    var  invoiceH5Url: String? = null // 电子发票跳转地址
    var  posTradeQrCodeInvoice: Int? = null // 商品订单电子普通发票
    var  posMemberTradeQrCodeInvoice: Int? = null // 会员交易电子普通发票
    var  posRechargeQrCodeInvoice: Int? = null // 会员充值电子普通发票
    var  posCardSaleQrCodeInvoice: Int? = null // 会员卡销售电子普通发票
}
