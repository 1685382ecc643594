package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: writeOffThirdCoupon方法的回调接口类
 */
class WriteOffThirdCouponCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "writeOffThirdCoupon")
