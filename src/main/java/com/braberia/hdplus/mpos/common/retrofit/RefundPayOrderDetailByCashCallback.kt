package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: refundPayOrderDetailByCash方法的回调接口类
 */
class RefundPayOrderDetailByCashCallback(reqJsonString: String) : NewBaseObserver<Int?>("Integer", reqJsonString, "refundPayOrderDetailByCash")
