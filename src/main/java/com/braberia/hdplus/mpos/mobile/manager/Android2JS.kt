/*
 * Methods that page JavaScript calls through a WebView log each string and pass it to an optional
 * Kotlin callback, which the host assigns.
 */
package com.braberia.hdplus.mpos.mobile.manager

import android.util.Log
import android.webkit.JavascriptInterface

//javascript → android 的回调
class Android2JS {

    @JavascriptInterface
    fun test(msg :String){
        Log.e("yk", "test::$msg")
        // WebView runs this on its own thread, not the UI thread. If no callback is set, the
        // message is only logged.
        testCallback?.invoke(msg)
    }

    @JavascriptInterface
    fun scanSuccess(code :String){
        Log.e("yk", "scanSuccess::$code")

        scanSuccessCallback?.invoke(code)
    }

    var testCallback : ((msg : String)->Unit) ?= null

    var scanSuccessCallback : ((code : String)->Unit) ?= null
}
