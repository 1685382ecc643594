/*
 * Converts dp to pixels by density: 10 dp at density 1.5 gives 15.5, which is truncated to 15.
 */
package com.braberia.hdplus.mpos.common.util

import android.content.Context

object DensityUtils {

    /** dp to pixels, rounded. */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
