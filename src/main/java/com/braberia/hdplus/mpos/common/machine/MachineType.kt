/*
 * Maps the device to a machine-type code by checking Build.MODEL for "V2" or "V3", and
 * PrinterFactory switches on that code.
 */
package com.braberia.hdplus.mpos.common.machine

import android.os.Build
import android.util.Log
import com.braberia.hdplus.mpos.mobile.enums.MachineTypeEnum

object MachineType {
    private const val UNKNOWN: Int = 10000;

    fun getMachineType(): Int {
        Log.e("yk", "Build.MODEL = ${Build.MODEL}");
        // "V2" is tested first, so a model name containing both substrings maps to SUNMIV2, and a
        // name with neither returns UNKNOWN.
        return if (Build.MODEL.contains("V2")) {
            MachineTypeEnum.SUNMIV2.value
        } else if (Build.MODEL.contains("V3")) {
            MachineTypeEnum.SUNMIV3.value
        } else {
            UNKNOWN
        }

    }
}
