/*
 * Registers a new member or edits an existing one, with the mode chosen by enterPage.
 * afterViewCreated runs its steps in order: intent extras are read first, then the form is filled
 * from them, listeners are bound, the card-read bus is observed, and member levels are loaded.
 * currentLevel, currentSex and memberBean are shared by the UI handlers and by the request that
 * addMember or updateMember builds when confirm is tapped. Card numbers posted on the bus are
 * turned into a fund number through a network lookup. A successful save posts the result on
 * another bus key and finishes the activity.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.DensityUtils
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.common.util.StringUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.MemberLevelBean
import com.braberia.hdplus.mpos.mobile.bean.req.MemberReq
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.SexEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.util.Calendar
import java.util.Date

class MemberRegisterFragment : BaseFragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Filled by queryMemberLevel in server order; the level picker shows names in this same order,
     * so a picked position indexes straight back into this list.
     */
    val memberLevelBeanList: MutableList<MemberLevelBean> = mutableListOf()
    /**
     * Level sent with add or update; stays null until levels load, or when no loaded level
     * matches.
     */
    var currentLevel: MemberLevelBean? = null
    /**
     * Only set when entered from member login; used to prefill the phone field.
     */
    private var phone: String? = null
    /**
     * Only set when entered from member center; when non-null, initView shows the edit form and
     * queryMemberLevel matches by levelId instead of picking the default level.
     */
    var memberBean: MemberBean? = null
    /**
     * Starts as UNSET and is sent as a string; it changes only through the radio group or the sex
     * read from memberBean.
     */
    private var currentSex = SexEnum.UNSET.value
    private lateinit var backTv: TextView
    private lateinit var fundNoEt: EditText
    private lateinit var nameEt: EditText
    private lateinit var phoneEt: EditText
    private lateinit var levelLl: LinearLayout
    private lateinit var passwordEt: EditText
    private lateinit var maleRb: RadioButton
    private lateinit var femaleRb: RadioButton
    private lateinit var confirmTv: TextView
    private lateinit var passwordLl: LinearLayout
    private lateinit var birthdayTv: TextView
    private lateinit var memberLevelTv: TextView
    private lateinit var sexRg: RadioGroup
    private lateinit var birthdayLl: LinearLayout
    private lateinit var fundNoLl: LinearLayout


    override fun getContentView(): Int {
        return R.layout.member_register_fragment
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    /**
     * initData must run before initView, which reads phone and memberBean; listeners need the
     * views bound first. queryMemberLevel answers asynchronously and writes memberLevelTv, which
     * is bound by then.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
        initBus()
        queryMemberLevel()
    }

    private fun initData() {
        // Other enter pages, such as MENU, load nothing, so the form starts empty.
        if (enterPage == PageEnum.MEMBER_LOGIN.value) {
            phone = activity?.intent?.getStringExtra("SD_REGISTER_PHONE")
        } else if (enterPage == PageEnum.MEMBER_CENTER.value) {
            // A missing extra leaves memberBean null, and initView then skips the prefill.
            memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
        }
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        fundNoEt = view.findViewById(R.id.fund_no_et)
        nameEt = view.findViewById(R.id.name_et)
        phoneEt = view.findViewById(R.id.phone_et)
        levelLl = view.findViewById(R.id.level_ll)
        passwordEt = view.findViewById(R.id.password_et)
        birthdayLl = view.findViewById(R.id.birthday_ll)
        maleRb = view.findViewById(R.id.male_rb)
        femaleRb = view.findViewById(R.id.female_rb)
        confirmTv = view.findViewById(R.id.confirm_tv)
        passwordLl = view.findViewById(R.id.password_ll)
        birthdayTv = view.findViewById(R.id.birthday_tv)
        memberLevelTv = view.findViewById(R.id.member_level_tv)
        fundNoLl = view.findViewById(R.id.fund_no_ll)
        sexRg = view.findViewById(R.id.sex_rg)
        if (enterPage == PageEnum.MEMBER_LOGIN.value) {
            phoneEt.setText(phone)
        } else if (enterPage == PageEnum.MEMBER_CENTER.value) {
            // In edit mode the fund number is locked and greyed out. The password row is hidden,
            // and updateMember sends no password.
            if (memberBean != null) {
                fundNoEt.setText(memberBean?.fundNo)
                fundNoEt.isEnabled = false
                fundNoLl.setBackgroundColor(Color.parseColor("#E3E3E3"))
                fundNoEt.setBackgroundColor(Color.parseColor("#E3E3E3"))
                nameEt.setText(memberBean?.customerName)
                phoneEt.setText(memberBean?.phone)
                passwordLl.gone()
                // The timestamp is shown as yyyy-MM-dd, the same text format that the save methods
                // read back from birthdayTv.
                memberBean?.birthday?.let {
                    birthdayTv.text = TimeUtils.timeStamp2String(it, "yyyy-MM-dd")
                }
                // Listeners are not bound yet, so currentSex is set here directly. Any other sex
                // value leaves both radios unchecked and currentSex UNSET.
                if (memberBean?.sex == SexEnum.MALE.value) {
                    maleRb.isChecked = true
                    currentSex = SexEnum.MALE.value
                } else if (memberBean?.sex == SexEnum.FEMALE.value) {
                    femaleRb.isChecked = true
                    currentSex = SexEnum.FEMALE.value
                }
            }
            // The edit form relabels the confirm button.
            confirmTv.text = "确认修改"
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        levelLl.setOnClickListener(this)
        birthdayLl.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        sexRg.setOnCheckedChangeListener(this)
    }

    private fun initBus() {
        // Bound to the fragment lifecycle; every card number posted under this key starts a fund
        // lookup.
        LiveDataBus.get().with("PAGE_MEMBER_REGISTER_ACTION_READ_CARD", String::class.java).observe(this) {
            getFundByCardNo(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("会员注册 点击返回")
                activity?.finish()
            }
            R.id.level_ll -> {
                CLog.e("会员注册 点击会员等级")
                // Counts as disabled only when the settings exist and the flag equals 1. Null
                // settings or a null flag give false, so a flag of 0 allows the picker unless the
                // member is paid.
                val disabled = AppStatics.sPosSettingsVO?.disableUpdateMemberLevel?.let {
                    (AppStatics.sPosSettingsVO != null) && (it == 1)
                } ?: false
                // In add mode memberBean is null, so isPaid is false.
                val isPaid = memberBean?.customerType?.let { it == CustomerTypeEnum.PAID_MEMBER.value } ?: false
                if (!disabled && !isPaid) {
                    showMemberLevelPicker()
                } else {
                    AppUtil.showToast("不允许修改会员等级")
                }
            }
            R.id.birthday_ll -> {
                CLog.e("会员注册 点击生日")
                showBirthdayPicker()
            }
            R.id.confirm_tv -> {
                CLog.e("会员注册 点击确定")
                // Entering from login or menu adds a member and entering from member center
                // updates one; any other page does nothing on confirm.
                if (enterPage == PageEnum.MEMBER_LOGIN.value || enterPage == PageEnum.MENU.value) {
                    addMember()
                } else if (enterPage == PageEnum.MEMBER_CENTER.value) {
                    updateMember()
                }
            }
        }
    }

    private fun queryMemberLevel() {
        NetWork.queryMemberLevel {
            it.onSuccess {
                // addAll appends, which relies on this running once per created view.
                memberLevelBeanList.addAll(it?.data ?: emptyList())
                // Add mode defaults to the level whose levelVal is 1. If no level matches,
                // currentLevel stays null and the label falls back to memberBean's levelName.
                currentLevel = if (memberBean == null) {
                    it?.data?.firstOrNull { member -> member.levelVal == 1 }
                } else {
                    it?.data?.firstOrNull { member -> member.levelId == memberBean?.levelId }
                }
                memberLevelTv.text = currentLevel?.levelName ?: memberBean?.levelName
            }
        }
    }


    private fun showMemberLevelPicker() {
        val picker = OptionPicker(requireActivity())
        picker.setTitle("会员等级")
        picker.setData(memberLevelBeanList.map { it.levelName })
        // The picker preselects by name, not by position.
        picker.setDefaultValue(currentLevel?.levelName)
        picker.setOnOptionPickedListener { position, _ ->
            currentLevel = memberLevelBeanList[position]
            memberLevelTv.text = currentLevel?.levelName
        }
        picker.show()
    }

    private fun showBirthdayPicker() {
        val pvTime =
            TimePickerBuilder(
                requireContext()
            ) { date, _ ->
                if (TimeUtils.getDayStartTime(date).toLong() > TimeUtils.getDayEndTime(Date()).toLong()) {
                    AppUtil.showToast("不能大于今天")
                    return@TimePickerBuilder
                }
                birthdayTv.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            }
                .isDialog(true)
                .setTitleText("选择生日")
                .setTitleSize(DensityUtils.dp2px(requireContext(), 10f))
                .setContentTextSize(
                    DensityUtils.dp2px(
                        requireContext(),
                        20f
                    )
                )
                .build()
        // If setting the date fails, the error is only printed and the picker keeps its own
        // default.
        try {
            pvTime.setDate(Calendar.getInstance())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Show the dialog without focus, then make it focusable again
        pvTime.dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        pvTime.show()
        pvTime.dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // After showing, the dialog is resized to 90% of screen width and half of screen height;
        // for example, a 1080x2340 screen gives 972x1170. The attributes are assigned back so the
        // change takes effect.
        val window: Window? = pvTime.dialog.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = (DeviceUtil.getScreenWidth(requireContext()) * 0.9).toInt()
        layoutParams?.height = (DeviceUtil.getScreenHeight(requireContext()) / 2)
        pvTime.dialog.window?.attributes = layoutParams
    }

    private fun getFundByCardNo(cardNum: String) {
        NetWork.getFund(cardNum) {
            it.onSuccess {
                // Only a non-empty fund number is used. A store card is refused with a toast and
                // leaves the field unchanged.
                if (it?.data?.fundNo.isValid()) {
                    if (it?.data?.isStoreCard == 1) {
                        AppUtil.showToast("请使用会员卡读卡")
                    } else {
                        fundNoEt.setText(it?.data?.fundNo)
                    }
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    private fun addMember() {
        // Checks run in order phone, level, password; the first failure shows a toast and returns
        // before loading is shown.
        if (!StringUtil.isPhone(phoneEt.text.toString())) {
            AppUtil.showToast("请输入正确的电话")
            return
        }
        if (currentLevel == null) {
            AppUtil.showToast("请选择会员等级")
            return
        }
        // The password is optional. If entered, only its length is checked: "12345" is rejected,
        // and an empty field passes and is left out of the request.
        if (passwordEt.text.isValid()) {
            if (passwordEt.text.toString().length != 6) {
                AppUtil.showToast("支付密码必须为6位数字")
                return
            }
        }
        showLoading()
        val req = MemberReq()
        req.fundNo = fundNoEt.text.toString()
        req.name = nameEt.text.toString()
        req.phone = phoneEt.text.toString()
        req.levelId = currentLevel?.levelId
        req.levelVal = currentLevel?.levelVal.toString()
        if (passwordEt.text.isValid()) {
            req.password = passwordEt.text.toString()
        }
        req.serverTenantId = AppStatics.sLoginInfoBean?.tenantId
        if (birthdayTv.text.isValid()) {
            req.birthday = birthdayTv.text.toString()
        }
        // UNSET is sent when no radio was picked.
        req.sex = currentSex.toString()
        NetWork.addMember(req) {
            it.onSuccess {
                hideLoading()
                AppUtil.showToast("注册成功")
                // The typed phone is posted for the listener of this key before the activity
                // closes.
                LiveDataBus.get().with("PAGE_MAIN_ACTION_REGISTER_FINISH").postValue(phoneEt.text.toString())
                activity?.finish()
            }
            // Each failure path hides the loading indicator, as success does.
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                hideLoading()
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                hideLoading()
            }
        }
    }

    private fun updateMember() {
        if (!StringUtil.isPhone(phoneEt.text.toString())) {
            AppUtil.showToast("请输入正确的电话")
            return
        }
        // A level is required only for free members; others fall back to memberBean's levelId
        // below.
        if (currentLevel == null && memberBean?.customerType == CustomerTypeEnum.FREE_MEMBER.value) {
            AppUtil.showToast("请选择会员等级")
            return
        }
        if (passwordEt.text.toString().isValid()) {
            if (passwordEt.text.toString().length != 6) {
                AppUtil.showToast("支付密码必须为6位数字")
                return
            }
        }
        showLoading()
        val req = MemberReq()
        req.fundNo = fundNoEt.text.toString()
        req.name = nameEt.text.toString()
        req.phone = phoneEt.text.toString()
        // On the fallback path levelVal is left unset; only levelId is sent.
        if (currentLevel != null) {
            req.levelId = currentLevel?.levelId
            req.levelVal = currentLevel?.levelVal.toString()
        } else {
            req.levelId = memberBean?.levelId
        }
        req.serverTenantId = AppStatics.sLoginInfoBean?.tenantId
        if (birthdayTv.text.isValid()) {
            req.birthday = birthdayTv.text.toString()
        }
        req.sex = currentSex.toString()
        // tenantId comes from the edited member, while serverTenantId comes from the login info.
        req.tenantId = memberBean!!.tenantId
        NetWork.updateMember(req) {
            it.onSuccess {
                hideLoading()
                AppUtil.showToast("编辑会员成功")
                // After the update, the member is fetched again by fund number, and the old
                // loginType and authFundVO are copied onto it. It is then posted for refresh and
                // the activity finishes. If that fetch fails or returns no data, the screen stays
                // open.
                memberBean?.apply {
                    this.fundNo?.let {
                        NetWork.getMemberUser(it) {
                            it.onSuccess {
                                val data = it?.data ?: return@onSuccess
                                data.loginType = memberBean?.loginType!!
                                data.authFundVO = memberBean?.authFundVO
                                LiveDataBus.get().with("PAGE_MEMBER_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(data)
                                activity?.finish()
                            }
                        }
                    }
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                hideLoading()
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                hideLoading()
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any checkedId other than male_rb yields FEMALE.
        currentSex = if (checkedId == R.id.male_rb) {
            SexEnum.MALE.value
        } else {
            SexEnum.FEMALE.value
        }
    }

    override fun afterDestroyView() {

    }
}
