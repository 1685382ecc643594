/*
 * On a failed shift-handover upload, shows the server message after the handover label in the
 * error text and re-enables the fragment's controls.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity

/**
 * 交班信息上传,网络请求回调 - 失败
 */
class ShiftCashierShiftOrderFail(private val fragment: LoginFragment) : Function1<NewBaseEntity<Boolean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        fragment.errorTv.text = "交班：${entity?.result?.message}"
        fragment.setEnable()
    }
}
