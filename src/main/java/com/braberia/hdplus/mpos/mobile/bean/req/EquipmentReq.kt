/*
 * The outer type holds no fields. Its nested report carries a device key, app version name and
 * code, IP, last notice sync time, and AI version and code, all nullable.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class EquipmentReq : BaseBean() {

    // 设备在线状态上报
    class UploadOnlineStatusReq : BaseBean() {
        var equipmentKey: String? = null
        var appVersionName: String? = null
        var appVersionCode: Int? = null
        var ip: String? = null
        var lastNoticeSyncTime: String? = null //最后一次同步的公告时间
        var aiVersion: String? = null //AI版本
        var aiCode: String? = null //AI代码
    }
}
