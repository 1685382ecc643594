/*
 * Hides the host fragment's loading indicator regardless of the error or completion flag passed
 * in.
 */
package com.braberia.hdplus.mpos.mobile.fragment

/**
 * 预包装商品处理结束后隐藏加载框的回调。
 *
 * @property fragment 宿主 [MainSaleFragment]。
 */
internal class HidePrePackageLoadingCallback(
    private val fragment: MainSaleFragment
) : (Throwable?, Boolean) -> Unit {
    override fun invoke(error: Throwable?, completed: Boolean) {
        fragment.hideLoading()
    }
}
