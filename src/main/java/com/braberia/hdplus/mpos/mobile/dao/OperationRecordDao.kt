/*
 * Queues operation log records for upload. Rows start with upload_finish 0, getOperationNotUpload
 * hands out the ten oldest, updateUploadStatus marks each one sent by log_code, and
 * deleteOvertimeRecord drops rows older than seven whole days.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord

/**
 * Each batch is capped at 10 and ordered by create_time, so a backlog of 25 drains over three
 * calls once each batch is marked.
 */
@Dao
interface OperationRecordDao {

    /**
     * 新增操作流水记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(operationRecord: OperationRecord)

    /**
     * 批次插入操作流水
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(operationRecordList: List<OperationRecord>?)

    /**
     * 获取未上传的操作流水列表
     */
    @Query("select * from OperationRecord where upload_finish = 0 order by create_time asc limit 10")
    fun getOperationNotUpload(): MutableList<OperationRecord>

    /**
     * 更新未上传的操作流水状态
     */
    @Query("update OperationRecord set upload_finish = 1 where log_code = :logCode")
    fun updateUploadStatus(logCode: String)

    /**
     * 清空操作流水列表
     */
    @Query("delete from OperationRecord")
    fun deleteAll()

    /**
     * 删除七天以前的操作流水列表
     */
    @Query("delete from OperationRecord where ((:currentTimeMillis - create_time) / (1000 * 60 * 60 * 24)) > 7")
    fun deleteOvertimeRecord(currentTimeMillis: Long)

}
