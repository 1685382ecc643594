/*
 * Resolves machine type codes to constants and labels; getDesc delegates to of and returns null
 * whenever of does.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 机器类型
 */
enum class MachineTypeEnum(override val value: Int, val desc: String) : BaseEnum {
    SUNMIV2(1, "商米V2"),
    SUNMIV3(2, "商米V3");

    companion object {
        fun of(value: Int?): MachineTypeEnum? {
            // The Elvis return turns a null code into a null result before the scan, so equalsCode
            // is only ever called with a non-null Int.
            value ?: return null
            for (mte in values()) {
                if (mte.equalsCode(value)) {
                    return mte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val mte = of(value)
            return mte?.desc
        }
    }
}
