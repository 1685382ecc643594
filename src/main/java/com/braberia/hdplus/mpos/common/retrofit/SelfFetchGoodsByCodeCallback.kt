package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: selfFetchGoodsByCode方法的回调接口类
 */
class SelfFetchGoodsByCodeCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "selfFetchGoodsByCode")
