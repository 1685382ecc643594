package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.res.PosOnlineStatusVO

/**
 * Description: uploadOnlineStatus方法的回调接口类
 */
class UploadOnlineStatusCallback(reqJsonString: String) : NewBaseObserver<PosOnlineStatusVO?>("PosOnlineStatusVO", reqJsonString, "uploadOnlineStatus")
