package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: updateMember方法的回调接口类
 */
class UpdateMemberCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "updateMember")
