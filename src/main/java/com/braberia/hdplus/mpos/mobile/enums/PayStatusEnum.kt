/*
 * Maps payment status codes to lifecycle states and labels, with of resolving codes and getDesc
 * returning labels.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 支付状态
 */
enum class PayStatusEnum(override val value: Int, val desc: String) : BaseEnum {
    INIT(1, "初始"),
    UNPAY(4, "未支付"),
    PARTPAY(5, "部分支付"),
    PREPAID(6, "预支付完成"),
    PAID(7, "支付完成"),
    CLOSE(9, "支付关闭"),
    CANCEL(0, "取消"),
    PAY_FAILED(11, "支付失败");

    companion object {
        fun of(value: Int?): PayStatusEnum? {
            value ?: return null
            // CANCEL is declared after CLOSE, but the scan covers every constant before giving up,
            // so of(0) still returns CANCEL, while of(8) returns null.
            for (pse in values()) {
                if (pse.equalsCode(value)) {
                    return pse
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val pse = of(value)
            return pse?.desc
        }
    }
}
