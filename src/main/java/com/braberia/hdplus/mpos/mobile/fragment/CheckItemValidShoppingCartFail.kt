/*
 * Failure handler for the cart item-validity check: toasts the server's result message, which is
 * null when the entity or its result is missing.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

internal object CheckItemValidShoppingCartFail : (NewBaseEntity<Boolean>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        AppUtil.showToast(entity?.result?.message)
    }
}
