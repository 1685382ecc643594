/*
 * Handles the pre-package item lookup result: after hiding the loading indicator it acts only when
 * exactly one record matches, rejects a package whose status is invalid, finds the goods with that
 * item id in the fragment's full goods list and adds it to the cart as pre-packaged goods at the
 * chosen sku position.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.ItemPackagePosVO
import com.braberia.hdplus.mpos.mobile.enums.ItemPackageStatusEnum

internal class HandlePrePackageItemSuccess(
    private val fragment: MainSaleFragment,
) : (NewBaseEntity<PagedData<ItemPackagePosVO>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<PagedData<ItemPackagePosVO>>?) {
        fragment.hideLoading()
        // Zero or several matches, or a null entity or data, do nothing beyond hiding the loading
        // indicator.
        if (entity?.data?.total == 1) {
            val resp: ItemPackagePosVO? = entity.data?.dataList?.get(0)
            if (resp != null && resp.status == ItemPackageStatusEnum.INVALID.value) {
                AppUtil.showToast("无效条码")
                return
            }
            // When no goods in totalGoodsList carries the record's item id, nothing is added and
            // no message is shown.
            val goodsBean = fragment.totalGoodsList.firstOrNull { it.itemId == resp?.itemId }
                ?: return
            // Pick the sku whose id matches the item id, defaulting to the first one
            var position = 0
            // A null skuList iterates nothing and leaves position at 0.
            for (i in goodsBean.skuList?.indices ?: IntRange.EMPTY) {
                val skuBean = goodsBean.skuList?.get(i)
                if (skuBean?.skuId == goodsBean.itemId) {
                    position = i
                    break
                }
            }
            fragment.shoppingCartPresenter.addPrePackageGoods(goodsBean, position, resp!!)
        }
    }
}
