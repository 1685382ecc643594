package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO

/**
 * Description: queryUnit方法的回调接口类
 */
class QueryUnitCallback(reqJsonString: String) : NewBaseObserver<List<MeasureUnitVO>?>("List<MeasureUnitVO>", reqJsonString, "queryUnit")
