/*
 * Points the app at a local port with no listener and starts the launcher screen, then checks that
 * the only outcome is the toast: Splash does not finish and no next activity is started.
 */
package com.braberia.hdplus.mpos

import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** The start: with no server listening, the bind check fails and Splash stays, showing the network-error toast. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Test
    fun withNoServerSplashShowsNetworkErrorAndStays() {
        // Port 0 lets the OS pick a free port, and closing the socket at once leaves nothing
        // listening on it.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitHelper.SERVER_URL_PROPERTY, "http://127.0.0.1:$port/")
        try {
            val host = AppHost()
            host.grantAll()
            val splash = host.start(SplashActivity::class.java)
            // Waits up to 10 s of looper time for any toast before comparing the latest toast's
            // text.
            assertTrue(host.run(10_000) { ShadowToast.shownToastCount() > 0 })
            assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast())
            assertFalse(splash.isFinishing)
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        } finally {
            // Cleared in finally so that later tests in the same JVM never see this URL, even
            // after a failed assertion.
            System.clearProperty(RetrofitHelper.SERVER_URL_PROPERTY)
        }
    }
}
