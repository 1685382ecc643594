/*
 * Wires the goods category handlers into an observer. Success caches the categories and signals a
 * refresh, while fail and error both post a message to SD_REFRESH_MAIN_CATEGORY_FAIL.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

/**
 * 获取商品分类回调
 */
internal object QueryPureTreeCategoryCallbacks : (NewBaseObserver<List<GoodsCategoryBean>>) -> Unit {
    override fun invoke(observer: NewBaseObserver<List<GoodsCategoryBean>>) {
        observer.onSuccess(QueryPureTreeCategoryOnSuccess);
            observer.onFail(QueryPureTreeCategoryOnFail);
            observer.onError(QueryPureTreeCategoryOnError)
    }
}
