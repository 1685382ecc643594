package com.braberia.hdplus.mpos

import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.standin.StandInServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.Closeable

/**
 * Test helper: a fresh stand-in server for one test, with the app pointed at it through
 * mpos.server.url; close() stops it. [bindThisDevice] files and approves this device's bind request
 * on the server, the state that binding leaves.
 */
class Backend : Closeable {
    val server = StandInServer()
    val url: String = server.start()

    init {
        System.setProperty(RetrofitHelper.SERVER_URL_PROPERTY, url)
    }

    fun bindThisDevice(platformTenantId: String = "E1001", shopCode: String = "S001") {
        val uuid = UuidTool.getUuid()
        val body = """{"platformTenantId":"$platformTenantId","shopCode":"$shopCode","uuid":"$uuid"}"""
        OkHttpClient().newCall(
            Request.Builder().url(url + "api/addEquipmentBindAudit")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        server.approveBind(uuid)
    }

    override fun close() {
        server.stop()
        System.clearProperty(RetrofitHelper.SERVER_URL_PROPERTY)
    }
}
