/*
 * Shows a panel listing one goods item's SKUs and sends plus and minus taps, with the goods item
 * and SKU index, to the sale fragment. Calling show stores the goods item, turns member prices on
 * when the fragment has a member, loads the SKUs and makes the panel visible. The back button
 * hides the panel. The adapter gets the cart item list passed in at construction, and
 * refreshItemNum redraws every row so the counts follow cart changes.
 */
package com.braberia.hdplus.mpos.mobile.presenter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.presenter.BasePresenter
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.adapter.GoodsSkuAdapter
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.fragment.MainSaleFragment

class SkuSelectPresenter(private val parent: MainSaleFragment, private val rootView: View, private val goodsCartItemList: List<ShoppingCartItemBean>) : BasePresenter(parent, rootView), View.OnClickListener {

    /**
     * This stays null until show is called, so taps before then do nothing.
     */
    private var goodsBean: GoodsBean? = null

    private val skuRv: RecyclerView = rootView.findViewById(R.id.sku_rv)

    private val skuAdapter: GoodsSkuAdapter by lazy { GoodsSkuAdapter() }

    init {
        initView()
        bindListener()
    }

    private fun initView() {
        skuRv.layoutManager = LinearLayoutManager(parent.context)
        skuRv.adapter = skuAdapter
        skuAdapter.goodsCartItemList = goodsCartItemList
        skuAdapter.setOnPlusClickListener { skuBean, i ->
            goodsBean?.let {
                // A plus tap adds the item only when checkSellClearNumValid accepts the goods item
                // and index. Otherwise a toast names the SKU and says its quantity is not enough.
                if (parent.checkSellClearNumValid(it, i)) {
                    parent.onSkuClick(it, i)
                } else {
                    AppUtil.showToast("【${skuBean.skuName}】数量不足")
                }
            }
        }.setOnMinusClickListener { skuBean, i ->
            goodsBean?.let {
                parent.onMinusClick(it, i)
            }
        }
    }

    private fun bindListener() {
        rootView.findViewById<TextView>(R.id.back_tv).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> rootView.gone()
        }
    }

    fun show(goodsBean: GoodsBean) {
        this.goodsBean = goodsBean
        skuAdapter.withMemberPrice = parent.memberBean != null
        // A goods item with a null skuList shows an empty list instead of failing.
        skuAdapter.setData(goodsBean.skuList ?: emptyList())
        rootView.visible()
    }

    fun refreshItemNum() {
        skuAdapter.notifyDataSetChanged()
    }
}
