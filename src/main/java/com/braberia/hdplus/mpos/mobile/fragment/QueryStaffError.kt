/*
 * Turns any exception in the staff query into a fixed network-error message on the login page's
 * staff-failure channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 查询当前登录人信息 - 异常
 */
object QueryStaffError : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(throwable: Throwable?, isNetwork: Boolean) {
        LiveDataBus.get().with("PAGE_LOGIN_ACTION_QUERY_STAFF_FAIL").postValue("网络异常，请检查网络")
    }
}
