/*
 * Fetches the member point settings by suspending until the callback-style network request
 * finishes. Data that arrives is cached in MMKV as JSON. A failed request or empty data falls back
 * to PollingManager.getPointSetting(). The callback always runs on the main dispatcher, with null
 * if both sources fail.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.google.gson.Gson
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.PointSettingVO
import com.braberia.hdplus.pos.xtra.util.MmkvUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 获取会员积分设置：请求成功时缓存到 MMKV，否则改用 PollingManager.getPointSetting()，最后在主线程回调
 */
internal suspend fun loadPointSettingCoroutine(callback: (PointSettingVO?) -> Unit) {
    val resp: NewBaseEntity<PointSettingVO>? = try {
        // Each of the three request outcomes resumes the coroutine: success with the entity, fail
        // and error with null.
        suspendCoroutine { cont ->
            NetWork.getPointSetting {
                it.onSuccess { entity -> cont.resume(entity) }
                it.onFail { cont.resume(null) }
                it.onError { _, _ -> cont.resume(null) }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val vo: PointSettingVO? = resp?.data?.also {
        try {
            MmkvUtil.encodeString("MEMBER_POIONT_SETTING", Gson().toJson(it))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } ?: try {
        PollingManager.getPointSetting()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // The callback is invoked on Main whichever source the value came from.
    withContext(Dispatchers.Main) { callback(vo) }
}
