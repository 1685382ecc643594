package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: updateShopEmployee方法的回调接口类
 */
class UpdateShopEmployeeCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "updateShopEmployee")
