/*
 * Wires a NewBaseObserver for the item-validity request made before adding goods: success goes to
 * a CheckItemValidSuccess built from every captured argument, while failure and error go to shared
 * singleton handlers that only show toasts. The barcode type, position, config, quantity, amount
 * and price pass through unchanged and later decide how the goods are added.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean

internal class CheckItemValidObserver(
    private val type: Int,
    private val fragment: MainSaleFragment,
    private val goodsBean: GoodsBean,
    private val position: Int,
    private val config: CartAddConfig?,
    private val quantity: String,
    private val amount: String?,
    private val price: String,
) : (NewBaseObserver<Boolean>) -> Unit {

    override fun invoke(observer: NewBaseObserver<Boolean>) {
        observer.onSuccess(
            CheckItemValidSuccess(
                type,
                fragment,
                goodsBean,
                position,
                config,
                quantity,
                amount,
                price
            )
        )
        observer.onFail(CheckItemValidFail)
        observer.onError(CheckItemValidError)
    }

}
