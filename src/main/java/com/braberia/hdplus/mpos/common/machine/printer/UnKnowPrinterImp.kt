/*
 * Fallback printer for unrecognized devices: both print overloads do nothing, and init and close
 * only write an error-level log line.
 */
package com.braberia.hdplus.mpos.common.machine.printer

import android.graphics.Bitmap
import android.util.Log

class UnKnowPrinterImp : IPrinter {

    companion object {
        /**
         * Created eagerly, unlike the lazy Sunmi singletons, since it starts no thread.
         */
        val instance: UnKnowPrinterImp = UnKnowPrinterImp()
    }

    override fun initPrinter() {
        Log.e("yk", "初始化未知打印机")

    }

    override fun print(string: String) {
    }

    override fun print(bitmap: Bitmap) {

    }

    override fun closePrinter() {
        Log.e("yk", "关闭未知打印机")
    }
}
