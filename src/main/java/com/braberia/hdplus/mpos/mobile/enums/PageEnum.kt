/*
 * Identifies app pages by integer code with labels; of maps a code to a page and getDesc maps it
 * to the page's label.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class PageEnum(override val value: Int, val desc: String) : BaseEnum {
    /**
     * NULL is a real constant with code 0, so of(0) returns it, while a null argument returns a
     * Kotlin null.
     */
    NULL(0, "无"),
    MAIN_ACTIVITY(1, "销售页"),
    SETTLE_ACCOUNTS(2, "结算页"),
    MENU(3, "菜单页"),
    MEMBER_LOGIN(4, "会员登录页"),
    MEMBER_CENTER(5, "会员中心页"),
    RECHARGE_ACTIVITY(6, "充值页")
    ;

    companion object {
        fun of(value: Int?): PageEnum? {
            value ?: return null
            for (pe in values()) {
                if (pe.equalsCode(value)) {
                    return pe
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val pe = of(value)
            return pe?.desc
        }
    }
}
