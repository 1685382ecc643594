/*
 * Wraps every OkHttp call. The handler rewrites the request, then the rewritten request is logged
 * and sent. The response body is peeked as text when its type is textual. The handler then gets
 * that text together with the response and returns the final response.
 */
package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.pos.xtra.network.FormatPrinter
import com.braberia.hdplus.pos.xtra.network.GlobalHttpHandler
import com.braberia.hdplus.pos.xtra.network.UrlEncoderUtils

import java.net.URLDecoder
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * The OkHttp interceptor that RetrofitHelper installs: the handler may rewrite each request and
 * response, and FormatPrinter logs both. Bodies that are not text (files, downloads) are not read.
 * Logging never stops a request.
 */
class RequestInterceptor(private val handler: GlobalHttpHandler) : Interceptor {
    private val printer = FormatPrinter()

    override fun intercept(chain: Interceptor.Chain): Response {
        // The handler runs before logging, so the printed request is the rewritten one.
        val request = handler.onHttpRequestBefore(chain, chain.request())
        runCatching { printRequest(request) }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val contentType = response.body?.contentType()
        // peekBody copies the body without consuming it, so the caller can still read the
        // response. Long.MAX_VALUE sets no limit on the copy.
        val result = if (isText(contentType)) response.peekBody(Long.MAX_VALUE).string() else null
        val url = response.request.url
        runCatching {
            if (result != null) {
                printer.printJsonResponse(chainMs, response.isSuccessful, response.code, response.headers.toString(),
                    contentType, result, url.encodedPathSegments, response.message, url.toString())
            } else {
                printer.printFileResponse(chainMs, response.isSuccessful, response.code, response.headers.toString(),
                    url.encodedPathSegments, response.message, url.toString())
            }
        }
        // result is null for non-text bodies, so the handler must cope with a missing text.
        return handler.onHttpResultResponse(result, chain, response)
    }

    private fun printRequest(request: Request) {
        val body = request.body
        // Requests without a body, such as GET, are logged without content, and so are requests
        // with non-text bodies.
        if (body == null || !isText(body.contentType())) {
            printer.printFileRequest(request)
            return
        }
        val buffer = Buffer()
        body.writeTo(buffer)
        val text = buffer.readUtf8()
        // Form bodies are URL-decoded only for the log; the request that is sent keeps its encoded
        // body.
        printer.printJsonRequest(request, if (UrlEncoderUtils.hasUrlEncoded(text)) URLDecoder.decode(text, "UTF-8") else text)
    }

    private fun isText(type: MediaType?): Boolean {
        if (type == null) return false
        // For example, application/json; charset=utf-8 has subtype json and counts as text, while
        // image/png and multipart/form-data do not.
        return type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml")
                || type.subtype.contains("x-www-form-urlencoded")
    }
}
