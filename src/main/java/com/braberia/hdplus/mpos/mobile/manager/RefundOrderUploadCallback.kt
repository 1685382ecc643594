/*
 * Applies the reply to a refund upload batch. The server returns one flag per refund in request
 * order. Each true flag leads to updateOrderUpload with 1 on that refund's flowCode, and false
 * entries are left as they were.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

internal class RefundOrderUploadCallback(
    private val refundBillsInfoList: List<RefundBillsInfo>
) : (NewBaseObserver<List<Boolean>>) -> Unit {

    override fun invoke(ob: NewBaseObserver<List<Boolean>>) {
        ob.onSuccess {
            it?.data?.apply {
                // A mismatched or invalid list is ignored in full, so no refund is updated from a
                // misaligned reply.
                if (isNotValid() || refundBillsInfoList.size != size) return@onSuccess
                // Each flag reports whether the refund at the same index was accepted
                for (i in 0 until size) {
                    if (get(i)) {
                        // The database is fetched for each accepted flag. For example, flags
                        // [false, true] update only the second refund.
                        val db = AppDatabase.getDatabase(MainApplication.instance)
                        db.refundBillsInfoDao()
                            .updateOrderUpload(refundBillsInfoList[i].flowCode, 1)
                    }
                }
            }
        }
    }
}
