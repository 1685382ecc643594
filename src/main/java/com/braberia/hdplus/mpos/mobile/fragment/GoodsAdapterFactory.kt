/*
 * Supplies a new GoodsAdapter on each call, holding no state.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.GoodsAdapter

internal object GoodsAdapterFactory : () -> GoodsAdapter {

    override fun invoke(): GoodsAdapter {
        return GoodsAdapter()
    }

}
