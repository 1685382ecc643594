package com.braberia.hdplus.pos.xtra.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Each hook returns the request or response to carry on with, so an implementation may swap it for
 * a rebuilt one.
 */
interface GlobalHttpHandler {

    /**
     * 这里可以拿到响应的结果，可以判断请求是否成功，不对响应的结果做任何修改，请尽量保证原样返回
     *
     * @param httpResult 当前请求返回的结果
     * @param chain      [Interceptor.Chain]
     * @param response   [Response]
     * @return [Response]
     */
    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response

    /**
     * 这里可以在请求服务器之前可以拿到 [Request] 做一些操作比如给 [Request] 统一添加 token 或者 header 以及参数加密 等操作
     *
     * @param chain
     * @param request [Request]
     * @return [Request]
     */
    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request


    /**
     * EMPTY returns its inputs unchanged and adds no headers or tokens.
     */
    companion object {

        /**
         * 空实现,不对网络请求的 [Request] 和 [Response] 做处理
         */
        val EMPTY: GlobalHttpHandler = object : GlobalHttpHandler {

            // httpResult is ignored here.
            override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response {
                return response
            }

            override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
                return request
            }
        }
    }
}
