/*
 * Turns the outcome of a category refresh request into LiveDataBus events. Success updates stored
 * categories, records the sync time and posts the stored list. A server failure and a network
 * error both post to the same fail key and differ only in the message.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

internal class CategoryUpdateCallback(
    private val lastSyncTime: Long?,
    private val currentTimeMillis: Long
) : (NewBaseObserver<List<GoodsCategoryBean>>) -> Unit {
    override fun invoke(ob: NewBaseObserver<List<GoodsCategoryBean>>) {
        ob.onSuccess {
            // The second argument is true only when lastSyncTime is null.
            AppUtil.updateGoodsCategory(it?.data, lastSyncTime == null)

            // Records the time given at construction, not the moment the response arrived.
            AppUtil.setLastSyncTime("SD_CATEGORY_LAST_SYNC_TIME", currentTimeMillis)

            // Subscribers get the list as read back from preferences after the update, not the raw
            // response data.
            val categoryList = GsonUtil.toList<GoodsCategoryBean>(
                SPUtil.getString(
                    "SD_CATEGORY_LIST",
                    ""
                ), GoodsCategoryBean::class.java
            )

            LiveDataBus.get().with("SD_REFRESH_CATEGORY_SUCCESS")
                .postValue(categoryList)
        }

        ob.onFail {
            // The posted message may be null when the failure carries no result.
            LiveDataBus.get().with("SD_REFRESH_CATEGORY_FAIL")
                .postValue(it?.result?.message)
        }

        ob.onError { _, _ ->
            LiveDataBus.get().with("SD_REFRESH_CATEGORY_FAIL")
                .postValue("网络异常，请检查网络")
        }
    }
}
