/*
 * Maps codes for the stores a stored-value card applies to: 1 all, 2 a group, 3 a store ID, 4 a
 * market ID, 5 the serving store; unknown codes give null.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class StoreCardShopTargetTypeEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 全部 */
    ALL(1, "全部"),

    /** 分组 */
    GROUP(2, "分组"),

    /** 门店ID */
    ID(3, "门店ID"),

    /** 市场ID */
    MARKET(4, "市场ID"),

    /** 服务门店 */
    SERVICE_TENANT_ID(5, "服务门店");

    companion object {
        fun of(value: Int?): StoreCardShopTargetTypeEnum? = value?.let { keyword ->
            StoreCardShopTargetTypeEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
