package cn.brarotix.edgeutils

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * This class ensures that the bottom inset will be animated by the IME logic.
 *
 *
 * It requires any inset types to defer to be passed as we set bottom padding that covers all
 * other inset types while the keyboard is shown.
 */
class RootViewDeferringInsetsCallback(
    val persistentInsetTypes: Int,
    val deferredInsetTypes: Int
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {
    /**
     * A flag to indicate that IME insets are "deferred" and thus we should allow the animation
     * callbacks to proceed during an IME animation.
     */
    private var deferredInsets = false
    private var view: View? = null
    private var lastWindowInsets: WindowInsetsCompat? = null

    init {
        // The two masks must not share a bit. Each type is either always in the padding or left to
        // the IME animation.
        require(persistentInsetTypes and deferredInsetTypes == 0) {
            "persistentInsetTypes and deferredInsetTypes can not contain any of " +
            " same WindowInsetsCompat.Type values"
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastWindowInsets = windowInsets
        // While a deferred animation runs, only the persistent types pad the view. This keeps the
        // padding from jumping to the animation's end state at once.
        val types = if (deferredInsets) {
            persistentInsetTypes
        } else {
            persistentInsetTypes or deferredInsetTypes
        }
        val insets = windowInsets.getInsets(types)
        // Only bottom padding is applied. The left, top and right padding are always reset to 0.
        v.setPadding(0, 0, 0, insets.bottom)
        return windowInsets
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        // The flag is set here, before the animation's insets are dispatched, so that
        // onApplyWindowInsets already skips the deferred types.
        if (animation.typeMask and deferredInsetTypes != 0) {
            deferredInsets = true
        }
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (deferredInsets) {
            if (animation.typeMask and deferredInsetTypes != 0) {
                deferredInsets = false
                if (lastWindowInsets != null && view != null) {
                    // Reapplying the last stored insets brings the padding back to include the
                    // deferred types once their animation has finished.
                    ViewCompat.dispatchApplyWindowInsets(view!!, lastWindowInsets!!)
                }
            }
        }
    }

    // Override onProgress() to provide a no-op implementation, which means that the view
    // is not updated during an animation.
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnims: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        return insets
    }
}
