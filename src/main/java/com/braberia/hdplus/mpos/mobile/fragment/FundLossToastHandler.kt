/*
 * Stateless singleton that shows the server's result message from a loss response without checking
 * whether data is true.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 挂失 - 显示Toast回调
 */
object FundLossToastHandler : Function1<NewBaseEntity<Boolean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        AppUtil.showToast(entity?.result?.message)
    }
}
