/*
 * Maps scan-to-pay channel codes to constants with labels.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 支付宝、微信、银联、数字人民币、微会员
 */
enum class ScanCodePayMethodEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 未知 */
    UNKNOWN(-1, "未知"),

    /** 微信 */
    WECHAT(1, "微信"),

    /** 支付宝 */
    ALI(2, "支付宝"),

    /** 银联 */
    UNION_PAY(3, "银联"),

    /** 微会员 */
    WHY(4, "微会员"),

    /** 数字人民币 */
    DIGITAL_RMB(5, "数字人民币");

    companion object {
        /**
         * Only an explicit -1 yields UNKNOWN; a null or unlisted code such as 6 returns null, so
         * UNKNOWN is not a fallback here.
         */
        fun of(value: Int?): ScanCodePayMethodEnum? = value?.let { keyword ->
            ScanCodePayMethodEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
