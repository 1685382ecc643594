/*
 * Converts between measure-type codes, display labels and constants: of accepts either an Int code
 * or a label, while getDesc goes from code to label.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 计数类型
 */
enum class MeasureTypeEnum(override val value: Int, val desc: String) : BaseEnum {
    QUANTITY(1, "计件"),
    WEIGHT(2, "计重");

    companion object {
        fun of(value: Int?): MeasureTypeEnum? {
            value ?: return null
            for (mte in values()) {
                if (mte.equalsCode(value)) {
                    return mte
                }
            }
            return null
        }
        /**
         * Matches the label by exact, case-sensitive string equality, so the label of WEIGHT
         * returns WEIGHT; because both overloads accept null, a bare null literal argument is
         * ambiguous and will not compile.
         */
        fun of(desc: String?): MeasureTypeEnum? {
            desc ?: return null
            for (mte in values()) {
                if (mte.desc == desc) {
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
