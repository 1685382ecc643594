/*
 * Searches the returned staff page for the entry whose userId matches the logged-in user, stores
 * it as the default staff, then signals completion with no payload.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 查询当前登录人信息 - 成功
 */
object QueryStaffSuccess : Function1<NewBaseEntity<PagedData<StaffVO>>?, Unit> {

    override fun invoke(entity: NewBaseEntity<PagedData<StaffVO>>?) {
        entity?.data?.dataList?.forEach {
            // Each match overwrites the default, so the last of any duplicate userIds wins; with
            // no match or null data the previous default stays.
            if (it.userId == AppStatics.sLoginInfoBean?.userId) {
                AppStatics.sDefaultStaffVO = it
            }
        }
        // 通知查询完成
        LiveDataBus.get().with("PAGE_LOGIN_ACTION_QUERY_STAFF_SUCCESS").postValue(null)
    }

}
