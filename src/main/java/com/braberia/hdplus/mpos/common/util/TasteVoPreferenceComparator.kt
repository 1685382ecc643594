/*
 * Orders tastes by ascending tastePreference, with null treated as Integer.MAX_VALUE so it sorts
 * last.
 */
package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO

class TasteVoPreferenceComparator : Comparator<ItemTasteVO> {

    override fun compare(o1: ItemTasteVO, o2: ItemTasteVO): Int {
        return compareValues(o1.tastePreference ?: Integer.MAX_VALUE, o2.tastePreference ?: Integer.MAX_VALUE)
    }
}
