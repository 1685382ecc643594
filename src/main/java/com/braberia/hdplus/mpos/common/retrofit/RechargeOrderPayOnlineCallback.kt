package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: rechargeOrderPayOnline方法的回调接口类
 */
class RechargeOrderPayOnlineCallback(reqJsonString: String) : NewBaseObserver<String?>("String", reqJsonString, "rechargeOrderPayOnline")
