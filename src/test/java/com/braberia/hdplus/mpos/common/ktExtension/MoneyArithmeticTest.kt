package com.braberia.hdplus.mpos.common.ktExtension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.RoundingMode

/** The string money arithmetic that totals, change and refunds rest on. */
class MoneyArithmeticTest {

    @Test
    fun addSubMulTreatMissingAmountsAsZero() {
        assertEquals("12.30", "10.10" add "2.20")
        assertEquals("5", null add "5")
        assertEquals("-2.5", "null" sub "2.5")
        assertEquals("0", "3" mul null)
        assertEquals("7.500", "2.5" mul "3.00")
        assertEquals("-4", "4".neg())
    }

    @Test
    fun divisionRoundsHalfUpAndKeepsDividendOnZeroDivisor() {
        assertEquals("0.333333", "1" div "3")
        assertEquals("8", "8" div "0")
        assertEquals("0", "abc" div "2")
        assertEquals("0.67", "2".div("3", 2, RoundingMode.HALF_UP))
    }

    @Test
    fun roundingAndFormatting() {
        assertEquals("2.35", "2.345".keepDigit(2))
        assertEquals("0", "x".keepDigit(2))
        assertEquals("1.50", "1.5000".keepDigitAtLeast(4, 2))
        assertEquals("1.2346", "1.23456".keepDigitAtLeast(4, 2))
        assertEquals("0", "0.00".formatNum())
        assertEquals("12.5", "12.500".formatNum())
        assertEquals("-1", "-1.7".roundDown())
        assertEquals("3.2", "-3.2".abs())
    }

    @Test
    fun comparisonsNeedNumbersOnBothSides() {
        assertTrue("10.01".greaterThan("10"))
        assertFalse("10".greaterThan(null))
        assertTrue("0".lessThanOrEqual("0.00"))
        assertTrue("1.0".numEquals("1"))
        assertFalse("1e3".isNumber())
        assertTrue("-12.5".isNumber())
    }
}
