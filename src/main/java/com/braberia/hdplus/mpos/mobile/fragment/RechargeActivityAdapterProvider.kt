/*
 * Supplies a fresh RechargeActivityAdapter each time it is invoked, as a factory.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.RechargeActivityAdapter

object RechargeActivityAdapterProvider : () -> RechargeActivityAdapter {
    override fun invoke(): RechargeActivityAdapter {
        return RechargeActivityAdapter()
    }
}
