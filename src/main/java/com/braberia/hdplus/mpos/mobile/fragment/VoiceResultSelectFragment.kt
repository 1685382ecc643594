/*
 * Lets the user choose the goods item for a voice-recognition result by browsing categories or
 * typing a search. Categories come from a JSON string in SPUtil and goods from AppUtil's goods
 * cache, and both lists feed their own RecyclerView adapters. Choosing a SKU puts the goods on the
 * AIVoiceResult taken from the host activity's intent, posts that result on LiveDataBus and
 * finishes the activity. afterViewCreated builds the views and adapters before the presenter and
 * only loads the result last, so a selection made before initData posts null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.adapter.GoodsAdapter
import com.braberia.hdplus.mpos.mobile.adapter.GoodsCategoryAdapter
import com.braberia.hdplus.mpos.mobile.bean.AIVoiceResult
import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.presenter.VoiceSkuSelectPresenter
import brineren.pda_app.common.fragment.BaseFragment

class VoiceResultSelectFragment: BaseFragment(), View.OnClickListener {
    private lateinit var searchEt: EditText
    private lateinit var categoryRv: RecyclerView
    private lateinit var goodsRv: RecyclerView

    private val categoryAdapter: GoodsCategoryAdapter by lazy { GoodsCategoryAdapter() }
    /**
     * Holds only the categories whose isShow is 1, and is the collapsed list that every category
     * reset goes back to.
     */
    private val firstGoodsCategoryList: MutableList<GoodsCategoryBean> = ArrayList()
    /**
     * Filled once in initGoods; both the category filter and the search read this full list.
     */
    val totalGoodsList: MutableList<GoodsBean> = ArrayList()
    private val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter() }
    val memberBean: MemberBean? = null

    private lateinit var skuSelectPresenter: VoiceSkuSelectPresenter

    override fun afterCreateView(bundle: Bundle?) {

    }

    private var aiVoiceResult: AIVoiceResult? = null
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener(view)
        initPresenter(view)
        initData()
    }

    private fun initData() {
        // The nullable cast leaves aiVoiceResult null when the extra is missing, and onSkuClick
        // then posts null because it only uses safe calls on it.
        aiVoiceResult = activity?.intent?.extras?.getSerializable("AI_VOICE_RESULT") as AIVoiceResult?
    }

    private fun initView(view: View) {
        searchEt = view.findViewById(R.id.search_et)
        categoryRv = view.findViewById(R.id.category_rv)
        goodsRv = view.findViewById(R.id.goods_rv)

        initCategory()
        initGoods()
        /*
       搜索框输入监听
       1. 为空: 商品重置为当前分类下的商品
       2. 不为空: 商品重置为搜索结果; 结果只有一个商品且条码或PLU码完全匹配时直接选中该SKU
        */
        searchEt.addTextChangedListener(object: CustomTextWatcher(0, 0) {
            override fun afterTextChanged(s: Editable) {
                // Empty text falls back to the goods of the selected category.
                if (s.isNotValid()) {
                    goodsAdapter.setData(getGoodsList())
                } else {
                    // The search runs over every cached goods item and ignores the selected
                    // category.
                    val list = AppUtil.searchForGoodsBean(totalGoodsList, s.toString())
                    // Auto-selection is only tried when exactly one goods item matches. Each SKU's
                    // barCodeList is checked before its barCode and pluCode, and the first exact
                    // match wins.
                    if (list.size == 1) {
                        list[0].skuList?.indices?.forEach { index ->
                            list[0].skuList!![index].apply {
                                this.barCodeList?.forEach {
                                    if (it == s.toString()) {
                                        // setText("") fires this watcher again with empty text,
                                        // which resets the list to the category goods before the
                                        // SKU is chosen.
                                        searchEt.setText("")
                                        hideInput()
                                        onSkuClick(list[0], index)
                                        // forEach is inline, so this return leaves
                                        // afterTextChanged itself and skips the setData(list)
                                        // below.
                                        return
                                    }
                                }
                                if (barCode == s.toString() || pluCode == s.toString()) {
                                    searchEt.setText("")
                                    hideInput()
                                    onSkuClick(list[0], index)
                                    return
                                }
                            }
                        }
                    }
                    goodsAdapter.setData(list)
                }
            }
        })
    }

    private fun bindListener(view: View) {
        view.findViewById<View>(R.id.back_tv).setOnClickListener(this)
    }

    private fun initPresenter(view: View) {
        // The presenter draws its SKU panel inside sku_select_container and starts with an empty
        // list.
        skuSelectPresenter = VoiceSkuSelectPresenter(this, view.findViewById(R.id.sku_select_container), mutableListOf())
    }

    override fun onClick(v: View) {
        // Clicks that come too soon after the previous one are dropped.
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.back_tv -> activity?.apply {
                if (!isFinishing) {
                    finish()
                }
            }
        }
    }

    private fun initCategory() {
        val categoryList = GsonUtil.toList(
            SPUtil.getString("SD_CATEGORY_LIST"),
            GoodsCategoryBean::class.java
        )
        firstGoodsCategoryList.run {
            clear()
            addAll(categoryList.filter { it.isShow == 1 })
        }
        categoryRv.layoutManager = LinearLayoutManager(requireContext())
        categoryRv.adapter = categoryAdapter
        categoryAdapter.setData(firstGoodsCategoryList)
        // 一级展开二级
        categoryAdapter.setOnItemCLickListener { item ->
            if (item == null) {
                categoryAdapter.setData(firstGoodsCategoryList)
            } else {
                // Only first-level items change the category list. A first-level item with
                // children expands under itself, and one without children collapses the list.
                // Clicks on second-level items leave the list alone but still refresh the goods
                // below.
                if (item.level == 1) {
                    if (item.children.isValid()) {
                        categoryAdapter.setData(getExpendedCategoryList(item))
                    } else {
                        categoryAdapter.setData(firstGoodsCategoryList)
                    }
                }
            }
            // The goods list is only refreshed when the search box is empty, so shown search
            // results stay in place after a category click.
            if (searchEt.text.isNotValid()) {
                goodsAdapter.setData(getGoodsList())
                goodsRv.scrollToPosition(0)
            }
        }
    }

    private fun initGoods() {
        totalGoodsList.addAll(AppUtil.getTotalValidGoodsCacheInMainThread())
        goodsRv.layoutManager = LinearLayoutManager(requireContext())
        goodsRv.adapter = goodsAdapter
        // Prices are shown without member pricing here.
        goodsAdapter.withMemberPrice = false
        goodsAdapter.setOnPlusClickListener { item ->
                onSkuClick(item, 0)
            }
            .setOnMinusClickListener { item ->
                onMinusClick(item)
            }
            .setOnSkuClickListener { item ->
                hideInput()
                // Opens the SKU panel so the user can pick a SKU other than the first.
                skuSelectPresenter.show(item)
            }

        goodsAdapter.setData(getGoodsList())
    }

    /**
     * 获取当前展示的商品列表
     */
    private fun getGoodsList(): List<GoodsBean> {
        val list: MutableList<GoodsBean> = ArrayList()
        totalGoodsList.forEach { good ->
            if (categoryAdapter.selectSecondCategoryBean != null) {
                if (good.secondCategoryId == categoryAdapter.selectSecondCategoryBean!!.categoryId) {
                    list.add(good)
                }
            } else if (categoryAdapter.selectFirstCategoryBean != null) {
                if (good.firstCategoryId == categoryAdapter.selectFirstCategoryBean!!.categoryId) {
                    list.add(good)
                }
            } else {
                list.add(good)
            }
        }
        // Sorts by order descending, so orders 3, 7, 5 come out as 7, 5, 3.
        list.sortWith { o1, o2 -> o2.order.compareTo(o1.order) }

        return list
    }

    /**
     * 生成展开后的分类列表
     */
    private fun getExpendedCategoryList(
        goodsCategoryBean: GoodsCategoryBean
    ): List<GoodsCategoryBean> {
        val totalList: MutableList<GoodsCategoryBean> = ArrayList()
        totalList.addAll(firstGoodsCategoryList)
        // Inserts the children right after their parent. For example, with [A, B, C], B at index 1
        // and children [b1, b2], the result is [A, B, b1, b2, C].
        val first: Int = firstGoodsCategoryList.indexOf(goodsCategoryBean)
        for (j in goodsCategoryBean.children!!.indices) {
            totalList.add(first + 1 + j, goodsCategoryBean.children!![j])
        }
        return totalList
    }

    /**
     * Does nothing, although the minus button in the goods list calls it.
     */
    fun onMinusClick(goodsBean: GoodsBean, position: Int = 0) {

    }

    fun onSkuClick(goodsBean: GoodsBean, position: Int) {
        val cartAddConfig = CartAddConfig()
        cartAddConfig.isShowCodelessDialog = goodsBean.floatSellPrice == 1
        val skuBean = goodsBean.skuList?.get(position)
        // Marks the result as matched to the chosen goods item and clears any recommended SKU.
        aiVoiceResult?.goodsBean = goodsBean
        aiVoiceResult?.isMatch = true
        aiVoiceResult?.recommendSku = null
        // postValue hands the result to the observers of this key, and the activity then closes.
        LiveDataBus.get().with("PAGE_MAIN_ACTION_VOICE_RESULT_SELECT_FINISH").postValue(aiVoiceResult)
        activity?.apply {
           if (!isFinishing) { finish() }
        }
    }

    override fun afterDestroyView() {
    }

    override fun getContentView(): Int {
        // The layout must contain search_et, category_rv, goods_rv, back_tv and
        // sku_select_container, because the setup code looks up each of them.
        return R.layout.voice_result_select_fragment
    }
}
