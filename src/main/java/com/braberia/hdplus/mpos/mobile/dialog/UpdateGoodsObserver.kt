/*
 * Wires a goods page request's observer to success, fail and error handlers for the same sync
 * dialog. Only the success handler receives pageNum; the fail and error handlers get just the
 * dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData

class UpdateGoodsObserver(
    private val pageNum: Int,
    private val dialog: DataSyncDialog
) : (NewBaseObserver<PagedData<GoodsBean>>) -> Unit {

    override fun invoke(observer: NewBaseObserver<PagedData<GoodsBean>>) {
        observer.onSuccess(
            GoodsUpdateSuccess(
                pageNum = pageNum,
                dialog = dialog
            )
        )
        observer.onFail(GoodsUpdateFail(dialog = dialog))
        observer.onError(GoodsUpdateError(dialog = dialog))
    }
}
