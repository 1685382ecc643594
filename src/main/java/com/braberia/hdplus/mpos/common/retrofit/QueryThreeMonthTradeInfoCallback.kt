package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.res.LastTradePosVO

/**
 * Description: queryThreeMonthTradeInfo方法的回调接口类
 */
class QueryThreeMonthTradeInfoCallback(reqJsonString: String) : NewBaseObserver<LastTradePosVO?>("LastTradePosVO", reqJsonString, "queryThreeMonthTradeInfo")
