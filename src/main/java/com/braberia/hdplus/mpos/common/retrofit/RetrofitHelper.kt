package com.braberia.hdplus.mpos.common.retrofit

import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.UrlConfig
import com.braberia.hdplus.pos.xtra.network.GlobalHttpHandler

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's single entry to the backend: RetrofitHelper.getInstance().API().someCall(...).
 * The server is UrlConfig.DOMAIN1 unless the system property mpos.server.url names another one.
 */
class RetrofitHelper private constructor(private val baseUrl: String) {

    /**
     * Adds the token saved at login as the Authorization header of calls to this server (not of
     * downloads from other hosts); before login there is none.
     */
    private val tokenHandler = object : GlobalHttpHandler {
        override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response = response

        override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
            val token = SPUtil.getString(AppConstants.ACCESS_TOKEN)
            if (token.isNullOrEmpty() || request.url.host != baseUrl.toHttpUrl().host) return request
            return request.newBuilder().header("Authorization", "Bearer $token").build()
        }
    }

    private val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor(tokenHandler)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun API(): ApiService = apiService

    companion object {
        const val SERVER_URL_PROPERTY = "mpos.server.url"

        private var instance: RetrofitHelper? = null

        /** A change of mpos.server.url builds a new client on the next call. */
        @JvmStatic
        @Synchronized
        fun getInstance(): RetrofitHelper {
            val url = System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotEmpty() } ?: UrlConfig.DOMAIN1
            val baseUrl = if (url.endsWith("/")) url else "$url/"
            instance?.let { if (it.baseUrl == baseUrl) return it }
            return RetrofitHelper(baseUrl).also { instance = it }
        }
    }
}
