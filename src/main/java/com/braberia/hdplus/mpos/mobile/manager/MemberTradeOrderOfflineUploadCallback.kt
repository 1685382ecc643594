/*
 * Applies the server's answer after a batch of member trade orders is uploaded. The answer is a
 * list of flags aligned by index with the orders sent, and each true flag calls updateOrderUpload
 * with 1 for that order's code.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

internal class MemberTradeOrderOfflineUploadCallback(
    private val memberTradeOrderReqList: MutableList<MemberTradeOrderBean>
) : (NewBaseObserver<List<Boolean>>) -> Unit {
    override fun invoke(ob: NewBaseObserver<List<Boolean>>) {
        ob.onSuccess {
            it?.data?.apply {
                // When the flag count differs from the order count, nothing is updated, because
                // the indices could not be matched.
                if (isNotValid() || memberTradeOrderReqList.size != size) return@onSuccess

                // Each flag reports whether the order at the same index was accepted
                for (i in 0 until size) {
                    // For example, three orders answered with [true, false, true] update only the
                    // first and third orders.
                    if (get(i)) {
                        val db = AppDatabase.getDatabase(MainApplication.instance)
                        db.memberTradeOrderDao()
                            .updateOrderUpload(memberTradeOrderReqList[i].orderCode!!, 1)
                    }
                }
            }
        }
    }
}
