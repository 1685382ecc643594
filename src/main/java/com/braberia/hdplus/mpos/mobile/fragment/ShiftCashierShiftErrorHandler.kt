package com.braberia.hdplus.mpos.mobile.fragment

/**
 * === 交班 Cashier shift error handler ===
 * — 显示错误 + 解锁 UI —
 */
internal class ShiftCashierShiftErrorHandler(
    private val fragment: LoginFragment,
) : (Throwable?, Boolean) -> Unit {
    override fun invoke(e: Throwable?, retry: Boolean) {
        // A null error or message shows as the text "null".
        fragment.errorTv.text = "交班：${e?.message}"
        fragment.setEnable()
    }
}
