/*
 * Maps card-reader codes 1 and 2 to constants. of returns null for a null or unknown code, and
 * getDesc returns null in the same cases.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class CardReaderEnum(override val value:Int,val desc:String) : BaseEnum{
    DKD8(1,"德卡D8"),
    ZHIQI(2,"智琦");
    companion object {
        fun of(value: Int?): CardReaderEnum? {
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
