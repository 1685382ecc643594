/*
 * Bottom-sheet dialog that looks up a stored-value fund account and binds it to the given member.
 * A lookup starts when the cashier types a card number and presses Done, or when a card-read
 * result arrives on a LiveDataBus channel. Both paths end in handleFund, which rejects the wrong
 * card type or status, asks before binding an unbound card, reports a card already on this member,
 * and offers a rebind when the card belongs to another member. The isBinding flag makes handleFund
 * ignore further lookups while a bind request is pending. The listener runs only after a
 * successful bind or rebind, just before this dialog dismisses.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.FundStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

/**
 * memberBean may be null; its tenantId is then null both in the ownership comparison and in the
 * bind request.
 */
class StoreCardBindDialog(val mContext: Context, val memberBean: MemberBean?, val listener: () -> Unit) : BaseDialog(mContext, false),
    View.OnClickListener {

    private val cancelTv: TextView
    private val fundNoEt: EditText

    /**
     * Set on bind confirmation and cleared only when the bind request fails or errors, so on
     * success it stays set until dismissal.
     */
    private var isBinding = false

    init {
        // Full width with wrap-content height, combined with bottom gravity below, makes the
        // dialog sit at the bottom like a sheet.
        val view = setContentView(R.layout.store_card_bind_dialog, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false)
        setGravity(Gravity.BOTTOM)
        // The keyboard starts hidden when the window is created; show() then focuses the card
        // field and opens the keyboard explicitly.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f

        /*----------------------------------------------------------------- find view -------------------------------------------------------------------*/
        cancelTv = view.findViewById(R.id.cancel_tv)
        fundNoEt = view.findViewById(R.id.fund_no_et)

        /*---------------------------------------------------------------- init, listener ---------------------------------------------------------------*/
        initView()

        /*----------------------------------------------------------------- click event -----------------------------------------------------------------*/
        bindListener()

        /*----------------------------------------------------------------- LiveDataBus ----------------------------------------------------------------*/
        initBus()
    }

    private fun initView() {
        // Returning true consumes every editor action, not only Done, so the IME never handles any
        // action itself.
        fundNoEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An empty or invalid entry only shows a toast and sends no request.
                if (fundNoEt.text.isNotValid()) {
                    AppUtil.showToast("请填写卡号")
                } else {
                    getFundByFundNo(fundNoEt.text.toString())
                    // The keyboard is hidden after the lookup request has been started, not after
                    // it returns.
                    hideInput()
                }
            }
            true
        }
    }

    private fun bindListener() {
        cancelTv.setOnClickListener(this)
    }

    private fun initBus() {
        // The dialog is passed as the LifecycleOwner, so the observer follows the dialog's
        // lifecycle.
        LiveDataBus.get()
            .with<String>("PAGE_MEMBER_CENTER_STORE_CARD_BIND_DIALOG_ACTION_READ_CARD", String::class.java)
            .observe(this, Observer {
                // A null card value posted on this channel throws here.
                getFund(it!!)
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                dismiss()
            }
        }
    }

    /**
     * 根据卡号查资金账户信息
     * @param fundNo
     */
    private fun getFundByFundNo(fundNo: String) {
        NetWork.getFundByFundNo(FundReq.GetByFundNoReq().apply {
            this.fundNo = fundNo
        }) {
            it.onSuccess {
                // A success whose data is null is ignored without feedback.
                handleFund(it?.data ?: return@onSuccess)
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    /**
     * 根据读卡结果查资金账户信息
     * @param card
     */
    private fun getFund(card: String) {
        NetWork.getFund(card) {
            it.onSuccess {
                handleFund(it?.data ?: return@onSuccess)
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
        }
    }

    /**
     * 处理资金账户信息
     * @param fundInfo
     */
    internal fun handleFund(fundInfo: FundInfo) {
        // While a bind is in flight, any new lookup result, typed or read, is dropped.
        if (isBinding) return
        // Branch order matters: type and status are checked first, so only a valid store account
        // reaches the ownership checks. For example, a tenantId of "0" leads to the bind
        // confirmation, while a tenantId equal to the member's shows the info dialog.
        when {
            fundInfo.fundType != FundTypeEnum.STORE_ACCOUNT.value -> {
                AppUtil.showToast("此卡不是储值卡")
            }
            fundInfo.status != FundStatusEnum.VALID.value -> { // 非正常状态的卡不可绑定
                AppUtil.showToast("只有正常状态的卡可以绑定")
            }
            lessThanOrEqual(fundInfo.tenantId, "0") -> { // 卡未绑定会员
                DoubleConfirmDialog(mContext, object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() {
                        // The flag is set before the request starts, so a card read arriving
                        // during the request cannot open a second confirmation.
                        isBinding = true
                        bindStoreFund(fundInfo)
                    }

                    override fun onConfirmCancel() {

                    }
                }).apply {
                    setContent("确定为会员绑定储值卡【${fundInfo.fundNo}】？")
                    setOkBtn("绑定")
                    setCancelBtn("取消")
                    show()
                }
            }
            numEquals(fundInfo.tenantId, memberBean?.tenantId) -> { // 卡已经绑定了当前会员
                SingleConfirmDialog(mContext, {}).apply {
                    setContent("卡号【${fundInfo.fundNo}】已是该会员下储值卡")
                    setOkBtn("确定")
                    show()
                }
            }
            else -> { // 卡会员已绑定，不是此会员的
                DoubleConfirmDialog(mContext, object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() {
                        // The rebind path never sets isBinding; when the rebind dialog reports
                        // completion, this dialog notifies the listener and closes too.
                        ChangeBindStoreFundDialog(mContext, fundInfo, memberBean, {
                            listener.invoke()
                            dismiss()
                        }).show()
                    }

                    override fun onConfirmCancel() {

                    }
                }).apply {
                    setContent("卡号【${fundInfo.fundNo}】已绑定会员身份，是否立即进行换绑？")
                    setOkBtn("换绑")
                    setCancelBtn("取消")
                    show()
                }
            }
        }
    }

    /**
     * 绑定储值卡
     * @param fundInfo
     */
    private fun bindStoreFund(fundInfo: FundInfo) {
        NetWork.bindStoreFund(FundReq.BindReq().apply {
            this.fundId = fundInfo.fundId
            // The card is bound to the member passed into the constructor.
            this.tenantId = memberBean?.tenantId
        }) {
            it.onSuccess {
                AppUtil.showToast("绑定成功")
                listener.invoke()
                dismiss()
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                // Clearing the flag here lets the cashier retry with the same or another card.
                isBinding = false
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                isBinding = false
            }
        }
    }

    override fun show() {
        super.show()
        // Focus and keyboard are requested after super.show(), because only then is the window
        // attached.
        fundNoEt.requestFocus()
        showInput(fundNoEt)
    }

}
