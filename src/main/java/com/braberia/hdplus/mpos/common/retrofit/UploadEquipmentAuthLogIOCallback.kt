package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: uploadEquipmentAuthLog方法的回调接口类
 */
class UploadEquipmentAuthLogIOCallback(reqJsonString: String) : NewBaseObserver<List<Boolean?>?>("List<Boolean>", reqJsonString, "uploadEquipmentAuthLog")
