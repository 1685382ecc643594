/*
 * Maps fund-account status codes to constants. of scans values() with equalsCode and returns null
 * for a null or unknown code. getDesc reuses of.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class FundStatusEnum(override val value: Int, val desc: String) : BaseEnum {
    INIT(1,"未领用"),
    VALID(2, "正常"),
    LOSS(3, "挂失"),
    DEALING(4, "处理中"),
    RECEIVED(5, "已领用"),
    /**
     * Zero and negative codes are valid statuses here, so a 0 or -1 from the server resolves to a
     * constant, not to null.
     */
    CANCEL(0, "注销"),
    DELETED(-1, "已删除"),
    RECYCLED(-2, "已回收");

    companion object {
        fun of(value: Int?): FundStatusEnum? {
            if (value == null) {
                return null
            }
            for (fse in values()) {
                if (fse.equalsCode(value)) {
                    return fse
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val fse = of(value)
            return fse?.desc
        }
    }
}
