package com.braberia.hdplus.mpos.mobile.bean

/**
 * 退货套餐明细
 */
class RefundComboDetailDTO : BaseBean()
