/*
 * Failure handler for the pre-package item lookup: it only hides the fragment's loading indicator,
 * showing no message and leaving the cart unchanged.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.ItemPackagePosVO

internal class HandlePrePackageItemFail(
    private val fragment: MainSaleFragment,
) : (NewBaseEntity<PagedData<ItemPackagePosVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<PagedData<ItemPackagePosVO>>?) {
        fragment.hideLoading()
    }
}
