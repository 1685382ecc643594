/*
 * Clips the normal ImageView drawing to a circle that is rebuilt on each draw.
 */
package com.braberia.hdplus.mpos.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An ImageView that shows its picture cut to the largest circle that fits.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    override fun onDraw(canvas: Canvas) {
        circle.reset()
        // The circle is centered in the view with a radius of half the shorter side: a 200 by 120
        // view gets radius 60 at (100, 60).
        circle.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // save and restore limit the clip to this draw, so later drawing on the canvas is not
        // clipped.
        canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restore()
    }
}
