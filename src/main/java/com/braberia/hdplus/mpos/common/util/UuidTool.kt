package com.braberia.hdplus.mpos.common.util

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.braberia.hdplus.mpos.MainApplication
import java.io.UnsupportedEncodingException
import java.util.UUID

object UuidTool {
    internal var uuid: String? = null

    const val PREFS_FILE = "gank_device_id.xml"
    const val PREFS_DEVICE_ID = "gank_device_id"

    fun getUuid(): String {
        return getUuid(MainApplication.instance)
    }

    /**
     * Synchronized so that concurrent first calls compute and store a single id. Later calls
     * return the cached value.
     */
    @Synchronized
    fun getUuid(mContext: Context): String {
        if (uuid == null) {
            val prefs = mContext.getSharedPreferences(
                PREFS_FILE, 0)
            // A stored id wins over recomputing, so even the random fallback stays the same across
            // restarts.
            val id = prefs.getString(PREFS_DEVICE_ID, null)

            if (id != null) {
                // Use the ids previously computed and stored in the
                // prefs file
                uuid = id

            } else {

                val androidId = Settings.Secure.getString(mContext.contentResolver,
                    Settings.Secure.ANDROID_ID)

                // Use the Android ID unless it's broken, in which case
                // fallback on deviceId,
                // unless it's not available, then fallback on a random
                // number which we store
                // to a prefs file
                try {
                    if (false) {
                        throw UnsupportedEncodingException()
                    } else {

                        // Only this one fixed ANDROID_ID value is rejected. Any other value is
                        // hashed.
                        if (("9774d56d682e549c" != androidId)) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always
                            // maps to the same UUID.
                            uuid = UUID.nameUUIDFromBytes(androidId
                                .toByteArray(charset("utf8"))).toString()
                        } else {
                            val deviceId = (mContext
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                                .deviceId
                            uuid = if (deviceId != null)
                                UUID.nameUUIDFromBytes(deviceId
                                    .toByteArray(charset("utf8")))
                                .toString()
                            else
                                UUID.randomUUID().toString()
                        }
                    }
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException(e)
                }

                // Write the value out to the prefs file
                prefs.edit()
                    .putString(PREFS_DEVICE_ID, uuid).commit()
            }
        }
        // The 09 suffix is added on every return but is never cached or stored, so the prefs hold
        // the bare UUID.
        return uuid + "09"
    }
}
