/*
 * Resolves member login-type codes to constants and labels; of returns null for a null or
 * unmatched code, and getDesc passes that null through.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 会员登录类型
 */
enum class MemberLoginTypeEnum(override val value: Int, val desc: String) : BaseEnum {
    PHONE(1, "手机号登录"),
    CARD(2, "刷卡登录"),
    CODE(3, "扫码登录"),
    ;
    companion object {
        /**
         * Codes run from 1 to 3, so of(0) returns null.
         */
        fun of(value: Int?): MemberLoginTypeEnum? {
            value ?: return null
            for (mlte in values()) {
                if (mlte.equalsCode(value)) {
                    return mlte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val mlte = of(value)
            return mlte?.desc
        }
    }
}
