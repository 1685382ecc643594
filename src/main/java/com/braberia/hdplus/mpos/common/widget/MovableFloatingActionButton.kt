/*
 * Moves itself during a drag by setting x and y from raw screen coordinates, and turns a touch
 * that did not move into performClick on release.
 */
package com.braberia.hdplus.mpos.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView

/**
 * A floating button that can be dragged within its parent; a touch that does not move is a click.
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * The distance a finger must travel from the down point before the touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // The offset keeps the grab point under the finger: a down at raw 300 with x 250
                // gives offset -50, so a move to 400 puts x at 350.
                offsetX = x - event.rawX
                offsetY = y - event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the touch passes the slop on either axis, it stays a drag until the next
                // down.
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    val parentView = parent as View
                    // The button stays fully inside its parent.
                    x = (event.rawX + offsetX).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                    y = (event.rawY + offsetY).coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true
    }
}
