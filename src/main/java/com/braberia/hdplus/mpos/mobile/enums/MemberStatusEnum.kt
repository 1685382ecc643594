/*
 * Maps member status codes to states and their labels through the shared of and getDesc pair.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 会员状态
 */
enum class MemberStatusEnum(override val value: Int, val desc: String) : BaseEnum {
    /**
     * CANCEL uses 0, so a zero code resolves to CANCEL rather than to null.
     */
    CANCEL(0, "注销"),
    INIT(1, "初始化"),
    VALID(2, "正常"),
    LOSS(3, "挂失"),
    ;

    companion object {
        fun of(value: Int?): MemberStatusEnum? {
            value ?: return null
            for (mse in values()) {
                if (mse.equalsCode(value)) {
                    return mse
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val mse = of(value)
            return mse?.desc
        }
    }
}
