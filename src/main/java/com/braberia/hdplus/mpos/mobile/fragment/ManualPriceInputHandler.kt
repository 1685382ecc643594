/*
 * Receives the manually entered price, writes it into the cart-add config and resumes adding the
 * goods to the cart through the host fragment.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean

/**
 * 手动定价输入确认后继续加商品的处理器。
 *
 * @property config 当前加车配置。
 * @property fragment 宿主 [MainSaleFragment]。
 * @property goodsBean 待加入购物车的商品。
 * @property position 商品在列表中的位置。
 */
internal class ManualPriceInputHandler(
    private val config: CartAddConfig,
    private val fragment: MainSaleFragment,
    private val goodsBean: GoodsBean,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(inputPrice: String) {
        // The price is stored as unparsed text on the shared config, which addGoodsCar then
        // receives, with position sent as skuIndex.
        config.manualPrice = inputPrice
        fragment.addGoodsCar(
            goodsBean = goodsBean,
            skuIndex = position,
            config = config
        )
    }
}
