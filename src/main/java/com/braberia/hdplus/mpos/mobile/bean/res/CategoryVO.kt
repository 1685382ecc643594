package com.braberia.hdplus.mpos.mobile.bean.res

/**
 * 商品分类：与 GoodsCategoryBean 是同一份数据
 */
typealias CategoryVO = GoodsCategoryBean
