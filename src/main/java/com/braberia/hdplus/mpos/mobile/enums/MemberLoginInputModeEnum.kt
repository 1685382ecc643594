/*
 * Maps member login input-mode codes to constants and labels through of, which getDesc calls to
 * get the label.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 会员登录输入方式
 */
enum class MemberLoginInputModeEnum(override val value: Int, val desc: String) : BaseEnum {
    /**
     * DEFAULT holds 0, so of(0) returns DEFAULT; any Int other than 0 or 1 gives null.
     */
    DEFAULT(0, "全部"),
    CARD_ONLY(1, "仅读卡")
    ;
    companion object {
        fun of(value: Int?): MemberLoginInputModeEnum? {
            value ?: return null
            for (mlime in values()) {
                if (mlime.equalsCode(value)) {
                    return mlime
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val mlime = of(value)
            return mlime?.desc
        }
    }
}
