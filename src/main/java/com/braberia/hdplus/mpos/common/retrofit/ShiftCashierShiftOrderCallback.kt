package com.braberia.hdplus.mpos.common.retrofit

/**
 * Description: shiftCashierShiftOrder方法的回调接口类
 */
class ShiftCashierShiftOrderCallback(reqJsonString: String) : NewBaseObserver<Boolean?>("Boolean", reqJsonString, "shiftCashierShiftOrder")
