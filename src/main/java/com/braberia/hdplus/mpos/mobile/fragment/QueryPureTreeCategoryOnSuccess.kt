/*
 * Saves the category list as JSON under MANAGER_CATEGORY_LIST, then signals success with a null
 * payload.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

/**
 * 获取商品分类成功回调
 */
internal object QueryPureTreeCategoryOnSuccess : (NewBaseEntity<List<GoodsCategoryBean>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<GoodsCategoryBean>>?) {
        SPUtil.putString("MANAGER_CATEGORY_LIST", GsonUtil.toJsonString(entity?.data))
        // The posted value is null, so listeners must read the categories from
        // MANAGER_CATEGORY_LIST. The write above runs first, so the data is stored before this
        // signal goes out.
        LiveDataBus.get().with("SD_REFRESH_MAIN_CATEGORY_SUCCESS").postValue(null)
    }
}
