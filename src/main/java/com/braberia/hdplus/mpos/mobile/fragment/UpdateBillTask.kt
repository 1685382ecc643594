/*
 * Overwrites the stored bill that has the same flowCode as billsInfo, then returns null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import java.util.concurrent.Callable

class UpdateBillTask(
    private val billsInfo: BillsInfo
) : Callable<Void> {
    override fun call(): Void? {
        val billsInfoDao =
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
        val billsInfoFromDB = billsInfoDao.getOrderByFlowCode(billsInfo.flowCode)
        if (billsInfoFromDB != null) {
            // The stored _ID is copied onto billsInfo before updateBill. When no bill has this
            // flowCode, nothing is written.
            billsInfo._ID = billsInfoFromDB._ID
            billsInfoDao.updateBill(billsInfo)
        }
        return null
    }
}
