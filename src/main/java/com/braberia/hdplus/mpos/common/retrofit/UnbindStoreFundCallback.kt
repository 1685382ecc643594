package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: unbindStoreFund方法的回调接口类
 */
class UnbindStoreFundCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "unbindStoreFund")
