/*
 * Handles a successful validity check for an item already in the cart: a true result hands the
 * cart entry back to the fragment, anything else shows a not-for-sale toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean

internal class CheckItemValidShoppingCartSuccess(
    private val fragment: MainSaleFragment,
    private val shoppingCartBean: ShoppingCartBean,
) : (NewBaseEntity<Boolean>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        val valid = entity?.data
        // A null entity or null data is treated the same as false.
        if (valid == true) {
            fragment.handleItemValidCheck(shoppingCartBean)
        } else {
            AppUtil.showToast("商品不可售，请先删除并设置子码商品")
        }
    }
}
