/*
 * Holds the MMKV key string for the member points setting flag.
 */
package com.braberia.hdplus.mpos.mobile.config

/**
 * @description mmkv参数
 */
object MmkvConstant {
    const val MEMBER_POIONT_SETTING    = "MEMBER_POIONT_SETTING"//会员积分设置标识
}
