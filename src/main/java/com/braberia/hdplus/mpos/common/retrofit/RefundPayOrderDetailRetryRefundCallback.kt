package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: refundPayOrderDetailRetryRefund方法的回调接口类
 */
class RefundPayOrderDetailRetryRefundCallback(reqJsonString: String) : NewBaseObserver<Int?>("Integer", reqJsonString, "refundPayOrderDetailRetryRefund")
