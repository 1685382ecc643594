/*
 * Reports a failed staff query by posting the server's result message, possibly null, on the same
 * channel the exception handler uses, so listeners watch one failure stream.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * 查询当前登录人信息 - 失败
 */
object QueryStaffFail : Function1<NewBaseEntity<PagedData<StaffVO>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<PagedData<StaffVO>>?) {
        LiveDataBus.get().with("PAGE_LOGIN_ACTION_QUERY_STAFF_FAIL").postValue(entity?.result?.message)
    }


}
