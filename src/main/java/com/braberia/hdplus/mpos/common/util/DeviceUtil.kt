package com.braberia.hdplus.mpos.common.util

import android.content.Context
import com.braberia.hdplus.mpos.BuildConfig

/**
 * Screen size and app version.
 */
object DeviceUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The version this build was made as. */
    @JvmStatic
    fun getVersionName(): String = BuildConfig.VERSION_NAME

    /** The version the installed package declares. */
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getVersionCode(): Int = BuildConfig.VERSION_CODE
}
