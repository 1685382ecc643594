/*
 * Supplies an empty setup callback for the cancel-shift request, so the observer keeps its
 * defaults.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver

/**
 * 撤销交班单请求的回调配置，无需额外处理
 */
internal object CancelCashierShiftOrderCallback : (NewBaseObserver<Boolean>) -> Unit {

    override fun invoke(observer: NewBaseObserver<Boolean>) {

    }

}
