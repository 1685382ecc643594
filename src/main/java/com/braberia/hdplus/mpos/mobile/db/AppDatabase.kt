/*
 * Declares the Room database over nine entity tables, with one abstract DAO accessor per table.
 * Callers obtain it only through getDatabase, which builds it on the first call and caches it.
 * They then reach each table through its accessor.
 */
package com.braberia.hdplus.mpos.mobile.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.braberia.hdplus.mpos.mobile.bean.AuthRecord
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.Notice
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.RechargeOrder
import com.braberia.hdplus.mpos.mobile.bean.RechargeRefundOrder
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.dao.AuthRecordDao
import com.braberia.hdplus.mpos.mobile.dao.BillsInfoDao
import com.braberia.hdplus.mpos.mobile.dao.GoodsBeanDao
import com.braberia.hdplus.mpos.mobile.dao.MemberTradeOrderDao
import com.braberia.hdplus.mpos.mobile.dao.NoticeDao
import com.braberia.hdplus.mpos.mobile.dao.OperationRecordDao
import com.braberia.hdplus.mpos.mobile.dao.RechargeOrderDao
import com.braberia.hdplus.mpos.mobile.dao.RechargeRefundOrderDao
import com.braberia.hdplus.mpos.mobile.dao.RefundBillsInfoDao

/**
 * One instance per process, opened on first use. Room's builder loads AppDatabase_Impl from this
 * package by name; it holds the schema and the DAO implementations. The file lies in
 * AppConstants.APP_ROOT_PATH, where the equipment task's DB upload collects *.db, *.db-shm and
 * *.db-wal.
 */
@Database(
    entities = [AuthRecord::class, BillsInfo::class, GoodsBean::class, MemberTradeOrderBean::class,
        Notice::class, OperationRecord::class, RechargeOrder::class, RechargeRefundOrder::class,
        RefundBillsInfo::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun authRecordDao(): AuthRecordDao

    abstract fun billsInfoDao(): BillsInfoDao

    abstract fun goodsBeanDao(): GoodsBeanDao

    abstract fun memberTradeOrderDao(): MemberTradeOrderDao

    abstract fun noticeDao(): NoticeDao

    abstract fun operationRecordDao(): OperationRecordDao

    abstract fun rechargeOrderDao(): RechargeOrderDao

    abstract fun rechargeRefundOrderDao(): RechargeRefundOrderDao

    abstract fun refundBillsInfoDao(): RefundBillsInfoDao

    companion object {
        /**
         * Joined to APP_ROOT_PATH by plain concatenation, so that path has to end with a separator
         * for the file to be named mpos.db inside it.
         */
        private const val DATABASE_NAME = "mpos.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked: once the database is built, the first read returns without locking.
            // The second read inside synchronized stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the cached database keeps no reference to a
                // shorter-lived context such as an Activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    AppConstants.APP_ROOT_PATH + DATABASE_NAME
                ).build()
                    .also { INSTANCE = it }
            }
        }
    }
}
