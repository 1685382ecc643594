/*
 * Builds a new SettleAccountsCouponAdapter on each call, wherever a factory function is expected.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.SettleAccountsCouponAdapter

internal object CouponAdapterFactory : () -> SettleAccountsCouponAdapter {
    override fun invoke(): SettleAccountsCouponAdapter = SettleAccountsCouponAdapter()
}
