/*
 * Maps receipt-source integer codes to their kinds and display labels; getDesc reuses of, so a
 * null or unmatched code yields null.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class HistoryReceiptTypeEnum(override val value: Int, val desc: String) : BaseEnum {
    DEVICE(1, "本机小票"),
    SHOP(2, "本店小票");

    companion object {
        fun of(value: Int?): HistoryReceiptTypeEnum? {
            if (value == null) {
                return null
            }
            // The scan runs in declaration order, so a code such as 3 matches nothing and returns
            // null.
            for (hrte in values()) {
                if (hrte.equalsCode(value!!)) {
                    return hrte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val hrte = of(value)
            return hrte?.desc
        }
    }
}
