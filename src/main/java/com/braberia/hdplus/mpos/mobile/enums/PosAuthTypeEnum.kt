/*
 * Resolves terminal authorization codes, 1 for account-and-password entry and 2 for code scanning,
 * to constants; getDesc returns the label, or null for unknown codes.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 终端授权类型枚举
 */
enum class PosAuthTypeEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 输入账号密码 */
    INPUT(1, "输入账号密码"),

    /** 扫码 */
    QR_CODE(2, "扫码");

    companion object {
        fun of(value: Int?): PosAuthTypeEnum? = value?.let { keyword ->
            PosAuthTypeEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
