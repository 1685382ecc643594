package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO

/**
 * Description: querySkuForSpeechByEs方法的回调接口类
 */
class QuerySkuForSpeechByEsCallback(reqJsonString: String) : NewBaseObserver<List<SkuPosVO>?>("List<SkuPosVO>", reqJsonString, "querySkuForSpeechByEs")
