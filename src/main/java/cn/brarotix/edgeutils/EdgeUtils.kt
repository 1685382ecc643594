package cn.brarotix.edgeutils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Edge-to-edge helpers: the window draws behind transparent system bars, and views take the bars'
 * sizes from the window insets.
 */
object EdgeUtils {

    /** Lays the content out behind transparent status and navigation bars. */
    fun edgeToEdge(activity: Activity, systemBarLight: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        edgeSetSystemBarLight(activity, systemBarLight)
    }

    /** Light bars draw dark icons, for a light background behind them. */
    fun edgeSetSystemBarLight(activity: Activity, light: Boolean) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }

    @JvmName("edgeSetSystemBarLightOf")
    fun Activity.edgeSetSystemBarLight(light: Boolean) = edgeSetSystemBarLight(this, light)
}

/** Hands the system bar insets to [apply] on every insets pass, the first one included. */
private fun View.onSystemBarInsets(apply: (v: View, bars: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        apply(v, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Sizes the view's height to the status bar. */
fun View.heightToTopSystemWindowInsets() = onSystemBarInsets { v, bars ->
    v.layoutParams = v.layoutParams.apply { height = bars.top }
}

/** Sizes the view's height to the navigation bar. */
fun View.heightToBottomSystemWindowInsets() = onSystemBarInsets { v, bars ->
    v.layoutParams = v.layoutParams.apply { height = bars.bottom }
}

/** Adds the system bar insets of the chosen sides to the view's own padding. */
fun View.applySystemWindowInsetsPadding(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    val start = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    onSystemBarInsets { v, bars ->
        v.setPadding(
            start[0] + if (left) bars.left else 0,
            start[1] + if (top) bars.top else 0,
            start[2] + if (right) bars.right else 0,
            start[3] + if (bottom) bars.bottom else 0
        )
    }
}
