package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: sendMessageCode方法的回调接口类
 */
class SendMessageCodeCallback(reqJsonString: String) : NewBaseObserver<String?>("String", reqJsonString, "sendMessageCode")
