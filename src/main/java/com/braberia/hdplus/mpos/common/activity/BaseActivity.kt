/*
 * Sets up every screen that extends it: it inflates the subclass layout, turns on edge-to-edge
 * drawing, sizes the placeholder views to the system bars and then hands off to the subclass hook.
 * It also listens on two bus channels, one that offers to install a downloaded update and one that
 * shows a forced-logout dialog. A process-wide flag in the companion keeps more than one install
 * prompt from showing across activities, while a per-instance field records which activity owns
 * that prompt. Lifecycle callbacks are logged, and the back key is consumed.
 */
package com.braberia.hdplus.mpos.common.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import cn.brarotix.edgeutils.EdgeUtils
import cn.brarotix.edgeutils.heightToBottomSystemWindowInsets
import cn.brarotix.edgeutils.heightToTopSystemWindowInsets
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import io.reactivex.disposables.CompositeDisposable
import me.jessyan.autosize.AutoSizeCompat
import java.io.File

/**
 * Subclasses provide the layout id and the two hooks; onAfterCreate runs after the base setup, and
 * onAfterDestroy runs after the base cleanup.
 */
abstract class BaseActivity : RxFragmentActivity() {

    /**
     * Held so that a repeated logout event dismisses the earlier dialog before a new one is shown.
     */
    private var quitDialog: SingleConfirmDialog? = null
    private var disposables: CompositeDisposable? = null
    /**
     * True only while this instance's install dialog is open, so onDestroy clears the shared flag
     * only when this activity set it.
     */
    private var ownsApkInstallDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the top_view and bottom_view lookups below; if the layout
        // lacks those ids, the ?. calls skip sizing them.
        setContentView(contentView)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // ------------ EdgeUtils:Start ---------------------
        EdgeUtils.edgeToEdge(this, true)

        // Size the top/bottom placeholder views to the system window insets
        findViewById<View>(R.id.top_view)?.heightToTopSystemWindowInsets()
        findViewById<View>(R.id.bottom_view)?.heightToBottomSystemWindowInsets()
        // ------------ EdgeUtils:End ---------------------

        onAfterCreate(savedInstanceState)
        Log.e("yk", "onCreate: ${javaClass.simpleName}")
        CLog.e("onCreate: ${javaClass.simpleName}")
        // Exclusions compare the runtime simple class name, so they match the subclass and not
        // BaseActivity.
        val clsName: String = javaClass.simpleName
        // Prompts only when a newest APK name is stored, the user has not chosen to postpone that
        // name (choice 1), the screen is not the splash and no install dialog is open. Example:
        // after cancelling for "a.apk", the key "a.apkAPK_INSTALL_CHOICE" holds 1 and blocks the
        // prompt, but a new APK name reads its own key, gets the default 0 and prompts again.
        var liveData = LiveDataBus.get().with("INSTALL_APK", String::class.java)
        liveData.observe(this, {
            val newestApkName = SPUtil.getString("NEWEST_APK_NAME", "")
            if (!TextUtils.isEmpty(newestApkName)) {
                val choice = SPUtil.getInt(newestApkName + "APK_INSTALL_CHOICE", 0)
                if (choice != 1) {
                    if (clsName != "SplashActivity" && !isApkInstallDialogShowing) {
                        installApk()
                    }
                }
            }
        })
        // The same variable is reused to observe the second channel.
        liveData = LiveDataBus.get().with("SD_LOGOUT", String::class.java)
        liveData.observe(this, {
            val dialog = quitDialog
            dialog?.dismiss()
            // The splash, bind and login screens skip the dialog, but an earlier dialog has
            // already been dismissed above.
            if (clsName != "SplashActivity" && clsName != "BindActivity" && clsName != "LoginActivity") {
                quitDialog = SingleConfirmDialog(this,
                    { AppUtil.quit(this) }
                ).setContent("您的设备已解绑或在别处登录").setOkBtn("确定")
                quitDialog?.show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.e("onDestroy: ${javaClass.simpleName}")
        // If this activity is destroyed with its prompt still open, the shared flag is released so
        // another activity can prompt.
        if (ownsApkInstallDialog) {
            ownsApkInstallDialog = false
            isApkInstallDialogShowing = false
        }
        // The composite is disposed and the reference dropped only when it is not already
        // disposed; an already disposed one keeps its reference.
        disposables?.apply {
            if (!isDisposed) {
                dispose()
                disposables = null
            }
        }
        onAfterDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    abstract val contentView: Int

    abstract fun onAfterCreate(savedInstanceState: Bundle?)

    abstract fun onAfterDestroy()

    /**
     * Sets both flags before showing, and each button clears them, so the shared flag stays true
     * only while the dialog is up.
     */
    private fun installApk() {
        // This is set before the dialog shows and cleared by either button or when this activity is destroyed.
        isApkInstallDialogShowing = true
        ownsApkInstallDialog = true
        val newestApkName = SPUtil.getString("NEWEST_APK_NAME", "")
        DoubleConfirmDialog(this, object : DoubleConfirmDialog.OnConfirmListener {
            override fun onConfirmOk() {
                isApkInstallDialogShowing = false
                ownsApkInstallDialog = false
                // The path is built by plain concatenation, so the constants must supply their own
                // separators.
                val apkfile = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR + newestApkName)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // From API 24, file URIs passed to another app are rejected, so a FileProvider
                // content URI with a read grant is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri = FileProvider.getUriForFile(this@BaseActivity, "com.braberia.hdplus.mpos", apkfile)
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive")
                }
                // On API 26 and later, without permission to install unknown apps, only the
                // settings screen opens and no install starts; no choice is stored, so the next
                // INSTALL_APK event prompts again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val hasInstallPermission = isHasInstallPermissionWithO(MainApplication.instance.applicationContext)
                    if (!hasInstallPermission) {
                        startInstallPermissionSettingActivity(MainApplication.instance.applicationContext)
                    } else {
                        startActivity(intent)
                    }
                } else {
                    startActivity(intent)
                }
            }

            // Cancelling stores choice 1 under this APK name, which suppresses later prompts for
            // that same name.
            override fun onConfirmCancel() {
                isApkInstallDialogShowing = false
                ownsApkInstallDialog = false
                SPUtil.putInt(newestApkName + "APK_INSTALL_CHOICE", 1)
            }
        }).setContent("有新的版本，是否更新").setOkBtn("现在更新").setCancelBtn("暂不更新").show()
    }

    /**
     * 8.0以上
     * 检查是否允许安装未知应用
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        // A null context or package manager yields false.
        return context?.packageManager?.canRequestPackageInstalls() ?: false
    }

    /**
     * 在app需要添加解析未知应用资源的权限，跳转到系统设置未知应用界面
     */
    private fun startInstallPermissionSettingActivity(context: Context?) {
        //注意这个是8.0新API
        if (context == null) return
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Returning true consumes the back key, so it never reaches the default finish behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //disabled exit by back key
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Density conversion runs only on the main thread, and the resources are returned on every
     * thread.
     */
    override fun getResources(): Resources {
        // Apply AutoSize density adaptation when called on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun onStart() {
        super.onStart()
        CLog.e("onStart: ${javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
        CLog.e("onResume: ${javaClass.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        CLog.e("onPause: ${javaClass.simpleName}")
    }


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        CLog.e("onSaveInstanceState1: ${javaClass.simpleName}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        CLog.e("onSaveInstanceState2: ${javaClass.simpleName}")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        CLog.e("onRestoreInstanceState1: ${javaClass.simpleName}")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        CLog.e("onRestoreInstanceState2: ${javaClass.simpleName}")
    }

    companion object {
        /**
         * Shared by every activity in the process, unlike the per-instance ownership field.
         */
        var isApkInstallDialogShowing = false
    }
}
