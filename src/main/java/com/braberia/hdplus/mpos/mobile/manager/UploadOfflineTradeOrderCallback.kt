/*
 * Registers a success handler on a given observer that marks locally stored orders as uploaded,
 * using the list of order requests passed in at construction. Server flags and orders are paired
 * by index.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

class UploadOfflineTradeOrderCallback(private val tradeOrderPosReqList: List<TradeOrderPosReq>) :
    (NewBaseObserver<List<Boolean>>) -> Unit {

    override fun invoke(baseObserver: NewBaseObserver<List<Boolean>>) {
        baseObserver.onSuccess { value: NewBaseEntity<List<Boolean>>? ->
            // The server answers with one flag per order; mark each accepted order as uploaded
            value?.data?.takeIf {
                // Flags are applied only if the list passes the isNotValid check and has exactly
                // one entry per order. For example, 3 orders and 2 flags update nothing, because
                // pairing by index would be ambiguous.
                !it.isNotValid() && tradeOrderPosReqList.size == it.size
            }?.also {
                for (i in tradeOrderPosReqList.indices) {
                    if (it[i]) {
                        AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateOrderUpload(tradeOrderPosReqList[i].flowCode, 1)
                    }
                }
            }
        }
    }
}
