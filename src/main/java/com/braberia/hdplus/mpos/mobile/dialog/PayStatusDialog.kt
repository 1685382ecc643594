/*
 * Shows the progress and outcome of one payment, held in payDetailInfo, as a centered dialog. The
 * caller calls paying(second) while the payment is pending, then paySuccess or payFail, and each
 * of those two reports to OnPayStatusListener. While paying, a person can settle the payment by
 * hand. Cancel opens a DoubleConfirmDialog that may report onManualFail. Force-finish opens a
 * RegisterOrderCodeDialog, and a valid code from it is stored on payDetailInfo and reported
 * through onManualSuccess. isManual is true while either follow-up dialog is waiting for an
 * answer, and dismiss also closes any open registration dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

class PayStatusDialog(
    private val mContext: Context,
    val payDetailInfo: PayDetailInfo,
    private val mOnPayStatusListener: OnPayStatusListener
) : BaseDialog(mContext, false), View.OnClickListener {
    //正在人为确认状态
    var isManual: Boolean = false

    /**
     * Kept so that dismiss can close the registration dialog together with this one; it is only
     * assigned when force-finish is tapped.
     */
    private var registerOrderCodeDialog: RegisterOrderCodeDialog ? =null

    /**
     * Defaults to a no-op, so a scan tap in the registration dialog does nothing until a listener
     * is set.
     */
    private var onRegisterOrderCodeScanListener: (payDetailInfo: PayDetailInfo) -> Unit = {
    }

    /**
     * Returns this so it can be chained after the constructor. The field is read only when a scan
     * click happens, so setting it after the registration dialog is open still takes effect.
     */
    fun setOnRegisterOrderCodeScanListener(listener: (payDetailInfo: PayDetailInfo) -> Unit): PayStatusDialog {
        this.onRegisterOrderCodeScanListener = listener
        return this
    }

    /**
     * 支付倒计时
     */
    private val timeTv: TextView

    /**
     * 取消结算按钮
     */
    private val cancelTv: TextView

    /**
     * 交易完成按钮
     */
    private val forceFinishTv: TextView

    /**
     * 支付状态图标
     */
    private val payIv: ImageView

    /**
     * 支付状态
     */
    private val contentTv: TextView

    /**
     * 完成按钮
     */
    private val closeTv: TextView

    init {
        val view: View = setContentView(R.layout.pay_status_dialog,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false)
        setGravity(Gravity.CENTER)
        // The window!! assertions assume BaseDialog has created a window by this point.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        timeTv = view.findViewById(R.id.time_tv)
        cancelTv = view.findViewById(R.id.cancel_tv)
        forceFinishTv = view.findViewById(R.id.force_finish_tv)
        payIv = view.findViewById(R.id.pay_iv)
        contentTv = view.findViewById(R.id.content_tv)
        closeTv = view.findViewById(R.id.close_tv)

        // All three buttons go to onClick, which tells them apart by view id.
        bindListener()
    }

    private fun bindListener() {
        cancelTv.setOnClickListener(this)
        forceFinishTv.setOnClickListener(this)
        closeTv.setOnClickListener(this)
    }

    /**
     * 支付中
     */
    fun paying(second: Long) {
        // second is the countdown value shown in timeTv. The manual buttons show only above 5, so
        // 6 shows them and 5 hides them for the last seconds.
        payIv.setImageResource(R.drawable.paying)
        timeTv.visible()
        closeTv.gone()
        timeTv.text = second.toString()
        if (second > 5) {
            cancelTv.visible()
            forceFinishTv.visible()
        } else {
            cancelTv.gone()
            forceFinishTv.gone()
        }

        // Without a non-empty payDetailId the manual buttons may be visible but stay disabled.
        if (payDetailInfo.payDetailId == null || payDetailInfo.payDetailId.isNullOrEmpty()) {
            forceFinishTv.isEnabled = false
            cancelTv.isEnabled = false
        } else {
            forceFinishTv.isEnabled = true
            cancelTv.isEnabled = true
        }
    }

    /**
     * 支付成功
     */
    fun paySuccess() {
        // Hides the countdown and manual buttons and shows only close. The dialog stays open until
        // close is tapped.
        payIv.setImageResource(R.drawable.pay_success)
        contentTv.setTextColor(Color.parseColor("#666666"))
        contentTv.text = "支付成功"
        forceFinishTv.gone()
        cancelTv.gone()
        closeTv.visible()
        timeTv.gone()
        mOnPayStatusListener.onPaySuccess(payDetailInfo)
    }

    /**
     * 支付失败
     */
    fun payFail() {
        // Same layout change as paySuccess but with failure text, and the listener gets onPayFail
        // instead.
        payIv.setImageResource(R.drawable.pay_fail)
        contentTv.setTextColor(Color.parseColor("#FF3B30"))
        contentTv.text = "支付失败，请重新支付"
        forceFinishTv.gone()
        cancelTv.gone()
        timeTv.gone()
        closeTv.visible()
        mOnPayStatusListener.onPayFail(payDetailInfo)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                CLog.e("支付状态弹窗 人工确认 点击取消结算")
                // Set before the confirmation dialog opens, so isManual reads true while it is on
                // screen.
                isManual = true
                DoubleConfirmDialog(mContext, object : DoubleConfirmDialog.OnConfirmListener {
                    // The continue-waiting button only clears isManual, and this dialog stays
                    // open.
                    override fun onConfirmOk() {
                        isManual = false
                        CLog.e("支付状态弹窗 人工确认 点击继续等待")
                    }

                    // Stop-payment reports a manual failure first and then dismisses this dialog.
                    override fun onConfirmCancel() {
                        CLog.e("支付状态弹窗 人工确认 点击停止付款")
                        isManual = false
                        mOnPayStatusListener.onManualFail(payDetailInfo)
                        dismiss()
                    }
                })
                    .setContent("取消前请确认用户未付款！")
                    .setOkBtn("继续等待")
                    .setCancelBtn("停止付款")
                    .show()
            }
            R.id.close_tv -> {
                //点击完成
                CLog.e("支付状态弹窗 点击关闭")
                dismiss()
            }
            R.id.force_finish_tv -> {
                CLog.e("支付状态弹窗 人工确认 点击强制完成")
                isManual = true
                // Replaces any earlier reference, so dismiss only closes the most recently opened
                // registration dialog.
                registerOrderCodeDialog =RegisterOrderCodeDialog(mContext, payDetailInfo, object : RegisterOrderCodeDialog.IOnRegisterFinishListener {
                    override fun onRegisterFinish(manualCode: String) {
                        isManual = false
                        // When manualCode fails isValid, nothing is reported and this dialog stays
                        // open, although isManual is already false.
                        if (manualCode.isValid()) {
                            //收集到支付机构单号 开始调用人工支付成功
                            payDetailInfo.manualConfirmCode = manualCode
                            mOnPayStatusListener.onManualSuccess(payDetailInfo)
                            dismiss()
                        }
                    }
                })
                    .setOnScanClickListener {
                        onRegisterOrderCodeScanListener.invoke(payDetailInfo)
                    }
                registerOrderCodeDialog?.show()


            }
        }
    }

    override fun dismiss() {
        // Closes the registration dialog first. The safe call covers the case where force-finish
        // was never tapped.
        registerOrderCodeDialog?.dismiss()
        super.dismiss()
    }

    /**
     * 支付状态监听
     */
    interface OnPayStatusListener {
        /**
         * 扫码支付成功
         */
        fun onPaySuccess(payDetailInfo: PayDetailInfo)

        /**
         * 扫码支付失败
         */
        fun onPayFail(payDetailInfo: PayDetailInfo)

        /**
         * 人工确认支付成功
         */
        fun onManualSuccess(payDetailInfo: PayDetailInfo)

        /**
         * 人工确认支付失败
         */
        fun onManualFail(payDetailInfo: PayDetailInfo)
    }
}
