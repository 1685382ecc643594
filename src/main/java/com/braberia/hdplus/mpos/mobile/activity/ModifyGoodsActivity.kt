/*
 * Goods editing screen with modify_goods_activity as content view and empty create and destroy
 * hooks, adding no logic of its own.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 修改商品
 */
class ModifyGoodsActivity  : BaseActivity()  {
    override val contentView: Int = R.layout.modify_goods_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
