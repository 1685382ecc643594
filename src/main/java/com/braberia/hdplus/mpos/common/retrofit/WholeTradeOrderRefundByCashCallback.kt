package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: wholeTradeOrderRefundByCash方法的回调接口类
 */
class WholeTradeOrderRefundByCashCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "wholeTradeOrderRefundByCash")
