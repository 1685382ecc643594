package com.braberia.hdplus.mpos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/**
 * Test helper playing the part of the Android system around the app under Robolectric: it starts
 * activities, lets the main looper run in real time (network calls answer on background threads),
 * and starts each activity that the app itself starts, so a run follows the program's own path.
 */
class AppHost(androidId: String = "5f3a9c2e71b04d86") {
    init {
        // a real device has an ANDROID_ID, from which the app derives its device key
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, androidId)
    }

    val controllers = mutableListOf<ActivityController<out Activity>>()

    val current: Activity?
        get() = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*(info.requestedPermissions ?: emptyArray()))
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Runs the main looper for up to [millis] ms of real time, or until [until] holds. */
    fun run(millis: Long, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            followStartedActivity()
            if (until()) return true
            Thread.sleep(20)
        }
        return until()
    }

    @Suppress("UNCHECKED_CAST")
    private fun followStartedActivity() {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        controllers.lastOrNull { !it.get().isFinishing }?.pause()?.stop()
        start(cls, next)
    }

    fun texts(activity: Activity? = current): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        activity?.window?.decorView?.let { walk(it) }
        return out
    }

    fun screenshot(file: File, activity: Activity? = current) {
        val root = activity?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
