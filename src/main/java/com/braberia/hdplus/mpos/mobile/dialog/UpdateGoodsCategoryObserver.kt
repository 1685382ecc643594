/*
 * Wires a category request's observer so that success, failure and error each go to their own
 * handler, all sharing one sync dialog. Only the success handler gets the timestamp, which it
 * saves as the category sync time.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

class UpdateGoodsCategoryObserver(
    private val currentTimeMillis: Long,
    private val dialog: DataSyncDialog
) : (NewBaseObserver<List<GoodsCategoryBean>>) -> Unit {

    override fun invoke(observer: NewBaseObserver<List<GoodsCategoryBean>>) {
        observer.onSuccess(
            UpdateGoodsCategorySuccessHandler(
                currentTimeMillis = currentTimeMillis,
                dialog = dialog
            )
        )
        observer.onFail(UpdateGoodsCategoryFailHandler(dialog = dialog))
        observer.onError(UpdateGoodsCategoryErrorHandler(dialog = dialog))
    }
}
