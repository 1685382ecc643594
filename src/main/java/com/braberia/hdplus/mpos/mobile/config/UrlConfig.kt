package com.braberia.hdplus.mpos.mobile.config

/**
 * @description 域名相关配置
 */
object UrlConfig {

    /**
     * 是否是测试环境
     */
    val isDebug = false

    /**
     * 业务域名
     */
    val DOMAIN1 = if (isDebug) "https://test.example/" else "https://prod.example/"

    /**
     * 检查更新
     */
    val UPDATE_CHECK_URL = if (isDebug) "https://test.example/" else "https://prod.example/"

    /**
     * 激活授权域名
     */
    val AUTH_URL = if (!isDebug) "https://prod.example/" else "https://test.example/"

}
