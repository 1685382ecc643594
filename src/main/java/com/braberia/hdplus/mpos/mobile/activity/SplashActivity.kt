/*
 * Gates entry to the app on runtime permissions, then asks the server whether this device's uuid
 * is bound, then checks for a newer client version, and routes to the bind, update or login
 * screen. The permission check runs once at creation and again every 5 seconds while the screen is
 * resumed, through an Rx interval created in onResume and disposed in onPause. The system's
 * permission result is forwarded to EasyPermissions, which calls back onPermissionsGranted or
 * onPermissionsDenied. The shared `checking` flag keeps those repeated checks from starting
 * overlapping bind requests. Both network results are observed on the main thread before any
 * navigation.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.mobile.bean.res.EquipmentResponse
import com.braberia.hdplus.mpos.mobile.bean.res.UpdateResponse
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {


    /**
     * Holds the interval subscription; it is set in onResume and disposed and cleared in onPause,
     * so each resume starts a fresh timer.
     */
    private var permissionCheckTimer: Disposable? = null

    // Set while a bind check or the update check that follows it is still pending.
    private var checking = false

    companion object {
        /**
         * Request code given to EasyPermissions; both permission callbacks act only on this code.
         */
        const val REQUEST_WRITE = 100
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        requestPermissions()
    }

    private fun requestPermissions() {
        // Storage permissions are added only below Android 10 (API 29), so on API 28 the array
        // holds five permissions and on API 29 or later it holds three.
        val permissions = (
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ) + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    emptyArray()
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                )
        // When every permission is already granted it goes straight to the bind check; timer ticks
        // take this path after a grant and rely on `checking` to drop repeat calls.
        if (EasyPermissions.hasPermissions(
                this, *permissions)
        ) {
            checkBind()
        } else {
            // Otherwise shows a rationale and the system dialog; the outcome arrives through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                this,
                "需要读取文件和弹窗的权限",
                REQUEST_WRITE,
                *permissions
            )
        }
    }

    private fun checkBind() {
        // Ignores the call while an earlier bind or update check is still pending.
        if (checking) return
        checking = true
        val map = ArrayMap<String, String>()
        map["uuid"] = UuidTool.getUuid()
        RetrofitHelper.getInstance()
            .API().checkBind(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<EquipmentResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(updateResponse: EquipmentResponse) {
                    // Stores the returned equipment data for other screens; status 1 continues to
                    // the update check, while any other status or missing data sends the user to
                    // binding.
                    updateResponse.data?.let {
                        AppStatics.sEquipmentBean = it
                        if (it.status == 1) {
                            checkUpdate()
                        } else {
                            gotoBindActivity()
                        }
                    } ?: run {
                        gotoBindActivity()
                    }

                }

                override fun onError(e: Throwable) {
                    // Clearing the flag lets the next timer tick retry the bind check.
                    checking = false
                    AppUtil.showNetWorkErrorToast()
                }

                override fun onComplete() {}

            })
    }

    private fun gotoLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes the splash screen from the back stack.
        finish()
    }

    private fun gotoBindActivity() {
        startActivity(Intent(this, BindActivity::class.java))
        finish()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_WRITE -> {
                // With no connection nothing starts here; a later timer tick still reaches
                // checkBind through requestPermissions once permissions are granted.
                if (AppUtil.isConnected(applicationContext)) {
                    checkBind()
                }
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_WRITE -> {
                // A denial shows a toast and closes the splash screen.
                AppUtil.showToast("授权失败影响使用")
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startGotoNext()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the ticks keeps the permission request from re-running while the screen is not
        // in the foreground.
        permissionCheckTimer?.let {
            if (!it.isDisposed) {
                it.dispose()
                permissionCheckTimer = null
            }
        }
    }

    // Re-runs the permission check every 5 seconds while the screen is visible
    private fun startGotoNext() {
        // The first tick comes after a 5-second delay, then one every 5 seconds; ticks are
        // observed on the main thread because they may show the permission dialog.
        permissionCheckTimer = Observable.interval(5, 5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestPermissions()
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can dispatch it to the callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun checkUpdate() {
        val map = ArrayMap<String, Any>()
        // Sends the installed version code and this device's uuid as equipmentKey, with
        // forceUpdate set to false.
        map["versionCode"] = DeviceUtil.getVersionCode()
        map["platformType"] = "7"
        map["clientId"] = "YOUR_CLIENT_ID"
        map["deviceType"] = "1"
        map["forceUpdate"] = false
        map["equipmentKey"] = UuidTool.getUuid(applicationContext)
        RetrofitHelper.getInstance()
            .API().getNewestClientVersionForSD3Client(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UpdateResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(updateResponse: UpdateResponse) {
                    checking = false
                    // A target URL that passes isValid means an update exists, and the whole
                    // response goes to the update screen; otherwise the flow continues to login.
                    if ((updateResponse.data?.targetUrl).isValid()) {//有更新
                        gotoUpdateActivity(updateResponse)
                    } else {
                        gotoLoginActivity()
                    }
                }

                override fun onError(e: Throwable) {
                    checking = false
                    AppUtil.showNetWorkErrorToast()
                }

                override fun onComplete() {

                }

            })
    }

    private fun gotoUpdateActivity(updateResponse: UpdateResponse) {
        val intent = Intent(this, UpdateActivity::class.java)
        val bundle = Bundle()
        // The response travels serialized under the key UPDATE_RESPONSE, so the receiving screen
        // must read that exact key.
        bundle.putSerializable("UPDATE_RESPONSE", updateResponse)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override val contentView: Int = R.layout.splash_activity_layout

    override fun onAfterDestroy() {

    }
}
