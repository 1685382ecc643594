package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: uploadOfflineMemberTradeOrder方法的回调接口类
 */
class UploadOfflineMemberTradeOrderIOCallback(reqJsonString: String) : NewBaseObserver<List<Boolean?>?>("List<Boolean>", reqJsonString, "uploadOfflineMemberTradeOrder")
