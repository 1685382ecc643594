/*
 * Holds an upload result; success stays false and data stays null until set.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 文件上传结果，data 为服务端返回的文件地址
 */
class UploadResponse : BaseBean() {
    var success = false
    var data: String? = null
}
