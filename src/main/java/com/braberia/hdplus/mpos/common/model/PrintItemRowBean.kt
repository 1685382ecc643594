/*
 * Holds one item row's text: one first-line and four second-line segments.
 */
package com.braberia.hdplus.mpos.common.model

/**
 * 小票中一个商品行的各段文本
 */
class PrintItemRowBean{
    var firstLine1:String?=null

    var secondLine1:String?=null

    var secondLine2:String?=null

    var secondLine3:String?=null

    var secondLine4:String?=null
}
