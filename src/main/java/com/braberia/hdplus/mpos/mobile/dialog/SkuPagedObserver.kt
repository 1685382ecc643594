/*
 * Wires a paged SKU request observer to its success, fail and error handlers. The page number and
 * sync start time go to the success handler so it can chain later pages and record the time.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO

internal class SkuPagedObserver(
    private val skuPageNum: Int,
    private val dialog: DataSyncDialog,
    private val currentTimeMillis: Long
) : (NewBaseObserver<PagedData<SkuPosVO>>) -> Unit {
    override fun invoke(observer: NewBaseObserver<PagedData<SkuPosVO>>) {
        // The same currentTimeMillis is passed along to every page, so the saved sync time is the
        // moment the SKU sync began.
        observer.onSuccess(SkuPagedSuccess(skuPageNum, dialog, currentTimeMillis))
        observer.onFail(SkuPagedFail(dialog))
        observer.onError(SkuPagedError(dialog))
    }
}
