package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: uploadEquipmentTaskResult方法的回调接口类
 */
class UploadEquipmentTaskResultCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "uploadEquipmentTaskResult")
