package com.braberia.hdplus.mpos

import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (README): runs the app from its launcher, SplashActivity, with Robolectric as
 * the Android host, against the stand-in server (Backend), started on this machine. It grants the runtime permissions the screen asks for, lets the main looper run
 * for -Dstart.seconds (default 20), follows each screen the app opens, then prints the screen that
 * results and saves it as target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val backend = Backend()
        println("=== stand-in server: ${backend.url}")
        val host = AppHost()
        host.grantAll()
        host.start(SplashActivity::class.java)
        host.run((System.getProperty("start.seconds") ?: "20").toLong() * 1000)
        backend.close()
        val screen = host.current
        println("=== screen: ${screen?.javaClass?.simpleName}")
        println("=== texts: ${host.texts()}")
        ShadowToast.shownToastCount().takeIf { it > 0 }?.let { println("=== last toast: ${ShadowToast.getTextOfLatestToast()}") }
        val png = File(System.getProperty("start.png") ?: "target/start-screen.png")
        host.screenshot(png)
        println("=== saved: ${png.absolutePath}")
    }
}
