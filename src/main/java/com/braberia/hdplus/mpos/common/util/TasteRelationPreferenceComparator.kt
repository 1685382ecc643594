/*
 * Orders taste relations by ascending preference; a null preference counts as Integer.MAX_VALUE
 * and sorts last.
 */
package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteRelationVO

class TasteRelationPreferenceComparator : Comparator<ItemTasteRelationVO> {

    override fun compare(o1: ItemTasteRelationVO, o2: ItemTasteRelationVO): Int {
        return compareValues(o1.preference ?: Integer.MAX_VALUE, o2.preference ?: Integer.MAX_VALUE)
    }
}
