/*
 * Holds one element of a print template as plain mutable properties: position and size, text and
 * its styling, a column layout, and many boolean switches for what to show. Every property starts
 * at 0, 0f, false or null, so an instance can be created empty and filled in field by field.
 */
package com.braberia.hdplus.mpos.mobile.bean

class TemplateContentBean: BaseBean() {
    /**
     * Geometry starts at 0f, and nothing here converts units or checks bounds.
     */
    var width: Float = 0f
    var height: Float = 0f
    var top: Float = 0f
    var left: Float = 0f
    var field: String? = null
    var value: String? = null
    var isBold: Boolean = false
    var isUnderline: Boolean = false
    var contentType: List<Int>? = null
    var text: String? = null
    var fontSize: Int = 0
    var textAlign: String? = null
    var gapHeight: Int = 0
    var type: String? = null
    /**
     * This count is stored apart from the columns lists, and nothing here keeps it equal to the
     * size of either list.
     */
    var columnsCount: Int = 0
    var columns: List<Column>? = null
    /**
     * Uses the same Column type as columns.
     */
    var itemColumns: List<Column>? = null
    var templateName: String? = null
    var isJinPrice: Boolean = false
    var withCattyPrice: Boolean = false
    var isBuiltinField: Boolean = false
    var withOriPrice: Boolean = false
    var withOriAmount: Boolean = false
    var withDiscount: Boolean = false
    var withMaterial: Boolean = false
    var withSpec: Boolean = false
    var withUnit: Boolean = false
    var withTaste: Boolean = false
    var withPack: Boolean = false
    var withMemo: Boolean = false
    var showWholeCardNo: Boolean = false
    var hideOriPriceWhenEqual: Boolean = false
    var hideDiscountWhenEqual: Boolean = false
    var hideOriAmountWhenEqual: Boolean = false
    var itemAndSpecInOneLine: Boolean = false
    var withSimplifyName: Boolean = false
    var withDivider: Boolean = false
    var tasteAndMaterialInOneLine: Boolean = false
    /**
     * This is a list despite the singular name, so one element can carry several URLs; it is null
     * when unset.
     */
    var imageUrl: List<String>? = null

    /**
     * One column of the layout; like the outer class, it has no logic and its properties start
     * empty.
     */
    class Column {
        var title: String? = null
        var field: String? = null
        var textAlign: String? = null
        var isBold: Boolean = false
        var isUnderline: Boolean = false
        /**
         * A layout weight share, fractional such as 0.5.
         */
        var widthPercent = 0f
    }
}
