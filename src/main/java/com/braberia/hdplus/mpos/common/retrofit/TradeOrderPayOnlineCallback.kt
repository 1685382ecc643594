package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.res.PosPayResultVO

/**
 * Description: tradeOrderPayOnline方法的回调接口类
 */
class TradeOrderPayOnlineCallback(reqJsonString: String) : NewBaseObserver<PosPayResultVO?>("PosPayResultVO", reqJsonString, "tradeOrderPayOnline")
