/*
 * Filters a numeric text field after each edit so it keeps at most num integer digits and decimal
 * fractional digits, and drops a lone dot and extra leading zeros. Each rule edits the Editable
 * once and mostly returns, because that edit fires afterTextChanged again and the next pass
 * applies the next rule.
 */
package com.braberia.hdplus.mpos.common.textWatcher

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

open class CustomTextWatcher(num: Int, private var decimal: Int) : TextWatcher {

    /**
     * Zero is raised to 1; a negative value is kept and switches off the integer-length limit
     * below.
     */
    private var num = if (num == 0) 1 else num

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    fun setDecimal(decimal: Int) {
        this.decimal = decimal
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (TextUtils.isEmpty(text)) {
            return
        }
        // 如果长度为1，并且以点开头，例如：.，则删除点
        if (text.length == 1 && text.contains(".")) {
            s.delete(0, 1)
            return
        }
        // 如果长度大于等于2，并且零开始，例如01,01.，则删除最开始的零
        if (text.length >= 2 && text.startsWith("0") && text[1] != '.') {
            // "05" becomes "5" and "00" becomes "0", while "0.5" is kept.
            s.delete(0, 1)
            return
        }
        if (!text.contains(".")) {
            if (this.num > 0) {
                if (text.length > this.num) {
                    // With num 3, "1234" becomes "123.4" when decimals are allowed, else "123".
                    if (decimal > 0) s.insert(this.num, ".")
                    else s.delete(this.num, text.length)
                }
            }
            return
        }
        if (text.contains(".")) {
            when {
                decimal == 0 -> {
                    val indexOf = text.indexOf(".")
                    s.delete(indexOf, indexOf + 1)
                }
                decimal > 0 -> {
                    val dotPos = text.indexOf(".") + 1
                    val indexOf = text.indexOf(".")
                    if (text.length - dotPos > decimal) {
                        // With decimal 2, "1.234" has dotPos 2 and three fractional digits, so it
                        // is cut to "1.23".
                        s.delete(dotPos + decimal, text.length)
                        return
                    }
                    // Uses the dot index read at the start of this call, which is still right
                    // because no cut has been made above when this runs.
                    if (1 <= this.num && this.num < indexOf) {
                        // With num 3, "1234.5" has its dot at 4, so the digit before it is
                        // removed, giving "123.5".
                        s.delete(indexOf - 1, indexOf)
                    }
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
