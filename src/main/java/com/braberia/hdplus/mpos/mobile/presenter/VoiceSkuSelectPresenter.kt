/*
 * Shows a panel of one goods item's SKUs for the voice result fragment and passes plus and minus
 * taps, with the goods item and SKU index, to that fragment. Calling show stores the goods item,
 * turns member prices on when the fragment has a member, loads the SKUs and reveals the panel. The
 * back button hides it again. Row counts come from the cart item list given at construction, and
 * refreshItemNum redraws them after the cart changes.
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
import com.braberia.hdplus.mpos.mobile.adapter.GoodsSkuAdapter
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.fragment.VoiceResultSelectFragment

class VoiceSkuSelectPresenter(private val parent: VoiceResultSelectFragment, private val rootView: View, private val goodsCartItemList: List<ShoppingCartItemBean>) : BasePresenter(parent, rootView), View.OnClickListener {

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
        // Plus taps call onSkuClick directly with no quantity check. Only the index is used, and
        // the SKU bean is ignored.
        skuAdapter.setOnPlusClickListener { _, i ->
            goodsBean?.let {
                parent.onSkuClick(it, i)
            }
        }.setOnMinusClickListener { _, i ->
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
        // A null skuList is shown as an empty list.
        skuAdapter.setData(goodsBean.skuList ?: emptyList())
        rootView.visible()
    }

    fun refreshItemNum() {
        skuAdapter.notifyDataSetChanged()
    }
}
