/*
 * Error handler for the cart item-validity check; shows a fixed network toast and ignores its
 * arguments.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal object CheckItemValidShoppingCartError : (Throwable?, Boolean) -> Unit {

    override fun invoke(e: Throwable?, b: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
    }

}
