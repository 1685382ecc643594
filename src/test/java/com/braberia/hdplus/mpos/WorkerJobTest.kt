/*
 * Runs the app's background upload worker once by hand after a real login against Backend, then
 * polls the Backend's state for what arrived. runWorkerOnce builds WorkerParameters from the
 * WorkManagerImpl that @Before initialised and calls doWork on its own thread, then rethrows any
 * throwable on the test thread. offMain likewise moves Room reads and writes off the main thread.
 * Each test first sets up something for the worker to find: database rows, a zero-second timeout
 * for one call, or an equipment task. It then runs the worker and waits with host.run until the
 * expected records appear.
 */
package com.braberia.hdplus.mpos

import androidx.startup.AppInitializer
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.mobile.bean.AuthRecord
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.manager.UploadOrderWorkManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlin.concurrent.thread

/** Issue 13: the background upload worker that the sale screen enqueues, run once as WorkManager runs it. */
@RunWith(RobolectricTestRunner::class)
class WorkerJobTest {

    /** Android starts WorkManager's initializer from the library's manifest entry before the app runs. */
    @Before
    fun startWorkManager() {
        // Without this, both WorkManagerImpl.getInstance in runWorkerOnce and
        // WorkManager.getInstance in the first test would find no initialised instance.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)
    }

    /**
     * This is a getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Builds the worker with the parameters WorkManager gives it and runs doWork on a worker thread, as WorkManager does. */
    private fun runWorkerOnce() {
        val wm = WorkManagerImpl.getInstance(app)
        // Arguments in order: a random work id, empty input data, no tags, default runtime extras,
        // a run attempt count of 1, then the executors and worker factory of the initialised
        // WorkManager, and progress and foreground updaters backed by its database.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        var failure: Throwable? = null
        // An exception on another thread does not reach the caller, so it is kept in failure and
        // rethrown once join has returned.
        thread { try { UploadOrderWorkManager(app, params).doWork() } catch (e: Throwable) { failure = e } }.join()
        failure?.let { throw it }
    }

    private fun db() = AppDatabase.getDatabase(app)

    private fun <T> offMain(read: () -> T): T {
        var value: T? = null
        // join makes sure value has been set before it is returned.
        thread { value = read() }.join()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** A cash sale, a refund, an operation log and an authorisation kept on the device reach the server, with the heartbeat; the rows are marked uploaded. */
    @Test
    fun workerUploadsOfflineSaleAndRefundAndSendsTheHeartbeat() = Backend().use { backend ->
        val host = AppHost()
        loginBehindExpiry(backend, host)
        // Login has already enqueued the unique work, but the test still runs the worker directly
        // instead of waiting for it to be scheduled.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("UploadOrderWork").get().isNotEmpty())
        val login = AppStatics.sLoginInfoBean!!
        // The time is in epoch milliseconds, as a string, two minutes before now.
        val twoMinutesAgo = (System.currentTimeMillis() - 120_000).toString()
        offMain {
            db().billsInfoDao().addBill(BillsInfo().apply {
                flowCode = "S20261215000001"
                tenantId = login.tenantId
                equipmentId = login.equipmentId
                cashierId = login.userId
                payableAmount = "2.00"
                paidAmount = "2.00"
                tradeTime = twoMinutesAgo
                cashierTime = twoMinutesAgo
                orderState = 1
                orderPayType = 1
                // A single cash payment covering the whole payable 2.00.
                payDetailInfoList = listOf(PayDetailInfo(1, "现金", "2.00"))
                shoppingCartItemList = emptyList()
            })
            db().refundBillsInfoDao().addRefundBill(RefundBillsInfo().apply {
                flowCode = "R20261215000001"
                tenantId = login.tenantId
                equipmentId = login.equipmentId
                cashierId = login.userId
                refundAmount = "2.00"
                applyRefundAmount = "2.00"
                refundTime = twoMinutesAgo
                status = 11
                shoppingCartItemList = emptyList()
            })
            db().operationRecordDao().insert(OperationRecord().apply {
                logCode = "L20261215000001"
                equipmentId = login.equipmentId
                cashierId = login.userId
                operationType = "1"
                operationTime = twoMinutesAgo
            })
            db().authRecordDao().insert(AuthRecord().apply {
                posId = login.equipmentId
                menuCode = "0304"
                operatorId = "5002"
                operateTime = twoMinutesAgo
            })
        }
        runWorkerOnce()
        val state = backend.server.state
        // One poll covers five conditions: the operation log lands in antiLogs, the authorisation
        // in authLogs, the sale and the refund under their flow codes, and lastSeen on this
        // device's record shows the heartbeat.
        assertTrue(host.run(10_000) {
            state.list("antiLogs").size() == 1 && state.list("authLogs").size() == 1
                && state.find("tradeOrders", "flowCode", "S20261215000001") != null && state.find("refundOrders", "flowCode", "R20261215000001") != null
                && state.devices[UuidTool.getUuid()]!!.has("lastSeen")
        })
        assertEquals("2.00", state.find("refundOrders", "flowCode", "R20261215000001")["refundAmount"].asString)
        assertEquals("L20261215000001", (state.list("antiLogs").single() as JsonObject)["logCode"].asString)
        assertEquals("0304", (state.list("authLogs").single() as JsonObject)["menuCode"].asString)
        // each row the server took is marked uploaded on the device
        assertTrue(host.run(5_000) {
            offMain {
                // Each poll reads the database again through offMain.
                db().billsInfoDao().getOrderByFlowCode("S20261215000001").uploadFinish == 1
                    && db().refundBillsInfoDao().getRefundOrderByFlowCode("R20261215000001")!!.uploadFinish == 1
                    && db().operationRecordDao().getOperationNotUpload().isEmpty() && db().authRecordDao().recordNotUpload.isEmpty()
            }
        })
    }

    /** A call slower than the timeout setting the server gives for it is reported to the server with its name and request. */
    @Test
    fun slowCallIsReportedToTheServer() = Backend().use { backend ->
        val timeout = backend.server.state.data.getAsJsonObject("settings").getAsJsonObject("timeout")
        // A limit of zero seconds makes any getEquipmentTask call count as slow; it is set before
        // login so the settings the app loads already contain it.
        timeout.getAsJsonObject("targetTimeOutSeconds").addProperty("getEquipmentTask", 0.0)
        val host = AppHost()
        loginBehindExpiry(backend, host)
        // Waits until the app holds the timeout settings, so the worker runs with the zero limit
        // already in place.
        assertTrue(host.run(5_000) { AppStatics.sPosTimeOutSettingVO?.targetTimeOutSeconds?.containsKey("getEquipmentTask") == true })
        runWorkerOnce()
        val reports = backend.server.state.list("timeoutReports")
        assertTrue(host.run(10_000) { reports.any { (it as JsonObject)["apiName"].asString == "getEquipmentTask" } })
        val report = reports.map { it as JsonObject }.first { it["apiName"].asString == "getEquipmentTask" }
        val login = AppStatics.sLoginInfoBean!!
        assertEquals(login.tenantId, report["tenantId"].asString)
        assertEquals(login.equipmentId, report["posId"].asString)
        assertEquals("1", report["logType"].asString)
        assertTrue(report["content"].asString.contains(UuidTool.getUuid()))
        assertTrue(report["timeConsuming"].asString.toLong() > 0)
        // The setting is static, so it is cleared to keep later tests from inheriting the zero
        // limit.
        AppStatics.sPosTimeOutSettingVO = null
    }

    /** The server hands out a log task: the worker zips today's log files, uploads the zip and reports the task done. */
    @Test
    fun equipmentLogTaskUploadsTodaysLogs() = Backend().use { backend ->
        val host = AppHost()
        loginBehindExpiry(backend, host)
        // Adds a task for this device's uuid; the returned object is then polled directly for its
        // status and its result file name.
        val task = backend.server.admin("addEquipmentTask", mapOf("uuid" to UuidTool.getUuid(), "taskType" to "1",
            "reportTime" to System.currentTimeMillis().toString())) as JsonObject
        runWorkerOnce()
        assertTrue(host.run(15_000) { task["status"].asString == "done" })
        // resultData is the name under which the uploaded zip is stored in the server's files.
        val zip = backend.server.state.files[task["resultData"].asString]!!
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // generateSequence stops at the first null entry, so this collects every entry name in the
        // zip.
        val names = ZipInputStream(ByteArrayInputStream(zip)).use { z -> generateSequence { z.nextEntry?.name }.toList() }
        // An empty zip fails, and every entry must be a .txt file whose name contains today's date
        // in yyyy-MM-dd form.
        assertTrue(names.toString(), names.isNotEmpty() && names.all { it.endsWith(".txt") && it.contains(today) })
    }
}
