/*
 * Lists the equipment authorization methods as codes 1–3, with no lookup helpers of its own.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 授权方式
 * */
enum class EquipmentAuthTypeEnum(override val value:Int, val desc:String): BaseEnum{
    MANUAL(1,"手动输入"),
    AUTH_CODE(2,"授权码"),
    QR_CODE(3,"扫码授权"),
    ;
}
