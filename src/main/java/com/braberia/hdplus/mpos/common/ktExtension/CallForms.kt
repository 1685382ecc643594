package com.braberia.hdplus.mpos.common.ktExtension

import android.view.View
import java.math.RoundingMode

/**
 * The callers use the extensions of this package also as plain calls, `mul(a, b)` for `a.mul(b)`:
 * these forms hand on to the extensions.
 */
fun isValid(v: CharSequence?) = v.isValid()
fun <T> isValid(v: Collection<T?>?) = v.isValid()
fun isNotValid(v: CharSequence?) = v.isNotValid()
fun formatNum(v: String?) = v.formatNum()
fun keepDigit(v: String?, scale: Int) = v.keepDigit(scale)
fun keepDigit(v: String?, scale: Int, roundingMode: RoundingMode) = v.keepDigit(scale, roundingMode)
fun greaterThan(v: String?, i: String?) = v.greaterThan(i)
fun greaterThanOrEqual(v: String?, i: String?) = v.greaterThanOrEqual(i)
fun lessThan(v: String?, i: String?) = v.lessThan(i)
fun lessThanOrEqual(v: String?, i: String?) = v.lessThanOrEqual(i)
fun numEquals(v: String?, v2: String?) = v.numEquals(v2)
fun add(v: String?, v2: String?) = v add v2
fun sub(v: String?, v2: String?) = v sub v2
fun mul(v: String?, v2: String?) = v mul v2
fun div(v: String?, v2: String?) = v div v2
fun abs(v: String?) = v.abs()
fun gone(v: View?) = v.gone()
fun visible(v: View?) = v.visible()
fun invisible(v: View?) = v.invisible()
