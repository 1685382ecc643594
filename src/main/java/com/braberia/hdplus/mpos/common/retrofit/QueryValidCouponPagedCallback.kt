package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

/**
 * Description: queryValidCouponPaged方法的回调接口类
 */
class QueryValidCouponPagedCallback(reqJsonString: String) : NewBaseObserver<PagedData<CouponBean>?>("PagedData<CouponBean>", reqJsonString, "queryValidCouponPaged")
