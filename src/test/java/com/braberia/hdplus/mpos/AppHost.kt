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
        // as Android does at process start, create the content providers of the manifest (WorkManager
        // starts through androidx.startup's); Robolectric would make them only on first use
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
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
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // the looper's clock follows real time, so the app's delayed posts and timers run
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last))
            last = now
            followStartedActivity()
            returnFromFinished()
            if (until()) return true
            Thread.sleep(20)
        }
        return until()
    }

    @Suppress("UNCHECKED_CAST")
    private fun followStartedActivity() {
        // an intent without a component (installer, settings, home) is the system's, not followed
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component ?: return
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        val caller = controllers.lastOrNull { !it.get().isFinishing }?.pause()?.stop()?.get()
        val started = start(cls, next)
        // a screen started into a cleared task has nothing to go back to
        if (caller != null && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0) callers[started] = caller to next
    }

    /** The activity that started each one, and the intent it used, to hand back its result. */
    private val callers = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** As Android does when the top activity finishes: its result goes to its caller, which comes back. */
    private fun returnFromFinished() {
        val top = controllers.lastOrNull { !it.get().isDestroyed } ?: return
        if (!top.get().isFinishing) return
        val finished = top.get()
        val (caller, intent) = callers.remove(finished) ?: return
        if (caller.isFinishing || caller.isDestroyed) return
        top.pause().stop().destroy()
        shadowOf(caller).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        controllers.first { it.get() === caller }.restart().resume()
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
