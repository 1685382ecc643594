/*
 * Holds six coupon lists that are passed in through the constructor and exposed only through
 * getters. Each getter returns the same mutable list and not a copy, so callers that add or remove
 * coupons change this bean's state. A clone() shares the lists too.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

/**
 * The parameters are private vals, so a list can't be replaced after construction, only edited in
 * place.
 */
class CouponSelectBean(private val selectRatioAndGoodsCouponList: MutableList<CouponBean>,
                       private val selectCashCouponList: MutableList<CouponBean>,
                       private val selectPaperCashCouponList: MutableList<CouponBean>,
                       private val selectPaperRatioGoodsCouponList: MutableList<CouponBean>,
                       private val newPosCouponVOs: MutableList<CouponBean>,
                       private val newCashCouponList: MutableList<CouponBean>) : BaseBean() {

    fun getSelectCashCouponList(): MutableList<CouponBean> {
        return selectCashCouponList
    }

    fun getSelectRatioAndGoodsCouponList(): MutableList<CouponBean> {
        return selectRatioAndGoodsCouponList
    }

    fun getSelectPaperCashCouponList(): MutableList<CouponBean> {
        return selectPaperCashCouponList
    }

    fun getSelectPaperRatioGoodsCouponList(): MutableList<CouponBean> {
        return selectPaperRatioGoodsCouponList
    }

    fun getNewCashCouponList(): MutableList<CouponBean> {
        return newCashCouponList
    }

    fun getNewPosCouponVOs(): MutableList<CouponBean> {
        return newPosCouponVOs
    }

}
