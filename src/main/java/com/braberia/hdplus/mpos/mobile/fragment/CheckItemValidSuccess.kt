/*
 * Handles a successful item-validity check before adding goods to the cart: when the server
 * returns true, the captured barcode type picks which presenter method adds the goods at the given
 * sku position; otherwise a not-for-sale toast is shown.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.enums.BarcodeTypeEnum

internal class CheckItemValidSuccess(
    private val type: Int,
    private val fragment: MainSaleFragment,
    private val goodsBean: GoodsBean,
    private val position: Int,
    private val config: CartAddConfig?,
    private val quantity: String,
    private val amount: String?,
    private val price: String,
) : (NewBaseEntity<Boolean>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        val valid = entity?.data
        // Only an explicit true proceeds; a null entity or null data falls through to the toast.
        if (valid == true) {
            // BARCODE_TYPE_NULL adds with the cart config; BARCODE_TYPE_13 passes quantity,
            // BARCODE_TYPE_18_AMOUNT adds the amount, and BARCODE_TYPE_18_PRICE passes price. A
            // type matching none of these adds nothing and shows no toast.
            if (type == BarcodeTypeEnum.BARCODE_TYPE_NULL.value) {
                fragment.shoppingCartPresenter.addGoods(goodsBean, position, config)
            } else if (type == BarcodeTypeEnum.BARCODE_TYPE_13.value) {
                fragment.shoppingCartPresenter.addScaleGoods(goodsBean, position, quantity)
            } else if (type == BarcodeTypeEnum.BARCODE_TYPE_18_AMOUNT.value) {
                fragment.shoppingCartPresenter.addScaleGoods(goodsBean, position, quantity, amount)
            } else if (type == BarcodeTypeEnum.BARCODE_TYPE_18_PRICE.value) {
                fragment.shoppingCartPresenter.addScaleGoods18ByPrice(
                    goodsBean,
                    position,
                    quantity,
                    price
                )
            }
        } else {
            AppUtil.showToast("商品不可售，请先配置子码商品")
        }
    }
}
