/*
 * Passes the server's failure message for the category request to SD_REFRESH_MAIN_CATEGORY_FAIL.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

/**
 * 获取商品分类失败回调
 */
internal object QueryPureTreeCategoryOnFail : (NewBaseEntity<List<GoodsCategoryBean>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<GoodsCategoryBean>>?) {
        // Posts null when the entity or its result is null, so listeners cannot count on getting a
        // message.
        LiveDataBus.get().with("SD_REFRESH_MAIN_CATEGORY_FAIL").postValue(entity?.result?.message)
    }
}
