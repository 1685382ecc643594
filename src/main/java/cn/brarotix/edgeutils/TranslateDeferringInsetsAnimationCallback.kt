package cn.brarotix.edgeutils

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The inset callback to move the [view] up/down by changing its [View.translationX] and
 * [View.translationY] to match the [WindowInsetsAnimationCompat.Callback.onProgress] with the current value.
 * <p>
 * The translation is the [deferredInsetTypes] insets minus the [persistentInsetTypes] insets,
 * and it is reset once the animation ends.
 */
class TranslateDeferringInsetsAnimationCallback(
    private val view: View,
    val persistentInsetTypes: Int,
    val deferredInsetTypes: Int,
    @DispatchMode dispatchMode: Int = DISPATCH_MODE_STOP
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {
    init {
        // This is the same rule as in RootViewDeferringInsetsCallback: a type is either deferred
        // or persistent, never both.
        require(persistentInsetTypes and deferredInsetTypes == 0) {
            "persistentInsetTypes and deferredInsetTypes can not contain any of " +
            " same WindowInsetsCompat.Type values"
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val deferredInset = insets.getInsets(deferredInsetTypes)
        val persistentInset = insets.getInsets(persistentInsetTypes)
        // Get the difference, but clamp it to zero to ensure we don't end up with a negative inset
        val translation = Insets.max(Insets.subtract(deferredInset, persistentInset), Insets.NONE)
        view.translationX = (translation.left - translation.right).toFloat()
        // Top minus bottom makes a bottom inset move the view up: a bottom of 680 gives
        // translationY = -680.
        view.translationY = (translation.top - translation.bottom).toFloat()
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        // The translation only exists during the animation. At the end, the view returns to its
        // laid-out position.
        view.translationX = 0f
        view.translationY = 0f
    }
}
