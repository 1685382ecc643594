/*
 * Downloads a new APK for this app when the user taps the update button, and can resume a partial
 * download with an HTTP Range request. It then starts the system package installer. The
 * UpdateResponse passed in the intent supplies the URL and version name. The URL is also the
 * SharedPreferences key for the bytes written so far, and the URL plus "size" holds the full
 * content length. startDownload either installs an already-complete file or calls downloadFile.
 * downloadFile streams the body into a RandomAccessFile, reports progress through DownloadCallBack
 * and, on success, calls installApp, which checks the two stored numbers before installing.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity
import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.UpdateResponse
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.service.DownloadCallBack

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile

/*
* 升级流程：
* 1，在当前页面中，点击升级按钮开始进行下载
* 2，下载数据的时候，实时更新升级按钮上的数字
* 3，如果数据下载完毕就去安装app
* */
class UpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * Button text that also shows progress, e.g. "下载中 42%".
     */
    private var updateTv: TextView? = null

    /**
     * Used both as the request URL and as the SharedPreferences key for the downloaded byte count.
     */
    lateinit var mDownloadUrl: String
    /**
     * Built as "pos_<versionName>.apk" in initData; the same name is used for resume, install and
     * delete.
     */
    private lateinit var mDownloadFileName: String
    private var updateResponse: UpdateResponse? = null

    override val contentView: Int get() {

        return R.layout.update_activity_layout
    }

    /**
     * initData must run first, because the lateinit URL and file name are read by the click
     * handler.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {

        initData()

        initView()

        bindListener()
    }

    private fun initView() {

        updateTv = findViewById(R.id.update_tv)

    }

    private fun bindListener() {

        findViewById<View>(R.id.update_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        //正在下载的时候不允许重复点击
        if (FastClickUtils.isFastClick()) return

        if (v?.id == R.id.update_tv) {
            // The flag stops a second concurrent download; it is reset only on the error paths.
            if (downloading) return
            downloading = true
            updateTv?.setText("下载中")
            // The download runs through the application's executor, not inside the click callback.
            MainApplication.getInstance().easyThread.execute {
                startDownload()
            }
        }
    }

    private fun startDownload(){

        val downloadFile = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR + mDownloadFileName)


        //如果文件存在且不为空，就检查是否已经下载完成
        if (downloadFile.exists() && downloadFile.length() != 0L) {

            //从SP中读取到上次下载到的文件大小
            val downloadedLength = SPUtil.getLong(mDownloadUrl)

            //如果已经下载的和现在的文件一致，则直接安装
            if (downloadedLength == downloadFile.length()) {

                // installApp checks the stored byte count against the recorded full size before
                // installing.
                installApp()
                return
            }
        }

        //如果文件不存在或为空，则从0开始执行下载的过程，否则从上次下载到的位置继续
        val start = if (downloadFile.exists() && downloadFile.length() != 0L) SPUtil.getLong(mDownloadUrl) else 0L

        val downloadCallBack = object : DownloadCallBack {
            override fun onProgress(progress: Int) {
                //在主线程更新升级按钮上的进度
                AppStatics.runOnMainThread {
                    updateTv?.text =  "下载中 $progress%"
                }
            }

            // Records which APK file name was last downloaded completely.
            override fun onCompleted() {
                SPUtil.putString("NEWEST_APK_NAME", mDownloadFileName)
                installApp()
            }

            override fun onError(msg: String) {
                // This branch runs only when the error message is exactly this text; then the file
                // is deleted so the next attempt starts from zero.
                if(msg == "newLength < 0"){
                    downloadFile.delete()
                    downloading = false
                    AppUtil.showToast("文件路径不正确")
                } else {
                    downloading = false
                    AppUtil.showToast("下载失败")
                }
            }

        }

        downloadFile(start, mDownloadUrl, mDownloadFileName, downloadCallBack)

    }

    //用于记录当前是否正在下载
    private var downloading = false

    /**
     * Kept so onAfterDestroy can dispose the subscription when the activity goes away.
     */
    private var downloadDisposable: Disposable? = null

    /**
     * Sends a Range request starting at range and writes the body into the file at that offset,
     * then calls back onProgress, onCompleted or onError.
     */
    private fun downloadFile(range: Long, url: String, fileName: String, downloadCallback: DownloadCallBack) {

        val downloadFile = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR, fileName)

        // A fresh start gives "bytes=0-". For a 1000-byte existing file with range 300, it gives
        // "bytes=300-1000".
        val header = "bytes=$range" + if (downloadFile.exists() && downloadFile.length() != 0L) {
            "-${downloadFile.length()}"
        } else {
            "-"
        }

        RetrofitHelper.getInstance().API().download(header, url).subscribe(object : Observer<ResponseBody> {

            override fun onSubscribe(d: Disposable) {
                downloadDisposable = d
            }

            override fun onNext(t: ResponseBody) {

                // Counting starts at range, so both progress and the saved offset are absolute
                // positions in the whole file.
                var currentDownloadedSize: Long = range
                var randomAccessFile: RandomAccessFile? = null
                var inputStream: InputStream? = null
                try {

                    val buff = ByteArray(2048)
                    var len: Int
                    val length = t.contentLength()

                    //如果是新文件则存储到本地缓存
                    if (0L == currentDownloadedSize) {
                        //把文件大小记录到SP中，用来判断文件是否下载完成
                        SPUtil.putLong(mDownloadUrl+ "size", length)
                    }

                    inputStream = t.byteStream()

                    val appDir = "${AppConstants.APP_ROOT_PATH}${AppConstants.DOWNLOAD_DIR}"

                    val saveFile = File(appDir, fileName)

                    val downloadDir = File(appDir)

                    if (!downloadDir.exists()) {
                        downloadDir.mkdirs()
                    }
                    randomAccessFile = RandomAccessFile(saveFile, "rwd")

                    if (range == 0L) {
                        // Pre-sizing the file makes length() equal the full size, which is the
                        // denominator of the progress formula.
                        randomAccessFile.setLength(length)
                    }

                    // Resumed bytes are written after those already on disk.
                    randomAccessFile.seek(range)

                    var progress = 0

                    len = inputStream.read(buff)

                    while (len != -1) {

                        randomAccessFile.write(buff, 0, len)
                        currentDownloadedSize += len

                        //下载进度百分比
                        val currentDownloadProgress = (100 * currentDownloadedSize / randomAccessFile.length()).toInt()

                        // Fires only on a change of whole percent, and never at 0%, so the UI is
                        // not updated for every 2048-byte chunk.
                        if (currentDownloadProgress > 0 && currentDownloadProgress != progress) {
                            downloadCallback.onProgress(currentDownloadProgress)
                        }

                        progress = currentDownloadProgress
                        len = inputStream.read(buff)
                    }

                    //结束的时候将数据保存到sp中
                    SPUtil.putLong(url, currentDownloadedSize)

                    //完成下载
                    downloadCallback.onCompleted()

                } catch (e: Exception) {

                    val message = e.message ?: e.toString()
                    Log.e("yk", message)
                    downloadCallback.onError(message)
                    e.printStackTrace()
                } finally {
                    try {
                        // Runs on failure too, so the next tap resumes from the last written byte.
                        SPUtil.putLong(url, currentDownloadedSize)

                        randomAccessFile?.close()
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onComplete() {

            }

            // Request-level failures, such as a network error before the body arrives, go to the
            // same callback with the Throwable's text.
            override fun onError(e: Throwable) {
                downloadCallback.onError(e.toString())
            }

        })
    }

    /**
     * Installs only if the bytes-written value equals the recorded full size. On a mismatch it
     * deletes the file, resets the offset to 0 and clears the downloading flag, so the next tap
     * downloads again from scratch.
     */
    private fun installApp() {
        val apkFile = SPUtil.getLong(mDownloadUrl)
        val apkFileSize = SPUtil.getLong(mDownloadUrl + "size")
        if (apkFile != apkFileSize) {
            try {
                val deleteFile = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR + mDownloadFileName)
                deleteFile.delete()
                SPUtil.putLong(mDownloadUrl, 0)
            } catch (e: Exception) {
                e.printStackTrace()

            }
            downloading = false
            AppUtil.showToast("下载失败")
            return
        }
        val file = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR + mDownloadFileName)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(FileProvider.getUriForFile(this, "com.braberia.hdplus.mpos", file), "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        // On API 26 and later the app needs permission to install unknown apps. Without it, the
        // settings screen opens instead of the installer, and the user must tap again.
        if (Build.VERSION.SDK_INT >= 26) {
            val hasInstallPermission = isHasInstallPermissionWithO(MainApplication.getInstance().applicationContext)
            if (!hasInstallPermission) {
                startInstallPermissionSettingActivity(MainApplication.getInstance().applicationContext)
            } else {
                startActivity(intent)
            }
        } else {
            startActivity(intent)
        }
    }

    /**
     * Returns false if the context or its package manager is null.
     */
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val packageManager = context.packageManager ?: return false
        return packageManager.canRequestPackageInstalls()
    }

    private fun startInstallPermissionSettingActivity(context: Context?) {
        if (context == null) {
            return
        }
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The intent must carry a Serializable UpdateResponse under "UPDATE_RESPONSE" with a non-null
     * data.targetUrl. That URL is stored as the download domain and used as the download URL.
     */
    private fun initData() {

        updateResponse = intent?.extras?.getSerializable("UPDATE_RESPONSE") as UpdateResponse

        AppStatics.downloadDomain = updateResponse?.data?.targetUrl!!

        mDownloadFileName = "pos_${updateResponse?.data?.versionName}.apk"

        mDownloadUrl = updateResponse?.data?.targetUrl!!
    }

    /**
     * Cancels an in-flight download subscription when the activity is destroyed.
     */
    override fun onAfterDestroy() {
        downloadDisposable?.dispose()
    }
}
