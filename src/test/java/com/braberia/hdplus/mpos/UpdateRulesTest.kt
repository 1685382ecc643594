package com.braberia.hdplus.mpos

import android.provider.Settings
import android.widget.TextView
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.activity.LoginActivity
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
 * The branches the update job rests on: no newer version means login; an interrupted download
 * resumes from where it stopped with a Range request; without the unknown-sources permission the
 * finished file leads to that setting instead of the installer.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRulesTest {
    @After
    fun reset() {
        AppStatics.sEquipmentBean = null
    }

    @Test
    fun noNewerVersionLogsInAndInterruptedDownloadResumesWithRange() {
        Backend().use { backend ->
            val host = AppHost()
            host.grantAll()
            backend.bindThisDevice()
            host.start(SplashActivity::class.java)
            assertTrue(host.run(10_000) { host.current is LoginActivity })

            backend.server.publishVersion(103, "1.0.3", 200_000)
            val served = backend.server.state.files["pos_1.0.3.apk"]!!
            // what an interrupted first download leaves: the file at its full length, its first part written
            val url = backend.url + "download/pos_1.0.3.apk"
            val file = File(AppConstants.APP_ROOT_PATH + AppConstants.DOWNLOAD_DIR + "pos_1.0.3.apk")
            file.parentFile!!.mkdirs()
            file.writeBytes(served.copyOf(70_000) + ByteArray(served.size - 70_000))
            SPUtil.putLong(url + "size", served.size.toLong())
            SPUtil.putLong(url, 70_000L)
            host.start(SplashActivity::class.java)
            assertTrue(host.run(10_000) { host.current is UpdateActivity })
            host.current!!.findViewById<TextView>(R.id.update_tv).performClick()
            val shadow = shadowOf(RuntimeEnvironment.getApplication())
            assertTrue(host.run(20_000) { shadow.peekNextStartedActivity()?.component == null && shadow.peekNextStartedActivity() != null })
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadow.nextStartedActivity.action)
            assertArrayEquals(served, file.readBytes())
            assertEquals(served.size.toLong(), SPUtil.getLong(url))
            assertEquals("pos_1.0.3.apk", SPUtil.getString(AppConstants.NEWEST_APK_NAME))
        }
    }
}
