/*
 * A WorkManager worker that pushes locally stored records not yet sent to the server and then
 * schedules its own next run. doWork stamps one time value into AppStatics and passes it to each
 * "not uploaded" DAO query for sale, refund and member trade orders, which are handed to
 * PollingManager. It then runs five steps in order: fetch a server task, send operation logs,
 * refresh refund status, report online status, and send auth records. A log or DB task zips
 * matching files from external storage, uploads the archive through Retrofit and reports the
 * result back. Operation and auth records are marked uploaded only where the server's reply, read
 * by index, holds true.
 */
package com.braberia.hdplus.mpos.mobile.manager

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.mobile.bean.LogFileBean
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.req.AntiLogReq
import com.braberia.hdplus.mpos.mobile.bean.req.EquipmentAuthLogReq
import com.braberia.hdplus.mpos.mobile.bean.req.EquipmentReq
import com.braberia.hdplus.mpos.mobile.bean.req.EquipmentTaskReq
import com.braberia.hdplus.mpos.mobile.bean.req.RefundOrderReq
import com.braberia.hdplus.mpos.mobile.bean.res.PayOrderDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.TaskBean
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.res.UploadResponse
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.TaskTypeEnum
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Runs as a one-time work request that re-enqueues itself, so the upload cycle repeats for as long
 * as doWork keeps reaching its enqueue step.
 */
class UploadOrderWorkManager(val mContext: Context, params: WorkerParameters) :
    Worker(mContext, params) {
    /**
     * Returns success no matter what the network callbacks report, so a failed upload never
     * triggers a WorkManager retry. Records left unsent are picked up by a later run.
     */
    override fun doWork(): Result {
        // This one timestamp is stored globally and given to every not-uploaded query, so all
        // queries in a run share the same cutoff.
        val lastUploadOrder: Long = System.currentTimeMillis()
        AppStatics.lastUploadTimeStamp = lastUploadOrder
        val billsInfoDao = AppDatabase.getDatabase(applicationContext).billsInfoDao()
        val saleOrders = billsInfoDao.getSaleOrderNotUpload(lastUploadOrder)
        PollingManager.uploadOfflineTradeOrder(saleOrders)
        val offlineSaleOrders =
            billsInfoDao.getOfflineSaleOrderNotUpload(lastUploadOrder)
        PollingManager.updateTradeOrderForOfflinePay(offlineSaleOrders)
        val refundBillsInfoDao = AppDatabase.getDatabase(applicationContext).refundBillsInfoDao()
        val refundOrders = refundBillsInfoDao.getRefundOrderNotUpload(lastUploadOrder)
        PollingManager.uploadOfflineRefundOrder(refundOrders)
        val memberTradeOrderDao = AppDatabase.getDatabase(applicationContext).memberTradeOrderDao()
        PollingManager.uploadOfflineMemberTradeOrder(memberTradeOrderDao.getMemberTradeOrderNotUpload(lastUploadOrder))
        PollingManager.updateMemberTradeOrderForOfflinePay(memberTradeOrderDao.getOfflineMemberTradeOrderNotUpload(lastUploadOrder))
        getEquipmentTask()
        uploadOperationLog()
        updateRefundOrderState()
        updateOnlineStatus()
        uploadAuthRecord()
        // Schedule the next run of this worker in 60 seconds
        val oneTimeWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UploadOrderWorkManager::class.java)
                .setInitialDelay(60, TimeUnit.SECONDS)
                .build()
        // REPLACE under the fixed name "UploadOrderWork" keeps at most one pending run of this
        // chain. If any earlier step throws, this line is never reached and no next run is
        // scheduled.
        WorkManager.getInstance(mContext)
            .beginUniqueWork("UploadOrderWork", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
            .enqueue()
        return Result.success()
    }

    private fun getEquipmentTask() {
        NetWork.getEquipmentTask { result ->
            result.onSuccess {
                doServiceTask(it?.data)
            }
        }
    }

    /**
     * Dispatches on taskType by comparing it with the TaskTypeEnum values. A null task, or any
     * other type, does nothing.
     */
    internal fun doServiceTask(data: TaskBean?) = when {
        data != null && TaskTypeEnum.LOG.value == data.taskType -> {
            uploadLogFile(data)
        }

        data != null && TaskTypeEnum.DB.value == data.taskType -> {
            uploadDBFile()
        }

        else -> {

        }
    }


    /**
     * Collects .txt files under SDCARD/CLog/ and keeps only those whose name contains the day
     * given by reportTime, or today's day when reportTime is not valid. reportTime is read as
     * epoch milliseconds and formatted as yyyy-MM-dd. If parsing throws, time stays unset and no
     * filter applies, so every log file is zipped.
     */
    private fun uploadLogFile(taskBean: TaskBean) {
        val logFileList = AppUtil.getAllFiles(AppConstants.SDCARD + "/CLog/", ".txt")
        // Returns early when no log files are found, so no empty archive is ever made.
        if (!logFileList.isValid()) return
        var time = ""
        try {
            when {
                taskBean.reportTime.isValid() -> {
                    time = TimeUtils.date2String(
                        Date(taskBean.reportTime!!.toLong()),
                        "yyyy-MM-dd"
                    )
                }

                else -> {
                    time = TimeUtils.date2String(
                        Date(),
                        "yyyy-MM-dd"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val upFiles: MutableList<File> = arrayListOf()
        for (bean in logFileList ?: emptyList()) {
            // Only keep log files whose name contains the requested date
            if (time.isValid() && bean.name != null && !bean.name!!.contains(time)) continue
            upFiles.add(File(bean.path!!))
        }
        // No file matched the date, so nothing is zipped or uploaded.
        if (upFiles.isEmpty()) return
        // The archive name carries a timestamp down to the second, so runs on different seconds
        // write different zip files in the same folder.
        val endTime: String = TimeUtils.date2String(Date(), "yyyy-MM-dd_HH:mm:ss")
        zipFile(upFiles, TaskTypeEnum.LOG.value, "${AppConstants.SDCARD}/CLog/log_$endTime.zip")
    }

    /**
     * Gathers .jpg, .db, .db-shm and .db-wal files under SDCARD/CPosMobile/. The shm and wal side
     * files travel with each SQLite database, so writes still held in write-ahead-log mode are
     * included.
     */
    private fun uploadDBFile() {
        val upFiles: MutableList<LogFileBean> = mutableListOf()
        val pictures = AppUtil.getAllFiles(AppConstants.SDCARD + "/CPosMobile/", ".jpg")
        val logFileList = AppUtil.getAllFiles(AppConstants.SDCARD + "/CPosMobile/", ".db")
        val dbShmFiles = AppUtil.getAllFiles(AppConstants.SDCARD + "/CPosMobile/", ".db-shm")
        val dbWalFiles = AppUtil.getAllFiles(AppConstants.SDCARD + "/CPosMobile/", ".db-wal")
        // Each list is added only when valid, which skips null or empty results from getAllFiles.
        if (pictures.isValid()) {
            upFiles.addAll(pictures!!)
        }
        if (logFileList.isValid()) {
            upFiles.addAll(logFileList!!)
        }
        if (dbShmFiles.isValid()) {
            upFiles.addAll(dbShmFiles!!)
        }
        if (dbWalFiles.isValid()) {
            upFiles.addAll(dbWalFiles!!)
        }
        if (upFiles.isNotValid()) return

        val list: MutableList<File> = arrayListOf()
        // Every bean is expected to carry a path; a null path throws here.
        for (bean in upFiles) list.add(File(bean.path!!))
        if (list.isEmpty()) return
        val endTime: String = TimeUtils.date2String(Date(), "yyyy-MM-dd_HH:mm:ss")
        zipFile(list, TaskTypeEnum.DB.value, "${AppConstants.SDCARD}/CPosMobile/db_$endTime.zip")
    }

    /**
     * Compresses with DEFLATE at normal level into pathName. If adding files fails, the error is
     * logged and nothing is uploaded.
     */
    private fun zipFile(fileList: MutableList<File>, taskType: Int, pathName: String) {
        val zipFile = ZipFile(pathName)
        val parameters = ZipParameters()
        parameters.compressionMethod = CompressionMethod.DEFLATE
        parameters.compressionLevel = CompressionLevel.NORMAL
        try {
            zipFile.addFiles(fileList, parameters)
        } catch (e: Exception) {
            Log.e("yk", "压缩错误--" + e.message)
            return
        }
        // zipFile.file is the archive at pathName, now holding the added files.
        uploadFile(zipFile.file, taskType)
    }

    /**
     * Sends the archive as one multipart form part named "file". The reply is handled on the main
     * thread. On success, an EquipmentTaskReq is sent with this device's uuid, the task type,
     * result fixed at 2 and the server's returned data. Errors are only logged, and an exception
     * thrown while building the request is swallowed.
     */
    private fun uploadFile(zippedFile: File, taskType: Int) {
        try {
            val requestFile = zippedFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", zippedFile.name, requestFile).build()
            RetrofitHelper.getInstance().API().uploadEquipmentData(multipartBody.parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UploadResponse> {
                    override fun onSubscribe(d: Disposable) {
                        Log.e("yk", "日志上传开始")
                    }

                    override fun onNext(t: UploadResponse) {
                        Log.e("yk", "日志文件上传接收到请求::" + t.data)
                        // A reply with success false is only logged above, and no task result is
                        // reported.
                        if (t.success) {
                            Log.e("yk", "日志文件上传成功::" + t.data)
                            val req = EquipmentTaskReq()
                            req.equipmentKey = UuidTool.uuid
                            req.taskType = taskType
                            req.result = 2
                            req.resultData = t.data
                            NetWork.uploadEquipmentTaskResult(req) { }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("yk", "日志上传 onError::" + e.message)
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
        }
    }


    /**
     * Maps each unsent OperationRecord to an AntiLogReq in list order, then marks records uploaded
     * according to the server's per-index boolean list.
     */
    private fun uploadOperationLog() {
        val operationRecords: List<OperationRecord> =
            AppDatabase.getDatabase(MainApplication.instance).operationRecordDao()
                .getOperationNotUpload() ?: return
        if (!operationRecords.isValid()) return
        val requests: MutableList<AntiLogReq> = arrayListOf()
        val size = operationRecords.size
        for (record in operationRecords) {
            val req = AntiLogReq().apply {
                this.time = record.operationTime
                this.posId = record.equipmentId
                this.tenantId = record.tenantId
                this.cashierId = record.cashierId
                this.eventType = record.operationType?.toInt()
                this.skuIdList = record.skuIdList
                this.skuNameList = record.skuNameList
                this.num = record.num
                // Uses operationAmount when it is valid and falls back to actualAmount otherwise.
                this.amount =
                    if (record.operationAmount.isValid()) record.operationAmount else record.actualAmount
                // Each request stands for exactly one operation, so count is always 1.
                this.count = 1
                this.flowCode = record.flowCode
                this.prePrice = record.prePrice
                this.afterPrice = record.currentPrice
                this.logCode = record.logCode
            }
            requests.add(req)
        }
        NetWork.addAntiLogIO(requests) {
            it.onSuccess { response ->
                for (i in 0 until size) {
                    // Index i pairs the server's i-th flag with operationRecords[i], since
                    // requests were built in the same order. A true flag marks that record by its
                    // logCode.
                    if (response?.data != null && response.data!![i]) {
                        AppDatabase.getDatabase(MainApplication.instance)
                            .operationRecordDao().updateUploadStatus(operationRecords[i].logCode)
                    }
                }
            }
        }
    }

    /**
     * Sends the flow codes of refunds not yet marked refunded to the server. For each returned
     * order, it reloads the local row by flowCode, copies over the status, and copies each payment
     * detail's status where the detailIds match, then saves the row.
     */
    private fun updateRefundOrderState() {
        val refundBillsInfoList: List<RefundBillsInfo> =
            AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao()
                .getNotRefundedOrder()
        if (refundBillsInfoList.isNotValid()) return
        val req = RefundOrderReq.QueryReq()
        val list: MutableList<String> = arrayListOf()
        refundBillsInfoList.forEach {
            list.add(it.flowCode.toString())
        }
        req.flowCodeSet = list

        NetWork.queryRefundOrderByFlowCodeSetIO(req) {
            it.onSuccess { response ->
                val vos: List<RefundOrderVO> = response?.data ?: return@onSuccess
                for (vo: RefundOrderVO in vos) {
                    val refundBillsInfo =
                            AppDatabase.getDatabase(MainApplication.instance)
                                    .refundBillsInfoDao().getRefundOrderByFlowCode(vo.flowCode)
                            ?: continue
                    // A null status from the server is stored as 0.
                    refundBillsInfo.status = vo.status ?: 0
                    // Nested loops match local and remote payment details by detailId. A local
                    // detail with no match keeps its old status.
                    refundBillsInfo.payOrderDetailVOList?.forEach { paymentInfo: TradePayDetailInfo ->
                        vo.payOrderDetailVOList?.forEach { payOrderDetail: PayOrderDetailVO ->
                            if (paymentInfo.detailId == payOrderDetail.detailId) {
                                paymentInfo.status = payOrderDetail.status
                            }
                        }
                    }
                    AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao()
                            .updateRefundOrder(refundBillsInfo)
                }
            }
        }
    }


    /**
     * Reports this device's uuid, app version name and code, and IP address. The server's reply is
     * ignored.
     */
    private fun updateOnlineStatus() {
        val req = EquipmentReq.UploadOnlineStatusReq()
        req.equipmentKey = UuidTool.uuid
        req.appVersionName = DeviceUtil.getVersionName()
        req.appVersionCode = DeviceUtil.getVersionCode()
        req.ip = AppUtil.getIPAddress(true)
        req.aiVersion = ""
        req.aiCode = ""
        val latestNotice = AppDatabase.getDatabase(MainApplication.instance)
            .noticeDao().latestNotice
        // With no stored notice, the sync time starts at the beginning of today. Otherwise it is
        // the newest notice's createTime.
        if (latestNotice == null) {
            req.lastNoticeSyncTime = TimeUtils.getDayStartTime(Date())
        } else {
            req.lastNoticeSyncTime = latestNotice.createTime
        }
        NetWork.uploadOnlineStatus(req) { }
    }

    /**
     * Sends unsent auth records and marks each as uploaded by recordId when the server's flag at
     * the same index is true.
     */
    private fun uploadAuthRecord() {
        val authRecords = AppDatabase.getDatabase(MainApplication.instance)
            .authRecordDao().recordNotUpload ?: return
        if (authRecords.isNotValid()) return
        val size = authRecords.size
        // Record ids are collected in the same order as reqList, so list[i] names the record
        // behind request i.
        val list: MutableList<Int> = arrayListOf()
        for (record in authRecords) {
            list.add(record.recordId)
        }
        val reqList: MutableList<EquipmentAuthLogReq> = arrayListOf()
        for (record in authRecords) {
            reqList.add(EquipmentAuthLogReq().apply {
                this.posId = record.posId
                this.menuCode = record.menuCode
                this.menuName = record.menuName
                this.authType = record.authType
                this.authResult = record.authResult
                this.operatorId = record.operatorId
                this.operateTime = record.operateTime
            })
        }
        NetWork.uploadEquipmentAuthLogIO(reqList) {
            it.onSuccess { response ->
                for (i in 0 until size) {
                    // Relies on the server returning one flag per request, in request order. A
                    // null data field marks nothing.
                    if (response?.data != null && response.data!![i]) {
                        AppDatabase.getDatabase(MainApplication.instance).authRecordDao()
                            .updateUploadStatus(list[i])
                    }
                }
            }
        }
    }
}
