/*
 * Dialog for entering a merchant order code by hand, pinned to the bottom of the screen. Three
 * payment-type tiles behave as a single choice: each tap sets currentPayType, and refreshPayType
 * repaints all three tiles to match. The first choice comes from payDetailInfo.payCode. Pressing
 * the keyboard's Done key with non-empty text passes that text to IOnRegisterFinishListener and
 * closes the dialog. The scan button only calls the callback set through setOnScanClickListener.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

/**
 * 商户单号登记弹窗
 */
class RegisterOrderCodeDialog(
    private val mContext: Context,
    private val payDetailInfo: PayDetailInfo,
    private val listener: IOnRegisterFinishListener
) : BaseDialog(mContext, false), View.OnClickListener {

    private val orderCodeEt: EditText
    private val payTypeAliLl: View
    private val payTypeWechatLl: View
    private val payTypeOtherLl: View
    private val cancelTv: TextView
    private val scanFl: FrameLayout // 扫码按钮
    /**
     * initView replaces this starting value with one derived from payDetailInfo.payCode, so
     * PAY_TYPE_ALI only lasts while the constructor runs.
     */
    private var currentPayType =
        PAY_TYPE_ALI // 当前支付方式
    /**
     * A no-op by default, so tapping scan before a listener is set does nothing.
     */
    private var onScanClickListener: () -> Unit = {}

    init {
        val view = setContentView(R.layout.register_order_code_dialog, -1, -2, false)

        setGravity(Gravity.BOTTOM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.dimAmount = 0.6f

        orderCodeEt = view.findViewById(R.id.order_code_et)
        payTypeAliLl = view.findViewById(R.id.ali_pay_ll)
        payTypeWechatLl = view.findViewById(R.id.wechat_pay_ll)
        payTypeOtherLl = view.findViewById(R.id.other_pay_ll)
        cancelTv = view.findViewById(R.id.cancel_tv)
        scanFl = view.findViewById(R.id.scan_fl)

        // Both calls need the view fields above, so they must run after every findViewById.
        initView()
        bindListener(view)
    }

    fun initView() {
        // Returning true consumes every editor action, including actions other than Done, which
        // are then ignored.
        orderCodeEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Empty input shows a toast and leaves the dialog open. The selected pay type is
                // only logged; the listener receives just the text.
                if (orderCodeEt.text.isValid()) {
                    CLog.e("登记商户单号 PayType::${currentPayType} ${orderCodeEt.text}")
                    listener.onRegisterFinish(orderCodeEt.text.toString())
                    dismiss()
                } else {
                    AppUtil.showToast("单号为空，请输入单号")
                }
            }
            true
        }

        // StringUtils.getPayMethod(payCode) returning 1 selects the WeChat tile and 2 selects the
        // Alipay tile. Any other result, for example 0, selects Other.
        currentPayType =
            if (StringUtils.getPayMethod(payDetailInfo.payCode) == 1) PAY_TYPE_WECHAT
            else if (StringUtils.getPayMethod(payDetailInfo.payCode) == 2) PAY_TYPE_ALI
            else PAY_TYPE_OTHER
        refreshPayType()
    }

    private fun bindListener(view: View) {
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener(this)
        view.findViewById<View>(R.id.ali_pay_ll).setOnClickListener(this)
        view.findViewById<View>(R.id.wechat_pay_ll).setOnClickListener(this)
        view.findViewById<View>(R.id.other_pay_ll).setOnClickListener(this)
        scanFl.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Taps that come too soon after the last one are dropped, so a double tap cannot act
        // twice.
        if (FastClickUtils.isFastClick()) return
        when (v.id) {
            R.id.cancel_tv -> {
                CLog.e("登记商户单号 点击关闭")
                dismiss()
            }
            R.id.ali_pay_ll -> {
                currentPayType = PAY_TYPE_ALI
                refreshPayType()
            }
            R.id.wechat_pay_ll -> {
                currentPayType = PAY_TYPE_WECHAT
                refreshPayType()
            }
            R.id.other_pay_ll -> {
                currentPayType = PAY_TYPE_OTHER
                refreshPayType()
            }
            R.id.scan_fl -> {
                // The dialog stays open; the caller decides what to do after the scan.
                onScanClickListener.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * Gives the selected tile the 0075ff stroke and the other two the d0d0d0 stroke, so exactly
     * one tile looks selected.
     */
    private fun refreshPayType() {
        when (currentPayType) {
            PAY_TYPE_ALI -> {
                payTypeAliLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_0075ff_1)
                payTypeWechatLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_d0d0d0_1)
                payTypeOtherLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_d0d0d0_1)
            }
            PAY_TYPE_WECHAT -> {
                payTypeAliLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_d0d0d0_1)
                payTypeWechatLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_0075ff_1)
                payTypeOtherLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_d0d0d0_1)
            }
            PAY_TYPE_OTHER -> {
                payTypeAliLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_d0d0d0_1)
                payTypeWechatLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_d0d0d0_1)
                payTypeOtherLl.setBackgroundResource(R.drawable.bg_ffffff_6_stroke_0075ff_1)
            }
        }
    }

    /**
     * Focus is requested after super.show(), so the text field is on screen before the keyboard is
     * asked for.
     */
    override fun show() {
        super.show()
        orderCodeEt.requestFocus()
        showInput(orderCodeEt)
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setOnScanClickListener(onScanClickListener: () -> Unit): RegisterOrderCodeDialog {
        this.onScanClickListener = onScanClickListener
        return this
    }

    interface IOnRegisterFinishListener {
        fun onRegisterFinish(manualCode: String)
    }

    companion object {
        private const val PAY_TYPE_ALI = 0 // 支付宝
        private const val PAY_TYPE_WECHAT = 1 // 微信
        private const val PAY_TYPE_OTHER = 2 // 其他
    }
}
