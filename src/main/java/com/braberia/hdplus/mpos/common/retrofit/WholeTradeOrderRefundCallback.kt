package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO

/**
 * Description: wholeTradeOrderRefund方法的回调接口类
 */
class WholeTradeOrderRefundCallback(reqJsonString: String) : NewBaseObserver<RefundOrderVO?>("RefundOrderVO", reqJsonString, "wholeTradeOrderRefund")
