/*
 * Supplies a new CommonAmountAdapter each time it is invoked, as a no-argument factory.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.CommonAmountAdapter

object CommonAmountAdapterProvider : () -> CommonAmountAdapter {
    override fun invoke(): CommonAmountAdapter = CommonAmountAdapter()
}
