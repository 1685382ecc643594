package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: uploadOfflineTradeOrder方法的回调接口类
 */
class UploadOfflineTradeOrderIOCallback(reqJsonString: String) : NewBaseObserver<List<Boolean?>?>("List<Boolean>", reqJsonString, "uploadOfflineTradeOrder")
