package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.TicketDataListVO

/**
 * Description: queryTicketDataPaged方法的回调接口类
 */
class QueryTicketDataPagedCallback(reqJsonString: String) : NewBaseObserver<PagedData<TicketDataListVO>?>("PagedData<TicketDataListVO>", reqJsonString, "queryTicketDataPaged")
