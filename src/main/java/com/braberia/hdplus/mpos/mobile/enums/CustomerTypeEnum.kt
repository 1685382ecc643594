/*
 * Maps membership codes 1 (free) and 5 (paid) to constants. Any other code, or null, makes of and
 * getDesc return null.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class CustomerTypeEnum(override val value: Int, val desc: String):
    BaseEnum {
    FREE_MEMBER(1, "免费会员"),
    PAID_MEMBER(5,"付费会员");

    companion object {
        fun of(value: Int?): CustomerTypeEnum? {
            if (value == null) {
                return null
            }
            for (cte in values()) {
                if (cte.equalsCode(value)) {
                    return cte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String?{
            val cte = of(value)
            return cte?.desc
        }
    }
}
