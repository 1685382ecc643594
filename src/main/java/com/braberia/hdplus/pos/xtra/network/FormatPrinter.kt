/*
 * Formats the details of an OkHttp request or response into one multi-line string and writes it
 * with LogUtils.i. The request printers log the URL, method, Content-Type and a masked
 * Authorization value, while the response printers log the URL, elapsed milliseconds and status
 * code, plus either the body text or the message.
 */
package com.braberia.hdplus.pos.xtra.network

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.Request

class FormatPrinter {

    /**
     * 格式化打印请求信息 并带有json
     */
    fun printJsonRequest(request: Request, bodyString: String) {

        // The body comes from the caller's bodyString; this method never reads request.body
        // itself.
        LogUtils.i("requestUrl: "+request.url.toUrl() + "\n" +
                "method:"+request.method + "\n" +
                "Content-Type:"+request.header("Content-Type") + "\n" +
                "Authorization:"+maskAuthorization(request)+ "\n" +
                "requestBody: "+bodyString)


    }

    /**
     * 格式化打印请求信息 带有文件类型
     */
    fun printFileRequest(request: Request) {
        // Gson serializes the RequestBody object here, not a caller-supplied body text.
        LogUtils.i("requestUrl: "+request.url.toUrl() + "\n" +
                "method:"+request.method + "\n" +
                "Content-Type:"+request.header("Content-Type") + "\n" +
                "Authorization:"+maskAuthorization(request)+ "\n" +
                "requestBody: "+Gson().toJson(request.body))
    }

    /**
     * 格式化返回信息打印 带有json 字符串信息打印
     */

    fun printJsonResponse(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        contentType: MediaType?,
        bodyString: String?,
        segments: List<String>,
        message: String,
        responseUrl: String
    ) {
        // A null bodyString is printed as the text "null", because string concatenation turns null
        // into that word.
        LogUtils.i(
            "responseUrl: "+responseUrl + "\n" +
                    "responseTime: ${chainMs}" + " ms" + "\n" +
                    "code: "+code + "\n" +
                    "responseBody: "+bodyString
        )


    }

    /**
     * 格式化返回信息打印 带有文件信息打印
     */

    fun printFileResponse(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        segments: List<String>,
        message: String,
        responseUrl: String
    ) {
        // The message is logged in place of a body, so no file content appears.
        LogUtils.i("responseUrl: "+responseUrl + "\n" +
                    "responseTime: ${chainMs}" + " ms" + "\n" +
                    "code: "+code + "\n" +
                    "message: "+message
        )


    }

    // 日志中不输出 Authorization 的实际内容
    private fun maskAuthorization(request: Request): String? {
        // Any Authorization header, whatever its value, becomes "****"; without one the logs show
        // "null".
        return if (request.header("Authorization") != null) "****" else null
    }
}
