/*
 * Orders SKUs by ascending preference through compareValues, which puts any null before every
 * non-null value.
 */
package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean

class SkuPreferenceComparator : Comparator<GoodsSkuBean> {

    override fun compare(o1: GoodsSkuBean, o2: GoodsSkuBean): Int {
        return compareValues(o1.preference, o2.preference)
    }
}
