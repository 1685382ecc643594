/*
 * Maps order payment-mode codes to offline, mixed and online modes with labels; getDesc depends on
 * of and shares its null result.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class OrderPayTypeEnum(override val value: Int, val desc: String) : BaseEnum {
    OFFLINE(1, "纯离线"),
    OFFLINE_ONLINE(2, "离线+在线"),
    ONLINE(3, "在线");

    companion object {
        fun of(value: Int?): OrderPayTypeEnum? {
            if (value == null) {
                return null
            }
            // A code of 2 matches OFFLINE_ONLINE, while 0 or 4 finds no constant and falls through
            // to null.
            for (opte in values()) {
                if (opte.equalsCode(value!!)) {
                    return opte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val opte = of(value)
            return opte?.desc
        }
    }
}
