/*
 * Caches notices with an is_read flag, where 0 means unread, and serves newest-unread lookups,
 * paged lists by notice_type and notice_sub_type with matching counts, read marking by notice_id,
 * and pruning. Paging and counting take the same create_time cutoff, so a count and the pages it
 * sizes see the same rows, and notices created after the cutoff do not shift offsets between
 * pages. Inserts use REPLACE, so a notice whose primary key is already stored is overwritten,
 * including its is_read value.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braberia.hdplus.mpos.mobile.bean.Notice

/**
 * When create_time holds epoch milliseconds, deleteOverTimeNotice divides by a day in integer
 * arithmetic and removes a notice only after two full days. A notice 47 hours old gives 1 and is
 * kept, and one 48 hours old gives 2 and is deleted. For paging, limit 20 with offset 40 returns
 * the third page of 20, newest first. Unread lists sort by notice_id ascending, while the
 * latest-row reads use rowid descending.
 */
@Dao
interface NoticeDao {
    /**
     * 获取类型下的最近一条
     * @param noticeSubType 通知子类型
     */
    @Query("select * from Notice where is_read = 0 and notice_sub_type = :noticeSubType order by notice_id desc limit 1")
    fun getLatestNotReadItemNoticeBySubType(noticeSubType: Int): Notice?

    /**
     * 获取未读活动通知列表
     */
    @Query("select * from Notice where is_read = 0 order by notice_id asc")
    fun getNotReadActivityNotice(): MutableList<Notice>

    /**
     * 根据通知子类型获取未读活动通知列表
     */
    @Query("select * from Notice where is_read = 0 and notice_sub_type = :noticeSubType order by notice_id asc")
    fun getNotReadItemNoticeBySubType(noticeSubType: Int): MutableList<Notice>

    /**
     * 获取数据库最新的一行数据
     */
    @get:Query("select * from Notice order by rowid desc limit 1")
    val latestNotice: Notice?

    /**
     * 获取数据库最新的一行未读数据
     */
    @Query("select * from Notice where is_read = 0 order by rowid desc limit 1")
    fun getLatestNotReadNotice(): Notice?

    /**
     * 获取数据库最新的一行未读的活动消息数据
     */
    @Query("select * from Notice where is_read = 0 order by rowid desc limit 1")
    fun getLatestNotReadActivityNotice(): Notice?

    /**
     * 插入一行数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notice: Notice)

    /**
     * 更新已读状态
     */
    @Query("update Notice set is_read = :read where notice_id = :noticeId")
    fun updateNoticeRead(noticeId: String, read: Int)

    /**
     * 根据类型
     */
    @Query("select * from Notice where notice_type = :type and create_time < :time order by create_time desc limit :limit offset :offset")
    fun getNoticeByType(type: Int, time: Long, limit: Int, offset: Int): MutableList<Notice>

    /**
     * 根据子类型
     */
    @Query("select * from Notice where notice_type = :type and notice_sub_type = :subType and create_time < :time order by create_time desc limit :limit offset :offset")
    fun getNoticeByTypeAndSubType(type: Int, subType: Int, time: Long, limit: Int, offset: Int): MutableList<Notice>

    /**
     * 根据id
     */
    @Query("select * from Notice where notice_id = :id")
    fun getNoticeById(id: String): Notice?

    /**
     * 根据类型
     */
    @Query("select count (*) from Notice where notice_type = :type and create_time < :time")
    fun countNoticeByType(type: Int, time: Long): Int

    /**
     * 根据类型
     */
    @Query("select count (*) from Notice where notice_type = :type and create_time < :time and is_read = 0")
    fun countNotReadNoticeByType(type: Int, time: Long): Int

    /**
     * 根据子类型
     */
    @Query("select count (*) from Notice where notice_type = :type and notice_sub_type = :subType and create_time < :time")
    fun countNoticeByTypeAndSubType(type: Int, subType: Int, time: Long): Int

    /**
     * 根据子类型
     */
    @Query("select count (*) from Notice where notice_type = :type and notice_sub_type = :subType and create_time < :time and is_read = 0")
    fun countNotReadNoticeByTypeAndSubType(type: Int, subType: Int, time: Long): Int

    /**
     * 统计数量
     */
    @Query("select count (*) from Notice where notice_type = :type and create_time < :createTime")
    fun countNoticeByTypeBeforeCreateTime(type: Int, createTime: String): Int

    /**
     * 批量入库
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(noticeList: MutableList<Notice>)

    /**
     * 清空表
     */
    @Query("delete from Notice")
    fun deleteAll()

    /*
     * 删除消息表（前天、昨天之前的消息）
     */
    @Query("delete from Notice where ((:currentTimeMillis - create_time) / (1000 * 60 * 60 * 24)) > 1")
    fun deleteOverTimeNotice(currentTimeMillis: Long)
}
