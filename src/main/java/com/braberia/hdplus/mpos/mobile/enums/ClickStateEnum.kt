/*
 * Maps a category's click state to codes 0–2. of scans the constants with equalsCode and returns
 * null for a null or unknown code. getDesc builds on of.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class ClickStateEnum(override val value: Int, val desc: String) :
    BaseEnum {
    /**
     * Code 0 covers both the unclicked case and the case where no child category is clicked.
     */
    NOT_CLICK(0, "未点击/没有子分类被点击"),
    PART_CLICK(1,"有子分类被点击"),
    FULL_CLICK(2, "全部点击");

    companion object {
        fun of(value: Int?): ClickStateEnum? {
            if (value == null) {
                return null
            }
            for (eo in values()) {
                if (eo.equalsCode(value)) {
                    return eo
                }
            }
            return null
        }

        fun getDesc(value: Int?): String?{
            val eo = of(value)
            return eo?.desc
        }
    }
}
