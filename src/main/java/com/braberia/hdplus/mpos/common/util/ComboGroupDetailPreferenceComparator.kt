/*
 * Orders combo group details by ascending preference; a missing preference counts as
 * Integer.MAX_VALUE, so those entries sort last.
 */
package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupDetailVO

class ComboGroupDetailPreferenceComparator : Comparator<ItemComboGroupDetailVO> {

    override fun compare(o1: ItemComboGroupDetailVO, o2: ItemComboGroupDetailVO): Int {
        return compareValues(o1.preference ?: Integer.MAX_VALUE, o2.preference ?: Integer.MAX_VALUE)
    }
}
