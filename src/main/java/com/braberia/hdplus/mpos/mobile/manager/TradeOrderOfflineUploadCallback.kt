/*
 * Handles the reply to an offline bill upload. The returned flags line up by index with
 * billsInfoList, and every true flag calls updateOrderUpload with 1 on that bill's flowCode.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

internal class TradeOrderOfflineUploadCallback(
    private val billsInfoList: List<BillsInfo>
) : (NewBaseObserver<List<Boolean>>) -> Unit {
    override fun invoke(ob: NewBaseObserver<List<Boolean>>) {
        ob.onSuccess {
            it?.data?.apply {
                // A reply whose length differs from the bills sent, or which is invalid, updates
                // nothing.
                if (isNotValid() || billsInfoList.size != size) return@onSuccess
                // Each flag reports whether the bill at the same index was accepted
                for (i in 0 until size) {
                    if (get(i)) {
                        val db = AppDatabase.getDatabase(MainApplication.instance)
                        // For example, two bills answered with [true, true] update both rows.
                        db.billsInfoDao().updateOrderUpload(billsInfoList[i].flowCode, 1)
                    }
                }
            }
        }
    }
}
