/*
 * Null-tolerant helpers set a View's visibility to GONE, VISIBLE or INVISIBLE; a null receiver
 * does nothing.
 */
package com.braberia.hdplus.mpos.common.ktExtension

import android.view.View

fun View?.gone() {
    this?.run {
        visibility = View.GONE
    }
}

fun View?.visible() {
    this?.run {
        visibility = View.VISIBLE
    }
}

fun View?.invisible() {
    this?.run {
        visibility = View.INVISIBLE
    }
}
