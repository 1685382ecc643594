package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: uploadOfflineRefundOrder方法的回调接口类
 */
class UploadOfflineRefundOrderIOCallback(reqJsonString: String) : NewBaseObserver<List<Boolean?>?>("List<Boolean>", reqJsonString, "uploadOfflineRefundOrder")
