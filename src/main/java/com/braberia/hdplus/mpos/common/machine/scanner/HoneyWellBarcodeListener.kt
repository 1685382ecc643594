/*
 * Receives Honeywell barcode-reader events and republishes each non-empty decoded string as a
 * ScanBean on the LiveDataBus channel "ON_SCAN_VALUE".
 */
package com.braberia.hdplus.mpos.common.machine.scanner

import android.util.Log
import com.honeywell.aidc.BarcodeFailureEvent
import com.honeywell.aidc.BarcodeReadEvent
import com.honeywell.aidc.BarcodeReader
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.ScanBean

class HoneyWellBarcodeListener : BarcodeReader.BarcodeListener {

    companion object {
        val instance: HoneyWellBarcodeListener by lazy {
            HoneyWellBarcodeListener()
        }
    }

    override fun onBarcodeEvent(event: BarcodeReadEvent?) {
        // A null event gives null barcodeData here, which falls to the else branch together with
        // empty strings and logs an error.
        event?.barcodeData.let { barcodeData ->
            if (barcodeData != null && barcodeData.isNotEmpty()) {
                // postValue hands the value to the main thread, so it can be called from whatever
                // thread delivers reader callbacks.
                LiveDataBus.get().with("ON_SCAN_VALUE").postValue(ScanBean().apply {
                    this.value = barcodeData
                })
            } else {
                Log.e("yk", "解码失败！")
            }
        }


    }

    override fun onFailureEvent(event: BarcodeFailureEvent?) {
    }
}
