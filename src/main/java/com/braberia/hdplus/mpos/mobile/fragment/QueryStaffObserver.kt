/*
 * Attaches the stateless success, failure and exception handlers of the staff query to an
 * observer, so this one instance serves every staff request.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

object QueryStaffObserver : Function1<NewBaseObserver<PagedData<StaffVO>>, Unit> {
    override fun invoke(observer: NewBaseObserver<PagedData<StaffVO>>) {
        // 成功回调
        observer.onSuccess(QueryStaffSuccess)
        // 失败回调
        observer.onFail(QueryStaffFail)
        // 异常回调
        observer.onError(QueryStaffError)
    }


}
