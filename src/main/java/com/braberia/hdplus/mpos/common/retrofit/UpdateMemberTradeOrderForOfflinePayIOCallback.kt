package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: updateMemberTradeOrderForOfflinePay方法的回调接口类
 */
class UpdateMemberTradeOrderForOfflinePayIOCallback(reqJsonString: String) : NewBaseObserver<List<Boolean?>?>("List<Boolean>", reqJsonString, "updateMemberTradeOrderForOfflinePay")
