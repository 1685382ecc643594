/*
 * Chooses the printer singleton for the current device and asks MachineType again on each call, so
 * repeated calls return the same shared instances.
 */
package com.braberia.hdplus.mpos.common.machine.printer

import com.braberia.hdplus.mpos.common.machine.MachineType
import com.braberia.hdplus.mpos.mobile.enums.MachineTypeEnum

object PrinterFactory {


    fun getPrinter(): IPrinter {
        return when (MachineType.getMachineType()) {
            MachineTypeEnum.SUNMIV2.value -> {
                SunmiV2Printer.instance
            }
            MachineTypeEnum.SUNMIV3.value -> {
                SunmiV3Printer.instance
            }
            else -> {
                // Any other code, including UNKNOWN, gets the logging-only printer, so callers
                // always receive an IPrinter.
                UnKnowPrinterImp.instance
            }
        }

    }
}
