/*
 * Stores authorization records, serves the oldest unsent one for upload, marks it sent by id, and
 * prunes old rows.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braberia.hdplus.mpos.mobile.bean.AuthRecord

@Dao
interface AuthRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(authRecord: AuthRecord)

    @get:Query("select * from AuthRecord where upload = 0 order by createTime asc limit 1")
    val recordNotUpload: List<AuthRecord>

    /**
     * Integer division counts whole days, so when createTime is epoch milliseconds a row goes only
     * after 8 full days; 7.9 days gives 7 and is kept.
     */
    @Query("delete from AuthRecord where ((:currentTimeMillis - createTime) / (1000 * 60 * 60 * 24)) > 7")
    fun deleteOvertimeRecord(currentTimeMillis: Long)

    @Query("update AuthRecord set upload = 1 where id = :recordId")
    fun updateUploadStatus(recordId: Int)
}
