/*
 * Receives the entered weight, stores it on the cart-add config, then either opens the codeless
 * dialog or adds the goods to the cart, depending on the config's isShowCodelessDialog flag.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean

/**
 * 重量输入确认后继续后续流程的处理器。
 *
 * @property config 当前加车配置。
 * @property fragment 宿主 [MainSaleFragment]。
 * @property goodsBean 待加入购物车的商品。
 * @property position 商品在列表中的位置。
 */
internal class WeightInputHandler(
    private val config: CartAddConfig,
    private val fragment: MainSaleFragment,
    private val goodsBean: GoodsBean,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(inputValue: String) {
        // The weight is kept as raw text, and both branches below get the same config carrying it.
        config.weight = inputValue
        if (config.isShowCodelessDialog) {
            fragment.showCodelessDialog(
                goodsBean = goodsBean,
                skuIndex = position,
                config = config
            )
        } else {
            fragment.addGoodsCar(
                goodsBean = goodsBean,
                skuIndex = position,
                config = config
            )
        }
    }
}
