package com.braberia.hdplus.mpos.mobile.fragment

/**
 * A no-op callback: invoking it does nothing and returns Unit.
 */
object PointPayEmptyAction3 : () -> Unit {
    override fun invoke() {

    }
}
