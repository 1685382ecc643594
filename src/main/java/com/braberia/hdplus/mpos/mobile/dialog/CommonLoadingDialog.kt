/*
 * Shows a centered, undimmed loading dialog whose image spins endlessly while visible. The
 * rotation is built once during construction and attached to the image view each time `show()`
 * runs.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog

class CommonLoadingDialog(mContext: Context) : BaseDialog(mContext, false) {

    private var rotate: RotateAnimation? = null

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.common_loading_dialog, -2, -2, false)
        setGravity(Gravity.CENTER)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // A dim amount of 0 leaves the content behind the dialog fully visible.
        window!!.attributes.dimAmount = 0f
        // `initView` is called only from `init`, so `rotate` is always null here and exactly one
        // animation is built per dialog.
        if (rotate==null) {
            // Pivots at 0.5 of the view's own width and height, so it spins about its center.
            rotate = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            rotate!!.interpolator = LinearInterpolator()
            // With a linear interpolator, 360° over 1500 ms is a steady 240° per second.
            rotate!!.duration = 1500
            rotate!!.repeatCount = Animation.INFINITE
            rotate!!.fillAfter = true
        }
    }

    override fun show() {
        super.show()

        // Setting and starting the animation on every show restarts the spin from 0°.
        findViewById<View>(R.id.loading_iv).setAnimation(rotate)
        findViewById<View>(R.id.loading_iv).startAnimation(rotate)
    }
}
