/*
 * Maps the scanner's barcode-type codes 0–4 to constants with Chinese descriptions. of returns the
 * first constant whose equalsCode matches, or null for a null or unknown code. getDesc goes
 * through of, so it also yields null in those cases.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 扫码枪扫码类型枚举
 *
 * */
enum class BarcodeTypeEnum(override val value: Int,val desc:String) : BaseEnum {
    BARCODE_TYPE_NULL(0,"普通加购物车"),
    BARCODE_TYPE_18_AMOUNT(1,"18位金额"),
    BARCODE_TYPE_13(2,"13位"),
    BARCODE_TYPE_18_PRICE(3,"18位价格"),
    BARCODE_TYPE_15(4,"15位");

    companion object {
        fun of(value: Int?): BarcodeTypeEnum? {
            if (value == null) {
                return null
            }
            for (eo in values()) {
                if (eo.equalsCode(value)) {
                    return eo
                }
            }
            return null
        }

        fun getDesc(value: Int?):String?{
            val eo = of(value)
            return eo?.desc
        }
    }
}
