/*
 * Models a decoration-template response: top-level outcome flags and message, a nested status
 * code, and a list of templates. Each template carries image URLs and detail records, and each
 * detail record repeats its owning templateId.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

 class DecorationTemplateResponse : BaseBean() {

    var success: Boolean = false
    var systemError: Boolean = false
    var failed: Boolean = false
    var bizFailed: Boolean = false
    var message: String? = null
    var extData: Any? = null
    var source: Any? = null
    /**
     * Carries its own success and systemError flags, and nothing here keeps them in step with the
     * top-level flags.
     */
    var stateCode: StateCode? = null
    /**
     * 数据内容
     */
    var data: List<DecorationTemplateBean>? = null

    class StateCode {
        var success: Boolean = false
        var systemError: Boolean = false
        var code: Int = 0
        var desc: String? = null
    }

    /**
     * 模板信息
     */
    class DecorationTemplateBean : BaseBean() {
        var templateId: Long? = null
        var templateName: String? = null
        var templateImgUrls: List<String>? = null
        var detailList: List<DecorationTemplateDetailVO>? = null
    }

    /**
     模板详细信息
     */
    class DecorationTemplateDetailVO {
        var templateId: Long? = null
        var pageType: Int? = null
        var content: String? = null
        var detailId: Long? = null
    }
}
