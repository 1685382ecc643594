/*
 * Gives each trade-detail tag a single-bit code so several tags can share one Int mask;
 * bitmapContains tests a mask for one tag, while of matches a single code through equalsCode.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 标签类型
 */
enum class TradeDetailTagEnum(override val value: Int, val desc: String) : BaseEnum {

    PROMOTION_DUI(0x00000001, "商品（优惠）兑换"),
    PAY_DUI(0x00000002, "商品（支付）兑换"),
    ZENG(0x00000004, "赠品"),
    THIRD_PAY_DUI(0x00000008, "平台券商品（支付）兑换"),
    MANUAL_PRICE(0x00000010, "手工改价"),
    MEMBER_PRICE(0x00000020, "会员价"),
    PROMOTION_PRICE(0x00000040, "优惠／特价"),
    PROMOTION_RATIO(0x00000080, "折扣"),
    ACTIVITY_SERVER_ZENG(0x00000100, "活动服务端选择赠品"),
    DAILY_ZERO_PRICE(0x00000200, "日清假"),
    ACTIVITY_MANUAL_ZENG(0x00000800, "搭赠活动赠品"),
    ITEM_PACKAGE(0x00002000, "预包装商品"),
    CATER(0x00008000, "餐饮商品"),
    SERVER_APPEND(0x100000, "服务端添加的交易明细");


    /**
     * Parses as (tag and value) != 0; for tag 0x30, MEMBER_PRICE gives 0x20, so true, and ZENG
     * gives 0, so false.
     */
    fun bitmapContains(tag: Int): Boolean {
        return tag and this.value != 0
    }

    companion object {

        fun of(value: Int?): TradeDetailTagEnum? {
            return value?.let { values().firstOrNull { it.equalsCode(value) } }
        }

        fun getDesc(value: Int?): String? {
            return of(value)?.desc
        }
    }
}
