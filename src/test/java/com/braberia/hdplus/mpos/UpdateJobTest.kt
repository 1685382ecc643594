/*
 * Runs the app's update flow end to end: with this device bound and a newer version published on
 * the Backend, SplashActivity leads to UpdateActivity, and a tap on its button downloads the file
 * and starts the installer. The test then checks that the saved file matches the server's bytes,
 * that its name is stored under NEWEST_APK_NAME, and that the intent carries the view action, the
 * package-archive MIME type, the FileProvider URI and the read-grant flag.
 */
package com.braberia.hdplus.mpos

import android.content.Intent
import android.widget.TextView
import androidx.core.content.FileProvider
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import com.braberia.hdplus.mpos.mobile.activity.UpdateActivity
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Update the app: a bound device whose server holds a newer version than the app's opens
 * UpdateActivity from SplashActivity, downloads the file from the stand-in and starts the installer
 * through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // AppStatics is static and outlives the test, so the bound equipment is cleared here.
        AppStatics.sEquipmentBean = null
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        Backend().use { backend ->
            val host = AppHost()
            host.grantAll()
            backend.bindThisDevice()
            // Version code 103 with name 1.0.3 is what makes the splash screen open UpdateActivity
            // instead of going on to login.
            backend.server.publishVersion(103, "1.0.3", 300_000)
            // Without this grant the finished download opens the unknown-sources setting rather
            // than the installer, as UpdateRulesTest shows.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            host.start(SplashActivity::class.java)
            assertTrue(host.run(10_000) { host.current is UpdateActivity })
            val update = host.current!!
            val button = update.findViewById<TextView>(R.id.update_tv)
            button.performClick()
            // the installer is a system intent, without a component: AppHost leaves it to the test
            val shadow = shadowOf(app)
            // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity call
            // below takes exactly the intent without a component that this wait found.
            assertTrue(host.run(20_000) { shadow.peekNextStartedActivity()?.component == null && shadow.peekNextStartedActivity() != null })
            val installer = shadow.nextStartedActivity
            assertTrue(host.run(1_000) { button.text.toString() == "下载中 100%" })
            val file = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR + "pos_1.0.3.apk")
            assertArrayEquals(backend.server.state.files["pos_1.0.3.apk"], file.readBytes())
            assertEquals("pos_1.0.3.apk", SPUtil.getString(AppConstants.NEWEST_APK_NAME))
            assertEquals(Intent.ACTION_VIEW, installer.action)
            assertEquals("application/vnd.android.package-archive", installer.type)
            // The same authority string must be passed here for the expected URI to equal the one
            // the app built.
            assertEquals(FileProvider.getUriForFile(app, "com.braberia.hdplus.mpos", file), installer.data)
            assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
    }
}
