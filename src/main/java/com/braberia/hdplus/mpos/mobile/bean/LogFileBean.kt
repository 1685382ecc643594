/*
 * Names a local file to upload by its short name and its full path.
 */
package com.braberia.hdplus.mpos.mobile.bean

/**
 * 待上传的本地文件
 */
class LogFileBean : BaseBean() {
    var name: String? = null // 文件名（第一个点之前）
    var path: String? = null // 绝对路径
}
