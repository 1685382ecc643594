/*
 * Resolves a nullable Int code to one of two text-message template types, or to null when the code
 * is null or no constant matches.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class TextMessageTemplateTypeEnum(override val value: Int, val desc: String) :
    BaseEnum {

    UNBIND_CARD(1, "储蓄卡绑定验证码"),
    VERIFICATION_CODE(2, "通用验证码");

    companion object {
        fun of(value: Int?): TextMessageTemplateTypeEnum? {
            return value?.let { values().firstOrNull { it.equalsCode(value) } }
        }

        fun getDesc(value: Int?): String? {
            return of(value)?.desc
        }
    }
}
