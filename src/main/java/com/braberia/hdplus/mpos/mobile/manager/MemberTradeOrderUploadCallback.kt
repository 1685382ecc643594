/*
 * Processes the reply to a member trade order upload. Flags come back in the same order as the
 * orders sent, and each true flag calls updateOrderUpload with 1 on that order's code. Only the
 * success path touches the database.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

internal class MemberTradeOrderUploadCallback(
    private val memberTradeOrderReqList: MutableList<MemberTradeOrderBean>
) : (NewBaseObserver<List<Boolean>>) -> Unit {
    override fun invoke(ob: NewBaseObserver<List<Boolean>>) {
        ob.onSuccess {
            it?.data?.apply {
                // An invalid reply or a length mismatch returns without updating any row.
                if (isNotValid() || memberTradeOrderReqList.size != this.size) return@onSuccess

                // Each flag reports whether the order at the same index was accepted
                for (i in indices) {
                    if (get(i)) {
                        val db = AppDatabase.getDatabase(MainApplication.instance)
                        // orderCode must be non-null here, or the !! throws inside the success
                        // callback.
                        db.memberTradeOrderDao()
                            .updateOrderUpload(memberTradeOrderReqList[i].orderCode!!, 1)
                    }
                }
            }
        }
    }
}
