package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * Description: queryStaff方法的回调接口类
 */
class QueryStaffCallback(reqJsonString: String) : NewBaseObserver<PagedData<StaffVO>?>("PagedData<StaffVO>", reqJsonString, "queryStaff")
