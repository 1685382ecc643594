package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: updateTradeOrderForOfflinePay方法的回调接口类
 */
class UpdateTradeOrderForOfflinePayIOCallback(reqJsonString: String) : NewBaseObserver<List<Boolean?>?>("List<Boolean>", reqJsonString, "updateTradeOrderForOfflinePay")
