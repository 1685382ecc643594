/*
 * Sale screen that, once created, schedules one delayed background run of UploadOrderWorkManager
 * through WorkManager.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity
import com.braberia.hdplus.mpos.mobile.manager.UploadOrderWorkManager

import java.util.concurrent.TimeUnit

/**
 * @desc 主销售页面
 */
class MainSaleActivity : BaseActivity() {
    override val contentView: Int = R.layout.main_sale_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        startUploadOrderWork()
    }

    /**
     * @desc 启动上传订单的worker
     */
    private fun startUploadOrderWork() {
        // One-shot request with a 10-second initial delay, so the upload starts ten seconds after
        // the screen is created.
        val uploadOrderRequest = OneTimeWorkRequest.Builder(UploadOrderWorkManager::class.java)
            .setInitialDelay(10L, TimeUnit.SECONDS)
            .build()
        // Unique work with REPLACE: creating the screen again cancels any pending request under
        // this name and restarts the 10-second wait.
        WorkManager.getInstance(this)
            .beginUniqueWork("UploadOrderWork", ExistingWorkPolicy.REPLACE, uploadOrderRequest)
            .enqueue()
    }

    override fun onAfterDestroy() {

    }

}
