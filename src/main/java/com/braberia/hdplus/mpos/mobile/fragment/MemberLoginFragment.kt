/*
 * Identifies a member either from a scanned code or from a phone or fund number typed into the
 * search box, then posts the resulting MemberBean on LiveDataBus and finishes the host activity.
 * Scanned codes go through queryMemberUser, which chains a member lookup with a fund lookup by
 * tenant. Typed text goes through queryFundByPhoneOrFundNo, which opens a single match at once,
 * lists several matches, or offers registration for an unknown phone number. A single match or a
 * tapped row goes to getMemberAndFund, which fires two parallel requests whose results meet in
 * shared fields checked by getMemberAndFundFinish. searchEt is disabled while a request runs and
 * is re-enabled on the failure branches.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.StringUtil
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.MemberRegisterActivity
import com.braberia.hdplus.mpos.mobile.adapter.MemberLoginItemAdapter
import com.braberia.hdplus.mpos.mobile.bean.req.FundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.PosFundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.PosFundMemberVO
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import brineren.pda_app.common.fragment.BaseFragment

class MemberLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Registered in onCreate because the AndroidX result API requires registration before the
     * fragment is started; it stays null only before that point.
     */
    private var memberScanLauncher: ActivityResultLauncher<Intent>? = null

//region layout

    private lateinit var backTv: TextView

    internal lateinit var searchEt: EditText

    private lateinit var scanIfv: IconFontView

    internal lateinit var clearIfv: IconFontView

    private lateinit var memberLoginRv: RecyclerView

//endregion

//region data

    internal val memberLoginItemAdapter by lazy { MemberLoginItemAdapter() }

    /**
     * Set by the fund callback in getMemberAndFund and reset at the start of every call, so only
     * the current pair of requests can complete a login.
     */
    internal var serviceFundSuccess = false

    /**
     * Counterpart of serviceFundSuccess for the member request; both must be true before
     * getMemberAndFundFinish proceeds.
     */
    internal var serviceMemberSuccess = false

    internal var serviceMember: MemberBean? = null

    internal var serviceFundInfo: FundInfo? = null

//endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        memberScanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = result.data
                    // A missing SCAN_RESULT_CODE extra falls back to the default of 0, so it is
                    // handled the same as an explicit 0.
                    if (intent != null && intent.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                        val hmsScan: HmsScan? = intent.getParcelableExtra("SCAN_RESULT")
                        if (hmsScan != null) {
                            // Blank scan values are dropped silently, with no toast and no
                            // request.
                            if (hmsScan.originalValue.isNotValid()) return@registerForActivityResult
                            //成功
                            CLog.e("会员登录弹窗 扫码结果${hmsScan.originalValue}")
                            // The typed text is cleared so the box does not show a stale query
                            // while the scanned code is looked up as a CODE login.
                            searchEt.text.clear()
                            queryMemberUser(hmsScan.originalValue, MemberLoginTypeEnum.CODE.value)
                        }
                    }
                }
            }
    }

    override fun getContentView(): Int = R.layout.member_login_fragment

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: bindListener and initBus use the lateinit views that initView
        // assigns.
        initView(view)
        bindListener()
        initBus()
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        searchEt = view.findViewById(R.id.search_et)
        scanIfv = view.findViewById(R.id.scan_ifv)
        clearIfv = view.findViewById(R.id.clear_ifv)
        memberLoginRv = view.findViewById(R.id.member_login_rv)

        memberLoginRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            // setListener returns the adapter itself, so it can be assigned directly; tapping a
            // listed account starts getMemberAndFund for that row.
            adapter = memberLoginItemAdapter.setListener { posFundMemberVO ->
                getMemberAndFund(posFundMemberVO)
            }
        }

        // 软键盘监听
        searchEt.setOnEditorActionListener { _, _, _ ->
            if (searchEt.text.length < 4) {
                // Fewer than 4 characters sends no request; returning true consumes the keyboard
                // action in every branch.
                AppUtil.showToast("请输入至少4位数字或字符")
                return@setOnEditorActionListener true
            }
            if (searchEt.text.isValid())
                queryFundByPhoneOrFundNo(searchEt.text.toString())
            return@setOnEditorActionListener true
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        scanIfv.setOnClickListener(this)
        clearIfv.setOnClickListener(this)
    }

    private fun initBus() {
        // Scan values delivered through setOnScanValue follow the same path as the camera result,
        // including the blank check and the CODE login type.
        this.setOnScanValue { code ->
            if (code.isNotValid()) return@setOnScanValue
            CLog.e("会员登录弹窗 扫码结果$code")
            searchEt.text.clear()
            queryMemberUser(code, MemberLoginTypeEnum.CODE.value)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("会员登录 点击返回")
                // Going back finishes the host without posting any member.
                activity?.finish()
            }

            R.id.scan_ifv -> {
                CLog.e("会员登录 点击扫码")
                val intent = Intent(requireContext(), ScanKitActivity::class.java)
                // ScanKitActivity returns its result through memberScanLauncher's callback
                // registered in onCreate.
                memberScanLauncher?.launch(intent)
            }

            R.id.clear_ifv -> {
                searchEt.text.clear()
                // Clearing hides only the icon and the text; rows already in the adapter stay
                // until the next search.
                clearIfv.gone()
            }
        }
    }

    //扫码 根据返回的二维码查询会员信息
    private fun queryMemberUser(code: String, loginType: Int) {
        // Input stays disabled on the success path because loginFinish closes the activity; every
        // other exit re-enables it.
        searchEt.isEnabled = false
        NetWork.queryMemberUser(code) {
            it.onSuccess {
                val memberList = it?.data
                if (memberList.isNotValid()) {
                    searchEt.isEnabled = true
                    AppUtil.showToast("未查询到会员信息")
                    return@onSuccess
                }
                // Only the first member returned is used, even when the lookup finds several.
                val member = memberList!![0]
                // Page 0 with size 100 limited to FUND_ACCOUNT funds for the member's tenant; a
                // null tenantId is sent as an empty string, and only the first returned account
                // becomes authFundVO.
                val queryFundReq = FundQueryReq().apply {
                    pageNum = 0
                    pageSize = 100
                    fundTypeSet = listOf(FundTypeEnum.FUND_ACCOUNT.value)
                    tenantIdSet = listOf(member.tenantId ?: "")
                }
                NetWork.queryFundPaged(queryFundReq) {
                    it.onSuccess {
                        val dataList = it?.data?.dataList
                        if (dataList.isValid()) {
                            member.authFundVO = dataList!![0]
                            member.loginType = loginType
                            loginFinish(member)
                        } else {
                            searchEt.isEnabled = true
                            AppUtil.showToast("未查询到相关卡信息")
                        }
                    }
                    it.onFail {
                        searchEt.isEnabled = true
                        AppUtil.showToast(it?.result?.message)
                    }
                    it.onError { _, _ ->
                        searchEt.isEnabled = true
                        AppUtil.showToast("网络异常，请检查网络")
                    }
                }
            }
            // Failures of the member lookup re-enable input without a toast, unlike the nested
            // fund lookup.
            it.onFail { searchEt.isEnabled = true }
            it.onError { _, _ -> searchEt.isEnabled = true }
        }
    }

    //获取账户列表
    private fun queryFundByPhoneOrFundNo(code: String) {
        searchEt.isEnabled = false
        // ignoreUnmannedCard and notMatchPhone are both sent as 1; fundType keeps its default
        // unless AppUtil supplies a value.
        val req = PosFundQueryReq().apply {
            ignoreUnmannedCard = 1
            phoneOrFundNo = code
            notMatchPhone = 1
            AppUtil.getFundQueryType()?.let {
                fundType = it
            }
        }

        NetWork.queryFundByPhoneOrFundNo(req) {
            it.onSuccess {
                // Re-enabled before branching so the user can search again or pick from the list.
                searchEt.isEnabled = true
                val dataList = it?.data
                if (dataList.isValid()) {
                    // For example, one match goes straight to getMemberAndFund, while three
                    // matches fill the list and show the clear icon.
                    if (dataList?.size == 1) {
                        getMemberAndFund(dataList!![0])
                    } else {
                        clearIfv.visible()
                        memberLoginItemAdapter.setData(dataList)
                    }
                } else {
                    clearIfv.visible()
                    memberLoginItemAdapter.setData(null)
                    // Only an 11-character input that StringUtil.isPhone accepts offers
                    // registration; any other miss shows a toast.
                    if (code.length == 11 && StringUtil.isPhone(code)) {
                        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                            override fun onConfirmOk() {
                                // With the menu permission the register screen opens directly;
                                // otherwise AuthorizationDialog gets the same menu code and opens
                                // it only from its callback.
                                if (AppUtil.isPosMenuValid("0201")) {
                                    gotoMemberRegisterActivity(code)
                                } else {
                                    AuthorizationDialog(
                                        requireContext(),
                                        "会员注册",
                                        "0201"
                                    ) {
                                        gotoMemberRegisterActivity(code)
                                    }.show()
                                }
                            }

                            override fun onConfirmCancel() {
                                searchEt.isEnabled = true
                            }
                        }).setContent("未查询到会员信息")
                            .setOkBtn("去注册")
                            .show()
                    } else
                        AppUtil.showToast("未查询到相关卡信息")
                }
            }
            it.onFail { searchEt.isEnabled = true }
            it.onError { _, _ -> searchEt.isEnabled = true }
        }
    }

    //根据账户信息获取会员信息并拼装在一起
    internal fun getMemberAndFund(posFundMemberVO: PosFundMemberVO) {
        // The flags are reset before either request starts, so a result left over from an earlier
        // selection cannot satisfy getMemberAndFundFinish.
        searchEt.isEnabled = false
        serviceMemberSuccess = false
        serviceFundSuccess = false
        val fundRequest = FundQueryReq().apply {
            // Precondition: the row must carry a non-null fundId and tenantId, since the !!
            // operators throw otherwise.
            fundIdSet = listOf(posFundMemberVO.fundId!!)
        }
        NetWork.queryFundPaged(fundRequest) {
            it.onSuccess {
                serviceFundSuccess = true
                // Stores the first entry of the returned page as the fund that is later attached
                // to the member.
                serviceFundInfo = it?.data?.dataList?.get(0)
                getMemberAndFundFinish()
            }
            it.onFail {
                searchEt.isEnabled = true
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                searchEt.isEnabled = true
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
        // This request is issued alongside the fund request, not after it, so either callback may
        // arrive first.
        NetWork.getMemberUserByTenantId(posFundMemberVO.tenantId!!) {
            it.onSuccess {
                if (it?.data != null) {
                    serviceMemberSuccess = true
                    serviceMember = it.data
                    getMemberAndFundFinish()
                } else {
                    searchEt.isEnabled = true
                    AppUtil.showToast("未查询到会员信息")
                }
            }
            it.onFail {
                searchEt.isEnabled = true
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                searchEt.isEnabled = true
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    /**
     * Example trace: fund arrives first, so the flags are (true, false) and nothing happens; when
     * the member then arrives they are (true, true) and login completes.
     */
    internal fun getMemberAndFundFinish() {
        if (serviceFundSuccess && serviceMemberSuccess) {
            serviceMember?.apply {
                authFundVO = serviceFundInfo
                // Every login through this path is tagged PHONE, including a row tapped in the
                // list.
                loginType = MemberLoginTypeEnum.PHONE.value
                loginFinish(this)
            } ?: return
        }
    }

    //会员登录完成
    internal fun loginFinish(memberBean: MemberBean) {
        // Receivers of this LiveDataBus key get the assembled member; the activity is then closed.
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(memberBean)
        activity?.finish()
    }

    //会员注册
    internal fun gotoMemberRegisterActivity(phone: String) {
        // The typed phone and this page's identifier are passed on, and the host is finished so
        // that going back does not return here.
        startActivity(
            Intent(
                requireContext(),
                MemberRegisterActivity::class.java
            ).putExtra("SD_REGISTER_PHONE", phone)
                .putExtra("ENTER_PAGE", PageEnum.MEMBER_LOGIN.value)
        )
        activity?.finish()
    }
}
