/*
 * Supplies a new GoodsCategoryAdapter on each call, with no arguments or shared state.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.GoodsCategoryAdapter

internal object CategoryAdapterFactory : () -> GoodsCategoryAdapter {

    override fun invoke(): GoodsCategoryAdapter {
        return GoodsCategoryAdapter()
    }

}
