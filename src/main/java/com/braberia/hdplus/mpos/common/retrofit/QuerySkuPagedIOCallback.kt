package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO

/**
 * Description: querySkuPaged方法的回调接口类
 */
class QuerySkuPagedIOCallback(reqJsonString: String) : NewBaseObserver<PagedData<SkuPosVO>?>("PagedData<SkuPosVO>", reqJsonString, "querySkuPaged")
