/*
 * Holds one notice: its content, type and subtype codes, tenant fields, target object ids, status
 * and read flag, on top of BaseBean.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.NoticeVO

class Notice : BaseBean() {
    var content: NoticeVO.Content? = null
    var createTime: String? = null
    var noticeId: String = ""//公告id
    var noticeObjIds: List<String>? = null
    var noticeSubType: Int = 0
    var noticeType: Int = 0
    var platformTenantId: String? = null
    var read: Int = 0//0：未读，1：以读
    var status: Int = 0
    var tenantId: String? = null
    var title: String? = null
}
