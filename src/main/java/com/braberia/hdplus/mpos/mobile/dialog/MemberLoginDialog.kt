/*
 * Shows a member login dialog that finds a member in three ways: text typed into the input field,
 * a scanner barcode, or a card number. The card number comes from polling the card reader or from
 * a bus message. Every successful path attaches a fund account to a MemberBean, sets its
 * loginType, passes it to listener with a register flag and dismisses the dialog. The input field
 * is disabled while a query runs and is re-enabled on most failures. Card polling starts when the
 * dialog is shown. Dismissing stops the polling and removes the registration observer.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtil
import com.braberia.hdplus.mpos.mobile.adapter.MemberLoginItemAdapter
import com.braberia.hdplus.mpos.mobile.bean.req.FundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.PosFundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.PosFundMemberVO
import com.braberia.hdplus.mpos.mobile.cardReader.CardReaderManager
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginInputModeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum
import brineren.pda_app.common.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 会员登录弹窗
 */
class MemberLoginDialog(
    val mContext: Context,
    private val fragment: BaseFragment,
    val listener: (MemberBean?, isRegister:Boolean) -> Unit
) :
    BaseDialog(mContext, false), View.OnClickListener {

    /**
     * Stays disabled from construction in card-only mode; otherwise it is disabled during queries
     * and re-enabled by failures, by cancelling registration, or by the result list's close
     * button.
     */
    var loginNoEt: EditText? = null
    var memberRv: RecyclerView? = null
    lateinit var memberSearchCloseFl: View

    /**
     * Kept so the dismiss listener can stop polling; it is nulled afterwards so the next show
     * creates a fresh subscription.
     */
    private var cardReadTimer: Disposable? = null

    /**
     * 登录方式，取值见 MemberLoginTypeEnum
     */
    private var loginType = MemberLoginTypeEnum.PHONE.value
    /**
     * Remembers the flag of the last phone/fund-number search, because a row picked later from the
     * result list is resolved with this stored value rather than a new argument.
     */
    private var isRegister = false

    private var thirdUserChannelLayout: LinearLayout? = null

    var adapter: MemberLoginItemAdapter? = null

    /**
     * Runs during construction, so views, click listeners and bus observers all exist before the
     * dialog can be shown.
     */
    init {
        initView()
    }

    private fun initView() {
        val view = setContentView(R.layout.member_login_dialog, -1, -1, true)
        setGravity(Gravity.CENTER)
        // Keeps the keyboard hidden when the dialog opens and resizes the window when it appears;
        // the dim amount of 0 leaves the screen behind undimmed.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes?.dimAmount = 0f

        thirdUserChannelLayout = view.findViewById(R.id.third_user_channel)

        memberSearchCloseFl = view.findViewById(R.id.member_search_close_fl)
        memberSearchCloseFl.gone()
        loginNoEt = view.findViewById<EditText>(R.id.member_login_no_et)
        memberRv = view.findViewById<RecyclerView>(R.id.member_rv)
        memberRv?.gone()
        memberRv?.layoutManager= LinearLayoutManager(mContext)
        adapter= MemberLoginItemAdapter()
        // Clicking a row from a multi-match search starts the parallel fund and member lookup for
        // that row.
        adapter?.setListener {
            getMemberAndFund(it,isRegister)
        }
        memberRv?.adapter=adapter
        // The input mode is read once here, so changing the stored setting affects only dialogs
        // built afterwards; in card-only mode members can be found only by reader, scanner or bus.
        if (SPUtil.getInt("MEMBER_LOGIN_INPUT_MODE",0) == MemberLoginInputModeEnum.CARD_ONLY.value){
            loginNoEt?.isEnabled = false
            loginNoEt?.hint="请将会员卡放置在读卡器上"
        }else{
            loginNoEt?.isEnabled = true
            loginNoEt?.hint="请输入卡号或手机号"
        }
        this.bindListener(view)


        initBus()
        addThirdUserChannelButton(view)

    }


    private fun initBus() {

        //会员注册成功 用新注册的手机号去查会员
        memberRegisterFinishObservable = Observer {
            if (loginNoEt?.text.isValid()){
                queryMemberUser(loginNoEt!!.text.toString(), MemberLoginTypeEnum.PHONE.value,true)
            }
        }
        // Bound to the fragment's lifecycle rather than the dialog's, which is why the dismiss
        // listener removes this observer explicitly.
        LiveDataBus.get().with("PAGE_MEMBER_LOGIN_ACTION_REGISTER_FINISH", String::class.java).observe(fragment, memberRegisterFinishObservable)

        // The dismiss and read-card observers use the dialog itself as lifecycle owner, so they
        // need no manual removal.
        LiveDataBus.get().with("PAGE_MEMBER_LOGIN_ACTION_DISMISS").observe(this){
            //接到dismiss的消息后 关闭弹窗
            this.dismiss()
        }
        // Card numbers read outside this dialog follow the same lookup path as cards found by
        // polling.
        LiveDataBus.get().with("PAGE_MEMBER_LOGIN_DIALOG_ACTION_READ_CARD",String::class.java).observe(this){
            //接到本地读卡消息 去查会员
            getFundByCardNo(it)
        }

    }



    /**
     * Assigned in initBus during construction, before any dismissal can run the listener that
     * removes it.
     */
    private lateinit var memberRegisterFinishObservable: Observer<String>

    private fun bindListener(view: View?) {
        view?.findViewById<View>(R.id.back_tv)?.setOnClickListener(this)

        view?.findViewById<View>(R.id.member_search_close_fl)?.setOnClickListener(this)

        setOnShowListener {
            startCardRead()
        }

        setOnDismissListener {
            // Disposing and clearing the timer stops reader polling once the dialog is gone.
            if (cardReadTimer != null && !cardReadTimer!!.isDisposed) {
                cardReadTimer?.dispose()
                cardReadTimer = null
            }
            LiveDataBus.get().with("PAGE_MEMBER_LOGIN_ACTION_REGISTER_FINISH", String::class.java).removeObserver(memberRegisterFinishObservable)
        }


        // Only the search action starts a query, but true is returned for every action, so all
        // editor actions are consumed. Input shorter than 4 characters is rejected with a toast:
        // "123" is refused and "1234" is queried.
        loginNoEt?.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (loginNoEt!!.text.toString().length< 4){
                    AppUtil.showToast("请输入至少4位数字或字符")
                    return@setOnEditorActionListener true
                }
                if (loginNoEt!!.text.isValid()){
                    queryFundByPhoneOrFundNo(loginNoEt!!.text.toString(),false)
                }
            }
            true

        }


    }

    override fun onClick(v: View) {
        // Rapid repeated taps are dropped before any view is handled.
        if (FastClickUtils.isFastClick()){
            return
        }
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("会员登录弹窗 点击关闭/取消")
                dismiss()
            }

            // Closing the result list hides the list and this button, re-enables the field and
            // clears it for a new search.
            R.id.member_search_close_fl -> {
                memberRv?.gone()
                memberSearchCloseFl.gone()
                loginNoEt?.isEnabled = true
                loginNoEt?.setText("")
            }

        }
    }


    /**
     * 扫码枪扫描结果，按会员码查询会员
     */
    override fun onScanValue(barcode: String) {
        // Empty scans are ignored. A valid barcode clears the field and is looked up as a member
        // code with isRegister false.
        if (barcode.isNotValid()){
            return
        }
        CLog.e("会员登录弹窗 扫码枪扫描结果$barcode")
        loginNoEt?.setText("")
        queryMemberUser(barcode,MemberLoginTypeEnum.CODE.value,false)
    }


    /**
     * 定时循环读卡，读到卡号后查询账户
     */
    private fun startCardRead() {
        // The first read comes after 1 second and later reads every 3 seconds until disposed.
        // Because of observeOn, readCard runs on the main thread. Exceptions are caught inside the
        // block, so one failed read does not end the polling.
        cardReadTimer = Observable.interval(1, 3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    //循环寻卡
                    val card = CardReaderManager.getInstance().readCard()
                    if (card.isNullOrEmpty()) {
                        return@subscribe
                    }
                    getFundByCardNo(card)
                    Log.e("yk", "会员登录 读卡结果 card::$card")
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }

    }


    /**
     * 根据卡号(本地读卡)查账户信息
     */
    private fun getFundByCardNo(cardNum:String) {
        // This is a chained lookup: the fund is found by card number, then the member by that
        // fund's tenantId. A tenantId that lessThanOrEqual rates at or below "0" counts as no
        // account. On success the member gets loginType CARD and the card's fund, the listener is
        // called with isRegister false, and then the dialog closes.
        NetWork.getFund(cardNum){
            it.onSuccess { entity ->
                val info = entity?.data ?: return@onSuccess
                if (lessThanOrEqual(info.tenantId,"0")){
                    // 未查到账户信息
                    AppUtil.showToast("会员查询失败")
                }else{
                    //查账户成功 查会员信息
                    info.tenantId?.let { tenantId ->
                        NetWork.getMemberUserByTenantId(tenantId){
                            it.onSuccess { memberEntity ->
                                memberEntity?.data?.let { data ->
                                    data.loginType = MemberLoginTypeEnum.CARD.value
                                    data.authFundVO = info
                                    listener.invoke(data,false)
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
            // Server failures show the returned message; network errors show a fixed toast.
            it.onFail { entity ->
                AppUtil.showToast(entity?.result?.message)
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }


    /**
     * 根据手机号或卡号查询会员账户
     */
    private fun queryFundByPhoneOrFundNo(code:String,isRegister:Boolean) {
        // The field is disabled until an outcome arrives. loginType becomes PHONE and isRegister
        // is stored for later row clicks. ignoreUnmannedCard is always 1, and notMatchPhone
        // mirrors the fuzzy-query switch: 1 only when the stored value is 1.
        loginNoEt?.isEnabled = false
        loginType=MemberLoginTypeEnum.PHONE.value
        this.isRegister=isRegister
        val req = PosFundQueryReq()
        req.ignoreUnmannedCard=1
        req.phoneOrFundNo=code
        if(SPUtil.getInt("FUZZY_PHONE_NUMBER_QUERY_SWITCH",0) == 1){
            // 任意四位查手机号模糊查询开启
            req.notMatchPhone = 1
        }else{
            req.notMatchPhone = 0
        }
        // fundType is sent only when AppUtil.getFundQueryType() returns a value.
        AppUtil.getFundQueryType()?.let { req.fundType = it.toInt() }
        NetWork.queryFundByPhoneOrFundNo(req){
            // Exactly one match goes straight to getMemberAndFund. Several matches show the list
            // and its close button so the user can pick one, and the field stays disabled until a
            // pick or close.
            it.onSuccess { entity ->
                if (entity?.data.isValid()){
                    //查询成功
                    if (entity?.data!!.size==1){
                        getMemberAndFund(entity?.data!![0],isRegister)
                        return@onSuccess
                    }
                    memberRv?.visible()
                    memberSearchCloseFl.visible()
                    adapter?.setData(entity.data)
                }else{
                    // When nothing matches, the list is hidden and cleared, but the close button
                    // is shown, so it can re-enable the field.
                    memberRv?.gone()
                    memberSearchCloseFl.visible()
                    adapter?.setData(null)
                    // Registration is offered only for an 11-character input that
                    // StringUtil.isPhone accepts; any other miss only shows a toast.
                    if (code.length==11&&StringUtil.isPhone(code)) {
                        DoubleConfirmDialog(mContext, object : DoubleConfirmDialog.OnConfirmListener {
                            override fun onConfirmOk() {
                                // If menu permission "0201" is not valid for this POS, an
                                // AuthorizationDialog must be passed before registration
                                // continues.
                                if (!AppUtil.isPosMenuValid("0201")){
                                    AuthorizationDialog(mContext, "会员注册", "0201") {
                                        gotoMemberRegisterActivity(code)
                                    }.show()
                                }else{
                                    gotoMemberRegisterActivity( code)
                                }
                            }
                            // Cancelling registration re-enables the field so another number can
                            // be typed.
                            override fun onConfirmCancel() {
                                loginNoEt?.isEnabled = true
                            }
                        }).setContent("未查询到会员信息").setOkBtn("去注册").show()
                    }else{
                        AppUtil.showToast("未查询到相关卡信息")
                    }
                }
            }
            // Request failures here only re-enable the field and show no toast.
            it.onFail {
                loginNoEt?.isEnabled = true
            }
            it.onError { _, _ ->
                loginNoEt?.isEnabled = true
            }
        }
    }

    /**
     * These slots are filled by the two parallel requests in getMemberAndFund; the flags tell
     * getMemberAndFundFinish when both have arrived.
     */
    var serviceFundSuccess=false
    var serviceMemberSuccess=false
    var serviceFundInfo:FundInfo?=null
    var serviceMember:MemberBean?=null
    /**
     * This counter is bumped on each getMemberAndFund call, and each success callback compares it
     * with its captured value. If row A (seq 1) is picked and then row B (seq 2), A's late
     * response sees 1 != 2 and is dropped.
     */
    private var memberAndFundSeq = 0

    // 根据用户查询会员和主账户信息
    fun getMemberAndFund(posFundMemberVO: PosFundMemberVO, isRegister: Boolean) {
        loginNoEt?.isEnabled = false
        // The flags are reset so a response from an earlier call cannot complete this one. fundId
        // and tenantId are asserted non-null, so the row must carry both.
        serviceMemberSuccess=false
        serviceFundSuccess=false
        val seq = ++memberAndFundSeq
        val fundQueryReq= FundQueryReq()
        fundQueryReq.fundIdSet= listOf(posFundMemberVO.fundId!!)
        NetWork.queryFundPaged(fundQueryReq){
            it.onSuccess { entity ->
                if (seq != memberAndFundSeq) return@onSuccess
                serviceFundSuccess=true
                // The first entry of the paged result is taken as the member's fund.
                serviceFundInfo=entity?.data?.dataList?.get(0)
                getMemberAndFundFinish(isRegister)
            }
            it.onFail { entity ->
                loginNoEt?.isEnabled = true
                AppUtil.showToast(entity?.result?.message)
            }
            it.onError { _, _ ->
                loginNoEt?.isEnabled = true
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
        NetWork.getMemberUserByTenantId(posFundMemberVO.tenantId!!){
            it.onSuccess { entity ->
                if (seq != memberAndFundSeq) return@onSuccess
                // A null body leaves serviceMemberSuccess false, so this call never reaches
                // completion.
                if (entity==null||entity.data==null){
                    return@onSuccess
                }
                serviceMemberSuccess=true
                serviceMember=entity.data
                getMemberAndFundFinish(isRegister)
            }
            it.onFail { entity ->
                loginNoEt?.isEnabled = true
                AppUtil.showToast(entity?.result?.message)
            }
            it.onError { _, _ ->
                loginNoEt?.isEnabled = true
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    /**
     * Each success calls this method, so the later of the two responses completes the login. The
     * member gets the fetched fund and loginType PHONE, and the dialog is dismissed before the
     * listener runs.
     */
    fun getMemberAndFundFinish(isRegister: Boolean){
        if (serviceFundSuccess&&serviceMemberSuccess){
            if (serviceMember==null){
                return
            }
            serviceMember?.authFundVO= serviceFundInfo
            serviceMember?.loginType=MemberLoginTypeEnum.PHONE.value
            dismiss()
            listener.invoke(serviceMember!!,isRegister)
        }
    }

    /**
     * 根据手机号码或二维码查询会员信息
     */
    private fun queryMemberUser(code:String, loginType: Int,isRegister:Boolean) {
        // The first member returned is used. Its tenantId, which must be non-null, is used to
        // fetch accounts of type FUND_ACCOUNT (page 0, size 100), and the first account becomes
        // authFundVO. loginType is what the caller passed: CODE from the scanner, PHONE after
        // registration.
        loginNoEt?.isEnabled = false
        this.loginType=loginType
        this.isRegister=isRegister
        NetWork.queryMemberUser(code){
            it.onSuccess { entity ->
                val data = entity?.data
                if (data.isNotValid()) {
                    loginNoEt?.isEnabled = true
                    AppUtil.showToast("未查询到会员信息")
                    return@onSuccess
                }
                val bean = data!!.get(0)

                //查询主账户信息
                val req = FundQueryReq()
                req.pageNum = 0
                req.pageSize = 100
                req.fundTypeSet = listOf(FundTypeEnum.FUND_ACCOUNT.value)
                req.tenantIdSet = listOf(bean.tenantId!!)
                NetWork.queryFundPaged(req){
                    it.onSuccess { fundEntity ->
                        val list = fundEntity?.data?.dataList
                        // A member without any fund account is treated as a failed lookup: the
                        // field is re-enabled and a toast is shown.
                        if (list.isValid()) {
                            val info = list?.get(0)
                            bean.authFundVO = info
                            bean.loginType = loginType
                            listener.invoke(bean,isRegister)
                            dismiss()
                        } else {
                            loginNoEt?.isEnabled = true
                            AppUtil.showToast("会员查询失败")
                        }
                    }
                    it.onFail { fundEntity ->
                        loginNoEt?.isEnabled = true
                        AppUtil.showToast(fundEntity?.result?.message)
                    }
                    it.onError { _, _ ->
                        loginNoEt?.isEnabled = true
                        AppUtil.showToast("网络异常，请检查网络")
                    }
                }



            }
            // A failed member query only re-enables the field, with no message.
            it.onFail {
                loginNoEt?.isEnabled = true
            }
            it.onError { _, _ ->
                loginNoEt?.isEnabled = true
            }
        }

    }

    private fun addThirdUserChannelButton(view: View) {
    }


    fun gotoMemberRegisterActivity(keyword:String){
    }

}
