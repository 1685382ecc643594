/*
 * Handles one response of a reactive API call. It logs the call, parses the raw JSON into a typed
 * result and reports the call to the server when it ran too long. It then routes the response to
 * the logout bus, the success callback or the failure callback. Callers register handlers through
 * onSuccess, onFail and onError before subscribing. onSubscribe stamps the start time that onNext
 * uses for the elapsed-time check, and both onNext and onError end the request by disposing the
 * subscription.
 */
package com.braberia.hdplus.mpos.common.retrofit

import android.accounts.NetworkErrorException
import android.util.ArrayMap
import android.util.Log

import com.google.gson.Gson
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Must be created as a subclass that fixes T, such as an anonymous object, because parsEntity
 * reads the first type argument of the generic superclass.
 */
open class NewBaseObserver<T>(private val className: String, private val requestInfo: String, private val apiName: String) : Observer<NewBaseEntity<T>> {
    var disposable: Disposable? = null
    /**
     * Milliseconds when onSubscribe ran; every elapsed time in this class is measured from it.
     */
    private var serviceStartTime: Long = 0//接口请求服务端开始时间

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
        serviceStartTime = System.currentTimeMillis()
    }

    override fun onNext(newBaseEntity: NewBaseEntity<T>) {
        CLog.e("")
        CLog.e("=================================service start=================================")
        CLog.e("apiName:$apiName")
        CLog.e("request:$requestInfo")
        CLog.e("className:$className")
        CLog.e("signed:${newBaseEntity.signed}")
        CLog.e("timestamp:${newBaseEntity.timestamp}")
        CLog.e("jsonData:${newBaseEntity.jsonData}")
        CLog.e("service query time:${System.currentTimeMillis() - serviceStartTime}")
        CLog.e("=================================service end=================================")
        CLog.e("")
        // Parsing runs before branching so that newBaseEntity.result is already filled when the
        // failure message is logged and the callbacks read it.
        parsEntity(newBaseEntity)
        //超时检测
        checkTimeOut(System.currentTimeMillis() - serviceStartTime)
        if (newBaseEntity.isLogOut) {
            //未登录或登录过期
            Log.e("yk", "$apiName:: onLogOut")
            // A logged-out response only posts to the bus and invokes neither the onSuccess nor
            // the onFail handler.
            LiveDataBus.get().with("SD_LOGOUT").postValue("SD_LOGOUT")
        } else if (newBaseEntity.isSuccess) {
            // Exceptions thrown by a handler are caught and logged, so onRequestEnd still runs and
            // disposes.
            try {
                Log.e("yk", "$apiName:: onSuccess")
                onSuccess?.invoke(newBaseEntity)
            } catch (e: Exception) {
                Log.e("yk", "Error  message::${e.message}")
            }
        } else {
            try {
                Log.e("yk", "$apiName:: onFail  message::" + newBaseEntity.result?.message)
                onFail?.invoke(newBaseEntity)
            } catch (e: Exception) {
                Log.e("yk", "Error  message::${e.message}")
            }

        }
        onRequestEnd()
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        try {
            CLog.e("NewBaseObserverV2 $apiName onError:: ${Log.getStackTraceString(e)}")
            Log.e("yk", "$apiName:: onServiceError")
            e.printStackTrace()
            // Only these four exception types count as network errors; they show a toast and pass
            // true to the handler, while every other error passes false.
            if (e is ConnectException || e is TimeoutException || e is NetworkErrorException || e is UnknownHostException) {
                //网络错误
                AppUtil.showToast("网络错误，请检查网络")
                onError?.invoke(e, true)
            } else {
                onError?.invoke(e, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onRequestEnd()
    }

    /**
     * Each setter keeps only the last handler registered, and a null handler is simply skipped.
     */
    private var onSuccess: ((NewBaseEntity<T>) -> Unit)? = null

    fun onSuccess(method: (NewBaseEntity<T>) -> Unit) {
        onSuccess = method
    }

    private var onFail: ((NewBaseEntity<T>) -> Unit)? = null

    fun onFail(method: (NewBaseEntity<T>) -> Unit) {
        onFail = method
    }

    private var onError: ((Throwable, Boolean) -> Unit)? = null

    fun onError(method: (Throwable, Boolean) -> Unit) {
        onError = method
    }

    private fun onRequestEnd() {
        disposeIt()
    }

    private fun disposeIt() {
        // Disposes at most once; disposable is nulled afterwards, so a later call does nothing.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
            disposable = null
        }
    }

    /**
     * 接口响应超时检测
     */
    private fun checkTimeOut(serviceQueryTime: Long) {
        // Falls back to 1.0 second when no setting is loaded. The last entry whose key contains
        // apiName overrides the common value: with a common value of 2.0 and an entry of 5.0 for
        // this API, the limit becomes 5.0.
        var targetTimeOut = AppStatics.sPosTimeOutSettingVO?.commonTimeOutSeconds ?: 1.0
        AppStatics.sPosTimeOutSettingVO?.targetTimeOutSeconds?.forEach {
            if (it.key.contains(apiName)) {
                targetTimeOut = it.value
            }
        }
        // The limit is in seconds, so it is scaled to milliseconds. A call taking 2500 ms against
        // a 2.0 s limit is reported, while one taking 1900 ms is not.
        if (serviceQueryTime > targetTimeOut * 1000) {
            //超过设置的时间 开始上报
            val paramsMap = ArrayMap<String, Any?>()
            paramsMap["tenantId"] = AppStatics.sLoginInfoBean?.tenantId
            paramsMap["apiName"] = apiName
            paramsMap["posId"] = AppStatics.sLoginInfoBean?.equipmentId
            paramsMap["logType"] = "1"
            paramsMap["content"] = requestInfo
            paramsMap["ip"] = AppUtil.getIPAddress(true)
            paramsMap["deviceOsType"] = "1"
            paramsMap["uuid"] = UuidTool.uuid
            paramsMap["timeConsuming"] = serviceQueryTime.toString()
            val json = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = RequestBody.create(json, Gson().toJson(paramsMap))
            // Fire-and-forget report on the io scheduler; its response and any error are ignored.
            RetrofitHelper.getInstance().API().getPosTimeOutSetting(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object : Observer<Any> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onNext(response: Any) {

                        }

                    })
        }
    }

    /**
     * 按子类声明的第一个泛型参数解析 jsonData，解析失败时 result 为 null
     */
    private fun parsEntity(newBaseEntity: NewBaseEntity<T>) {
        val type = NewBaseEntity.ResultParameterType((this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0])
        val result: Result<T>? = try {
            Gson().fromJson(newBaseEntity.jsonData, type)
        } catch (e: Exception) {
            // Malformed JSON yields a null result instead of throwing.
            null
        }
        newBaseEntity.result = result
    }
}
