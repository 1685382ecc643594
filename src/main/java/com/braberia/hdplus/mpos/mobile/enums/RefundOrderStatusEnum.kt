/*
 * Maps refund order status codes to constants and labels; the codes are spaced (1, 4, 7, 11, 14,
 * 17, 19, 99), so they differ from the ordinals.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class RefundOrderStatusEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 新建 */
    INIT(1, "新建"),

    /** 等待审核 */
    WAIT_AUDIT(4, "等待审核"),

    /** 待退货 */
    WAIT_RETURN_GOODS(7, "待退货"),

    /** 待退款 */
    WAIT_REFUND(11, "待退款"),

    /** 退款完成 */
    FINISH_REFUND(14, "退款完成"),

    /** 审核不通过 */
    AUDIT_FAILED(17, "审核不通过"),

    /** 退款失败 */
    REFUND_FAILED(19, "退款失败"),

    /** 已取消 */
    CANCELED(99, "已取消");

    companion object {
        /**
         * Matches on the stored code, not the ordinal: of(14) gives FINISH_REFUND, whose ordinal
         * is 4, while of(4) gives WAIT_AUDIT and of(5) gives null.
         */
        fun of(value: Int?): RefundOrderStatusEnum? = value?.let { keyword ->
            RefundOrderStatusEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
