/*
 * Voice lookup outcome: a match flag, the matched goods and a suggested SKU.
 */
package com.braberia.hdplus.mpos.mobile.bean

/**
 * 语音识别结果，经 Intent 传递
 */
class AIVoiceResult : BaseBean() {
    var isMatch: Boolean = false
    var goodsBean: GoodsBean? = null
    var recommendSku: String? = null
}
