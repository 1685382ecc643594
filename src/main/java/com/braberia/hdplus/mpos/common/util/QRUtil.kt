/*
 * Renders a string as a QR code or Code 128 barcode bitmap through ZXing: each method encodes to a
 * BitMatrix at the constructor's size, copies the modules into a row-major int array, then builds
 * the bitmap from it.
 */
package com.braberia.hdplus.mpos.common.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.oned.Code128Writer
import java.nio.charset.Charset

class QRUtil(private val width: Int, private val height: Int) {


    /**
     * The text is turned into UTF-8 bytes and re-read as ISO-8859-1, so each byte becomes one char
     * and the UTF-8 bytes reach the QR encoder unchanged.
     */
    fun bitmap(s: String): Bitmap {

        // 图像数据转换，使用了矩阵转换
        val bitMatrix = MultiFormatWriter().encode(s.toByteArray(Charset.forName("utf-8")).toString(Charset.forName("ISO-8859-1")), BarcodeFormat.QR_CODE, this.width, this.height)
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            for (x in 0 until bitMatrix.width) {
                if (bitMatrix.get(x, y)) {
                    // Only set modules are written, as opaque black; the rest stay 0, which is
                    // fully transparent.
                    pixels[y * bitMatrix.width + x] = 0xff000000.toInt()
                }

            }
        }

        // 生成二维码图片的格式，使用ARGB_8888
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)

        return bitmap
    }

    fun barCode(ss: String?): Bitmap {

        val bitMatrix = Code128Writer().encode(ss, BarcodeFormat.CODE_128, this.width, this.height)

        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            for (x in 0 until bitMatrix.width) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * bitMatrix.width + x] = 0x00000000
                } else {
                    pixels[y * bitMatrix.width + x] = 0x00ffffff
                }

            }
        }

        // 生成条形码图片的格式，使用RGB_565
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
        // RGB_565 stores no alpha, so the zero-alpha values above still render as black bars on
        // white.
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)

        return bitmap
    }


}
