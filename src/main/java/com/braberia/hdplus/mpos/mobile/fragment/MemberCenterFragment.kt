/*
 * Shows one member's profile, level, points, coupon count and stored-value card, and runs the card
 * actions: recharge, report loss, lift loss and cancel. memberBean is the shared state: initData
 * reads it from the host activity's intent, refreshMember paints every view from it, network
 * success callbacks change it and repaint, and each navigation passes it on as "SD_MEMBER_INFO".
 * The view fields are lateinit, so initView must run before bindListener, onClick or refreshMember
 * touch them. onResume repaints and starts fresh card-list and three-month trade queries each time
 * the page shows. Each gated action checks a menu code with AppUtil.isPosMenuValid, and when that
 * fails it shows an AuthorizationDialog whose callback runs the same action.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.model.CRechargeRefundPrintModel
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.CardSwitchActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberCouponActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberModifyPasswordActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberRegisterActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberTradeRecordActivity
import com.braberia.hdplus.mpos.mobile.activity.RechargeActivity
import com.braberia.hdplus.mpos.mobile.bean.RechargeRefundOrder
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.req.MemberReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.PayOrderDetailVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.MemberPasswordDialog
import com.braberia.hdplus.mpos.mobile.dialog.StoreCardBindDialog
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.FundStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.SexEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager

import brineren.pda_app.common.fragment.BaseFragment

/**
 * Acts as the single click listener for every button, so onClick tells them apart by view id.
 */
class MemberCenterFragment : BaseFragment(), View.OnClickListener {

    /**
     * Public and nullable, so code outside the class can read or replace it. It is null when the
     * intent has no "SD_MEMBER_INFO" extra. In that case refreshStoreCard and
     * queryThreeMonthTradeInfo skip their requests, and refreshMember paints blanks or the text
     * null.
     */
    var memberBean: MemberBean? = null
    private lateinit var backTv: TextView
    private lateinit var memberTradeRecordTv: TextView
    private lateinit var avatarIv: ImageView
    private lateinit var memberNameTv: TextView
    private lateinit var sexIfv: IconFontView
    private lateinit var memberLevelCl: ConstraintLayout
    private lateinit var paidMemberLevelCl: ConstraintLayout
    private lateinit var memberLevelTv: TextView
    private lateinit var memberLevelNameTv: TextView
    private lateinit var paidMemberNameTv: TextView
    private lateinit var growPointTv: TextView
    private lateinit var pointTv: TextView
    private lateinit var pointNameTv: TextView
    private lateinit var couponNumTv: TextView
    private lateinit var fundNoTv: TextView
    private lateinit var remainAmountTv: TextView
    private lateinit var switchIfv: IconFontView
    private lateinit var rechargeTv: TextView
    private lateinit var lossTv: TextView
    /**
     * These six trade-summary views are public, unlike the other views, so code outside the class
     * can write them. They are bound in initView like the rest.
     */
    lateinit var totalFundNumTv: TextView
    lateinit var totalFundAmountTv: TextView
    lateinit var totalConsumptionAmountTv: TextView
    lateinit var totalConsumptionNumTv: TextView
    lateinit var lastOrderTimeTv: TextView
    lateinit var lastOrderGoodsTv: TextView
    private lateinit var phoneTv: TextView
    private lateinit var birthdayTv: TextView
    private lateinit var registerDateTv: TextView
    private lateinit var registerShopTv: TextView
    private lateinit var memberAddressTv: TextView
    private lateinit var bindStoreCardTv: TextView
    private lateinit var memberEditTv: TextView
    private lateinit var modifyPasswordTv: TextView
    private lateinit var logoutTv: TextView
    private lateinit var fundStatusIv: ImageView

    override fun getContentView(): Int {
        return R.layout.member_center_fragment
    }

    /**
     * The order matters. memberBean is read first, views are bound before listeners are attached
     * to them, and the bus observer comes last. Nothing is painted here; the first paint comes
     * from onResume.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
        initBus()
    }

    override fun onResume() {
        super.onResume()
        //每次重新进入页面刷新数据
        refreshMember()
        // Both calls are asynchronous, so refreshMember has already painted the current bean
        // before their results arrive.
        refreshStoreCard()
        queryThreeMonthTradeInfo()
    }

    private fun initBus() {
        //刷新会员
        LiveDataBus.get().with("PAGE_MEMBER_ACTIVITY_ACTION_REFRESH_MEMBER", MemberBean::class.java).observe(this) {
            memberBean = it
            LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(it)
        }
    }

    private fun initData() {
        // The nullable cast gives null when the activity or the extra is missing. An extra of
        // another Serializable type would still throw ClassCastException.
        memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
    }

    
    /**
     * Must run before bindListener and refreshMember, because each field below is lateinit and
     * reading it unbound throws.
     */
    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        memberTradeRecordTv = view.findViewById(R.id.member_trade_record_tv)
        avatarIv = view.findViewById(R.id.avatar_iv)
        memberNameTv = view.findViewById(R.id.member_name_tv)
        sexIfv = view.findViewById(R.id.sex_ifv)
        memberLevelCl = view.findViewById(R.id.member_level_cl)
        paidMemberLevelCl = view.findViewById(R.id.paid_member_level_cl)
        memberLevelTv = view.findViewById(R.id.member_level_tv)
        memberLevelNameTv = view.findViewById(R.id.member_level_name_tv)
        paidMemberNameTv = view.findViewById(R.id.paid_member_name_tv)
        growPointTv = view.findViewById(R.id.grow_point_tv)
        pointTv = view.findViewById(R.id.point_tv)
        pointNameTv = view.findViewById(R.id.point_name_tv)
        couponNumTv = view.findViewById(R.id.coupon_num_tv)
        fundNoTv = view.findViewById(R.id.fund_no_tv)
        remainAmountTv = view.findViewById(R.id.remain_amount_tv)
        switchIfv = view.findViewById(R.id.switch_ifv)
        rechargeTv = view.findViewById(R.id.recharge_tv)
        lossTv = view.findViewById(R.id.loss_tv)
        totalFundNumTv = view.findViewById(R.id.total_fund_num_tv)
        totalFundAmountTv = view.findViewById(R.id.total_fund_amount_tv)
        totalConsumptionAmountTv = view.findViewById(R.id.total_consumption_amount_tv)
        totalConsumptionNumTv = view.findViewById(R.id.total_consumption_num_tv)
        lastOrderTimeTv = view.findViewById(R.id.last_order_time_tv)
        lastOrderGoodsTv = view.findViewById(R.id.last_order_goods_tv)
        phoneTv = view.findViewById(R.id.phone_tv)
        birthdayTv = view.findViewById(R.id.birthday_tv)
        registerDateTv = view.findViewById(R.id.register_date_tv)
        registerShopTv = view.findViewById(R.id.register_shop_tv)
        memberAddressTv = view.findViewById(R.id.member_address_tv)
        bindStoreCardTv = view.findViewById(R.id.bind_store_card_tv)
        memberEditTv = view.findViewById(R.id.member_edit_tv)
        modifyPasswordTv = view.findViewById(R.id.modify_password_tv)
        logoutTv = view.findViewById(R.id.logout_tv)
        fundStatusIv = view.findViewById(R.id.fund_status_iv)
    }

    /**
     * Exactly ten views route to onClick. Any other view in the layout has no click handling here.
     */
    private fun bindListener() {
        backTv.setOnClickListener(this)
        memberTradeRecordTv.setOnClickListener(this)
        switchIfv.setOnClickListener(this)
        rechargeTv.setOnClickListener(this)
        lossTv.setOnClickListener(this)
        memberEditTv.setOnClickListener(this)
        modifyPasswordTv.setOnClickListener(this)
        logoutTv.setOnClickListener(this)
        bindStoreCardTv.setOnClickListener(this)
        couponNumTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 返回
            R.id.back_tv -> {
                CLog.e("会员中心 点击返回")
                // finish() returns Unit, so the elvis only returns when the fragment has no
                // activity.
                activity?.finish() ?: return
            }
            // 交易记录
            R.id.member_trade_record_tv -> {
                CLog.e("会员中心 点击交易记录")
                gotoMemberTradeRecordActivity()
            }
            //切换会员
            R.id.switch_ifv -> {
                CLog.e("会员中心 点击切换")
                gotoCardSwitchActivity()
            }
            //第一个操作按钮
            R.id.recharge_tv -> {
                CLog.e("会员中心 点击第一个操作按钮")

                // The first button depends on the fund type. For a fund account it uses the
                // member's fundStatus: VALID leads to recharge, LOSS to lift loss, and any other
                // status does nothing. For other fund types it uses authFundVO.status, and only
                // VALID leads to recharge. These cases match the labels refreshMember gives
                // rechargeTv.
                if (memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
                    if (memberBean?.fundStatus == MemberStatusEnum.VALID.value) {
                        //权限判断 充值
                        if (!AppUtil.isPosMenuValid("0110")) {
                            // requireContext throws if the fragment is detached. The loss branches
                            // below use getContext() ?: return instead, which exits quietly.
                            AuthorizationDialog(requireContext(), "充值", "0110") {
                                memberBean?.authFundVO?.run {
                                    gotoRechargeActivity(this)
                                }
                            }.show()
                            // Without this return, a user who fails the menu check would reach the
                            // direct recharge below without authorizing.
                            return
                        }
                        memberBean?.authFundVO?.let {
                            gotoRechargeActivity(it)
                        }
                    } else if (memberBean?.fundStatus == MemberStatusEnum.LOSS.value) {
                        //权限判断 解挂
                        if (!AppUtil.isPosMenuValid("0203")) {
                            // When there is no context, the elvis returns from onClick and nothing
                            // is shown.
                            AuthorizationDialog(getContext()?: return, "解挂", "0203") {
                                // 执行 解挂
                                showFundUnLossDialog()
                            }.show()
                            return
                        }
                        showFundUnLossDialog()
                    }
                } else if (memberBean?.authFundVO?.status == FundStatusEnum.VALID.value) {
                    //权限判断 充值
                    if (!AppUtil.isPosMenuValid("0110")) {
                        AuthorizationDialog(requireContext(), "充值", "0110") {
                            memberBean?.authFundVO?.run {
                                gotoRechargeActivity(this)
                            }
                        }.show()
                        return
                    }
                    memberBean?.authFundVO?.let {
                        gotoRechargeActivity(it)
                    }
                }
            }
            R.id.loss_tv -> {
                CLog.e("会员中心 点击第二个操作按钮")
                // For a fund account the second button reports loss when the member is VALID and
                // cancels when the member is LOSS. This matches the 挂失 and 注销 labels set in
                // refreshMember. For other fund types it reports loss on a VALID fund status.
                if (memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
                    if (memberBean?.fundStatus == MemberStatusEnum.VALID.value) { //资金账户的挂失
                        //权限判断 挂失
                        if (!AppUtil.isPosMenuValid("0202")) {
                            AuthorizationDialog(getContext()?: return, "挂失", "0202") {
                                // 执行 挂失
                                showFundLossDialog()
                            }.show()
                            return
                        }
                        showFundLossDialog()
                    } else if (memberBean?.fundStatus == MemberStatusEnum.LOSS.value) { //资金账户的注销
                        if (!AppUtil.isPosMenuValid("0204")) {
                            AuthorizationDialog(getContext()?: return, "注销", "0204") {
                                // 执行 注销
                                showCancelMemberDialog()
                            }.show()
                            return
                        }
                        showCancelMemberDialog()
                    }
                }
                else if (memberBean?.authFundVO?.status == FundStatusEnum.VALID.value) { //其他资金账户的挂失
                    if (!AppUtil.isPosMenuValid("0202")) {
                        AuthorizationDialog(getContext()?: return, "挂失", "0202") {
                            // 执行 挂失
                            showFundLossDialog()
                        }.show()
                        return
                    }
                    showFundLossDialog()
                } else if (memberBean?.authFundVO?.status == MemberStatusEnum.LOSS.value) { //其他资金账户的解挂
                    if (!AppUtil.isPosMenuValid("0203")) {
                        AuthorizationDialog(getContext()?: return, "解挂", "0203") {
                            // 执行 解挂
                            showFundUnLossDialog()
                        }.show()
                        return
                    }
                    showFundUnLossDialog()
                }
            }
            R.id.member_edit_tv -> {
                CLog.e("会员中心 点击编辑信息")
                gotoMemberRegisterActivity()
            }
            R.id.modify_password_tv -> {
                CLog.e("会员中心 点击修改密码")
                gotoMemberModifyPasswordActivity()
            }
            R.id.logout_tv -> {
                CLog.e("会员中心 点击取消选择")
                //重置当前会员
                LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(null)
                activity?.finish() ?: return
            }
            R.id.bind_store_card_tv -> {
                CLog.e("会员中心 点击绑卡")
                //权限判断 绑新卡
                if (!AppUtil.isPosMenuValid("0206")) {
                    AuthorizationDialog(requireContext(), "绑新卡", "0206") {
                        showStoreCardQueryDialog()
                    }.show()
                    return
                }
                showStoreCardQueryDialog()
            }
            R.id.coupon_num_tv -> {
                CLog.e("会员中心 查看优惠券")
                gotoMemberCouponActivity()
            }
        }
    }

    //刷新会员
    fun refreshMember() {
        // Public. It runs on every resume and after loss, lift-loss and cancel succeed. It writes
        // each view from memberBean on every call, except where a when has no matching branch;
        // those views keep whatever the last paint left.
        memberNameTv.text = memberBean?.customerName

        // An unknown or null sex uses gone, so the icon takes no space next to the name.
        when (memberBean?.sex) {
            SexEnum.MALE.value -> {
                sexIfv.visible()
                sexIfv.setText(R.string.sd_male)
                sexIfv.setTextColor(Color.parseColor("#27D0D8"))
            }
            SexEnum.FEMALE.value -> {
                sexIfv.visible()
                sexIfv.setText(R.string.sd_female)
                sexIfv.setTextColor(Color.parseColor("#FF89B4"))
            }
            else -> {
                sexIfv.gone()
            }
        }

        // The two level blocks are switched with invisible, not gone, so the hidden one still
        // reserves its space. A customerType matching neither branch leaves both blocks as they
        // were.
        when (memberBean?.customerType) {
            CustomerTypeEnum.FREE_MEMBER.value -> { //免费会员
                paidMemberLevelCl.invisible()
                memberLevelCl.visible()

                memberLevelTv.text = memberBean?.levelVal.toString()
                memberLevelNameTv.text = memberBean?.levelName
            }
            CustomerTypeEnum.PAID_MEMBER.value -> { //付费会员
                memberLevelCl.invisible()
                paidMemberLevelCl.visible()

                paidMemberNameTv.text = memberBean?.levelName
            }
            else -> {
                //其他会员
            }
        }

        growPointTv.text = formatNum(memberBean?.grow)

        // The point label and value are set only when the point setting arrives through the
        // callback. A null setting gives the default label 积分 and the raw point count kept to 2
        // digits.
        PollingManager.loadPointSettingAsync {
            pointNameTv.text = if (it != null && (it.pointAttrDTO?.enableAlias == 1)) {
                //积分昵称生效
                it.pointAttrDTO?.aliasName.toString()
            } else {
                //积分昵称失效
                "积分"
            }

            // With decrType 1 and showDeductionAmount 1, points are shown as money. For 250
            // points, amount 1 and perPointNum 100, the chain is mul(250, 1), then div of that by
            // 100, then keepDigit to 2 places. A null point makes the let chain null before
            // keepDigit.
            pointTv.text = if (it != null && it.decrType == 1) {
                //按金额抵扣
                //展示的积分对应的金额
                if (it.pointAttrDTO?.showDeductionAmount == 1) {
                    keepDigit(memberBean?.point?.let { pt ->
                        mul(pt, it.pointDecrRuleDTO?.amount)
                    }?.let { total ->
                        div(total, it.pointDecrRuleDTO?.perPointNum)
                    }, 2)
                } else {
                    //展示的还是积分
                    keepDigit(memberBean?.point, 2)
                }
            } else {
                //按积分抵扣
                keepDigit(memberBean?.point, 2)
            }
        }
        // toString on a null-safe chain gives the text null, not an empty string, when coupon or
        // memberBean is null.
        couponNumTv.text = memberBean?.coupon.toString()

        // The string template likewise prints null after the prefix when fundNo is missing.
        fundNoTv.text = "卡号：${memberBean?.authFundVO?.fundNo}"
        remainAmountTv.text = "￥${keepDigit(memberBean?.authFundVO?.remainAmount, 2)}"

        phoneTv.text = memberBean?.phone

        if (isValid(memberBean?.birthday)) {
            // The !! relies on isValid having rejected a null birthday one line above.
            birthdayTv.text = TimeUtils.timeStamp2String(memberBean?.birthday!!, "yyyy-MM-dd")
        } else {
            birthdayTv.text = ""
        }

        if (isValid(memberBean?.registerTime)) {
            // The register date uses a different pattern from the birthday, with year, month and
            // day written out.
            registerDateTv.text = TimeUtils.timeStamp2String(memberBean?.registerTime!!, "yyyy年MM月dd日")
        } else {
            registerDateTv.text = ""
        }

        registerShopTv.text = memberBean?.registerShopName
        memberAddressTv.text = memberBean?.address

        // Both buttons get their label and visibility from the card state. Their colour comes from
        // the menu check, but they stay clickable, and onClick sends taps without the permission
        // to an AuthorizationDialog. A status with no branch here leaves the buttons and watermark
        // as painted before.
        when (memberBean?.authFundVO?.fundType) {
            FundTypeEnum.FUND_ACCOUNT.value -> { //资金账户
                when (memberBean?.fundStatus) {
                    MemberStatusEnum.VALID.value -> {
                        // 会员的状态 有效
                        when {
                            AppUtil.isPosMenuValid("0110") -> { //充值
                                rechargeTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                rechargeTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                rechargeTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                rechargeTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        rechargeTv.text = "充值"
                        rechargeTv.visible()
                        when {
                            AppUtil.isPosMenuValid("0202") -> { //资金账户的挂失
                                lossTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                lossTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                lossTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                lossTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        lossTv.text = "挂失"
                        lossTv.visible()
                        fundStatusIv.gone()
                    }
                    // A lost fund account turns rechargeTv into 解挂 and lossTv into 注销, which are
                    // the same actions onClick runs for LOSS.
                    MemberStatusEnum.LOSS.value -> { // 会员的状态 挂失
                        when {

                            AppUtil.isPosMenuValid("0203") -> { //解挂
                                rechargeTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                rechargeTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                rechargeTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                rechargeTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        rechargeTv.text = "解挂"
                        rechargeTv.visible()
                        when {
                            AppUtil.isPosMenuValid("0204") -> { //资金账户的注销
                                lossTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                lossTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                lossTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                lossTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        lossTv.text = "注销"
                        lossTv.visible()
                        fundStatusIv.visible()
                        fundStatusIv.setImageResource(R.drawable.fund_status_loss) //挂失 水印
                    }
                    // A cancelled account gets no actions. Both buttons become invisible and the
                    // cancel watermark is shown.
                    MemberStatusEnum.CANCEL.value -> { // 会员的状态 注销

                        rechargeTv.invisible()
                        lossTv.invisible()

                        fundStatusIv.visible()
                        fundStatusIv.setImageResource(R.drawable.fund_status_cancel) //注销 水印
                    }
                }
            }
            else -> {
                when (memberBean?.authFundVO?.status) {
                    FundStatusEnum.VALID.value -> {    // 资金的状态 有效
                        when {
                            AppUtil.isPosMenuValid("0110") -> { //充值
                                rechargeTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                rechargeTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                rechargeTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                rechargeTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        rechargeTv.text = "充值"
                        rechargeTv.visible()
                        when {
                            AppUtil.isPosMenuValid("0202") -> { //资金账户的挂失
                                lossTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                lossTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                lossTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                lossTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        lossTv.text = "挂失"
                        lossTv.visible()
                        fundStatusIv.gone()
                    }
                    // A lost card of another type offers lift loss on lossTv, and rechargeTv is
                    // hidden. This is the reverse of the fund-account layout above.
                    FundStatusEnum.LOSS.value -> {    // 资金的状态 挂失

                        when {
                            //权限判断 解挂
                            AppUtil.isPosMenuValid("0203") -> {
                                lossTv.setBackgroundResource(R.drawable.bg_transparent_6_stroke_0075ff_1)
                                lossTv.setTextColor(Color.parseColor("#0075FF"))
                            }
                            else -> {
                                lossTv.setBackgroundResource(R.drawable.bg_dfdfdf_6)
                                lossTv.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        lossTv.text = "解挂"
                        lossTv.visible()
                        rechargeTv.invisible()

                        fundStatusIv.visible()
                        fundStatusIv.setImageResource(R.drawable.fund_status_loss)
                    }
                }
            }
        }
    }

    //刷新会员的储值
    private fun refreshStoreCard() {
        // A null memberBean skips the request entirely.
        if (memberBean == null) return
        val req = MemberReq.QueryReq()
        req.tenantIdSet = listOf(memberBean?.tenantId ?: "")
        // Only funds in VALID or LOSS status are requested, so a cancelled card never matches the
        // loop below.
        req.statusSet = listOf(FundStatusEnum.VALID.value, FundStatusEnum.LOSS.value) //资金的状态 有效、挂失
        NetWork.queryFundListForMember(req) {
            it.onSuccess { entity ->
                val data = entity.data
                data?.run {
                    // Matching is by fundNo against memberBean.fundNo. If several entries match,
                    // the last one wins. The four amounts are copied onto memberBean itself, not
                    // onto authFundVO.
                    for (index in data.indices) {
                        //遍历数据，匹配当前会员卡号
                        if (memberBean?.fundNo == data[index].fundNo) {
                            memberBean?.run {
                                fundId = data[index].fundId
                                amount = data[index].amount
                                giftAmount = data[index].giftAmount
                                remainAmount = data[index].remainAmount
                            }
                        }
                    }

                    //发送会员
                    LiveDataBus.get().with("PAGE_MEMBER_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(memberBean)
                }
                // Runs on every success, including when data was null.
                StoreCardCallback(this@MemberCenterFragment).invoke(entity)
            }
        }
    }

    //查询会员近期交易汇总
    private fun queryThreeMonthTradeInfo() {
        // The summary is keyed by tenantId, so without a valid one no request is sent.
        if (isNotValid(memberBean?.tenantId)) return
        val req = MemberReq.QueryReq()
        req.tenantId = memberBean?.tenantId
        NetWork.queryThreeMonthTradeInfo(req) {
            it.onSuccess(ThreeMonthTradeInfoCallback(this@MemberCenterFragment))
        }
    }

    private fun showFundLossDialog() {
        // Only the OK button reports the loss. Cancel just closes the dialog.
        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {//挂失资金账户
            override fun onConfirmOk() {
                fundLoss()
            }

            override fun onConfirmCancel() {}
        }).setContent("确定挂失这张卡吗？").setOkBtn("确认挂失").show()
    }

    /**
     * Uses authFundVO.fundId together with the equipment and cashier ids from the login info. A
     * failed call only toasts and leaves memberBean unchanged.
     */
    private fun fundLoss() {
        val req = FundReq()
        req.fundId = memberBean?.authFundVO?.fundId
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId
        NetWork.fundLoss(req) {
            it.onSuccess {
                //内存中 更新授权会员的状态
                memberBean?.fundStatus = MemberStatusEnum.LOSS.value

                refreshMember()
                // Toasts "挂失成功" and reloads the member and card, or shows the server message
                FundLossResultHandler(this@MemberCenterFragment).invoke(it)
            }
            it.onFail {
                AppUtil.showToast("挂失失败")
            }
        }
    }

    private fun showFundUnLossDialog() {
        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {//解挂资金账户
            override fun onConfirmOk() {
                fundUnLoss()
            }

            override fun onConfirmCancel() {}
        }).setContent("确定解挂？").setOkBtn("确认解挂").show()
    }

    /**
     * Mirrors fundLoss, but returns early when memberBean is null and sets the status back to
     * VALID on success.
     */
    private fun fundUnLoss() {
        if (memberBean == null) {
            return
        }
        val req = FundReq()
        req.fundId = memberBean?.authFundVO?.fundId
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId
        NetWork.fundUnLoss(req) {
            it.onSuccess {
                //内存中 更新授权会员的状态
                memberBean?.fundStatus = MemberStatusEnum.VALID.value

                refreshMember()
                // Toasts "解挂成功" and reloads the member and card, or shows the server message
                FundUnLossResultHandler(this@MemberCenterFragment).invoke(it)
            }
            it.onFail {
                AppUtil.showToast("解挂失败")
            }
        }
    }

    private fun showCancelMemberDialog() {
        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
            override fun onConfirmOk() {
                // An empty md5Password means the card has no password, so cancelFund runs with
                // null. Otherwise MemberPasswordDialog collects the password first.
                if (isNotValid(memberBean?.authFundVO?.md5Password)) { //判断md5Password是否为空,为空直接调用请求,否则就弹框输入密码
                    cancelFund(null)
                } else { //弹框输入密码
                    MemberPasswordDialog(requireContext(), memberBean?.authFundVO, CancelFundConfirmCallback(this@MemberCenterFragment)).show()
                }
            }

            override fun onConfirmCancel() {

            }
        }).setContent("会员注销后不可恢复，是否继续？\n退还本金：￥${memberBean?.amount}")
                .setOkBtn("确认注销")
                .show()
    }

    /**
     * Shows loading before the request. On success the status is set to CANCEL locally,
     * CancelFundSuccessHandler saves and prints the refund order and closes the page, and the
     * screen is redrawn.
     */
    fun cancelFund(password: String?) {
        showLoading()
        val req = FundReq.CancelReq()
        // Takes fundId from memberBean, which refreshStoreCard copies from the matched card, not
        // from authFundVO.
        req.fundId = memberBean?.fundId
        req.cancel = 1
        // The password is set only when it is non-empty, so the no-password path sends the request
        // without it.
        if (isValid(password)) { //不为空，则添加该字段
            req.password = password
        }
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId

        // The code is generated once and captured, so the request and CancelFundSuccessHandler
        // receive the same flow code.
        val flowCode = StringUtils.getUniqueCode("04")
        req.flowCode = flowCode

        NetWork.cancelFund(req) {
            it.onSuccess {

                //内存中 更新授权会员的状态
                memberBean?.fundStatus = MemberStatusEnum.CANCEL.value

                //插入订单 保存到数据库，打印凭条
                CancelFundSuccessHandler(this@MemberCenterFragment, flowCode).invoke(it)

                refreshMember()
            }
            // Failures reported by the server and transport errors go to separate handlers.
            // Neither one changes fundStatus.
            it.onFail(CancelFundResultHandler(this@MemberCenterFragment))
            //注销失败
            it.onError(CancelFundErrorHandler(this@MemberCenterFragment))
        }
    }

    /**
     * Runs on the app's easyThread executor, so the database insert and the printing happen off
     * the main thread, in that order. The bean passed in is changed in place, so any other holder
     * of the same object sees its amounts and point set to "0".
     */
    fun insertRechargeRefundOrderAndPrint(flowCode: String, memberBean: MemberBean) {
        MainApplication.getInstance().easyThread.execute {
            val rechargeRefundOrder = RechargeRefundOrder().apply {
                this.flowCode = flowCode //退款流水号
                this.rechargeFlowCode = ""
                // The refund total is taken before the fields are zeroed. For amount "100" and
                // giftAmount "20" it is add("100", "20").
                this.actualFee = add(memberBean.amount, memberBean.giftAmount) //实退金额
                this.rechargeRefundTime = System.currentTimeMillis().toString()
                this.tenantId = AppStatics.sLoginInfoBean?.tenantId
                this.tenantName = AppStatics.sLoginInfoBean?.stallName
                this.cashierId = AppStatics.sLoginInfoBean?.userId
                this.cashierName = AppStatics.sLoginInfoBean?.fullName
            }
            //暂存
            val amount = memberBean.amount
            val giftAmount = memberBean.giftAmount
            val remainAmount = memberBean.remainAmount
            val point = memberBean.point

            memberBean.amount = "0"
            memberBean.giftAmount = "0"
            memberBean.remainAmount = "0"
            memberBean.point = "0"

            rechargeRefundOrder.memberBean = memberBean
            rechargeRefundOrder.fundNo = memberBean.fundNo
            rechargeRefundOrder.phone = memberBean.phone
            rechargeRefundOrder.payChannelName = "现金" //注销没有实退渠道,默认现金

            //插入数据
            AppDatabase.getDatabase(MainApplication.getInstance()).rechargeRefundOrderDao().insert(rechargeRefundOrder)

            //打印
            val rechargeRefundPrintModel = CRechargeRefundPrintModel()
            rechargeRefundPrintModel.flowCode = flowCode //退款流水号

            //实退渠道、实退金额
            val payOrderDetailVO = PayOrderDetailVO()
            payOrderDetailVO.payChannelName = "现金"
            // The receipt's cash line repeats the same sum as actualFee. Principal and gift are
            // printed separately from the saved locals, and the remaining amount is printed as
            // "0".
            payOrderDetailVO.actualFee = add(amount, giftAmount) //现金支付

            rechargeRefundPrintModel.payOrderDetailVO = payOrderDetailVO

            rechargeRefundPrintModel.amount = amount //实退本金
            rechargeRefundPrintModel.giftAmount = giftAmount //实退赠金
            rechargeRefundPrintModel.remainAmount = "0" //实退剩余金额

            rechargeRefundPrintModel.memberBean = memberBean //会员卡信息
            ReceiptPrintUtil.printRechargeRefundReceipt(rechargeRefundPrintModel)
        }
    }

    /**
     * Recharge is refused only when store is not 1 and the type is STORE_ACCOUNT. For example,
     * store 0 with a store account shows the toast, while store 1 or any other type goes on.
     * RechargeActivity receives memberBean, not fundInfo.
     */
    private fun gotoRechargeActivity(fundInfo: FundInfo) {
        //是否为储值卡
        if (fundInfo.store != 1) {
            if (fundInfo.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
                AppUtil.showToast("该卡不允许充值")
                return
            }
        }

        activity?.run {
            // Skips starting the activity when the host activity is already finishing.
            if (!isFinishing) {
                val intent = Intent(this, RechargeActivity::class.java)
                intent.putExtra("ENTER_PAGE", PageEnum.MEMBER_CENTER.value)
                val bundle = Bundle()
                bundle.putSerializable("SD_MEMBER_INFO", memberBean)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Sends the current bean so the switch page can start from it. Any member change comes back
     * through the bus key observed in initBus.
     */
    private fun gotoCardSwitchActivity() {
        val intent = Intent(activity, CardSwitchActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The callback reloads the card list, which then posts the updated bean through the bus.
     */
    private fun showStoreCardQueryDialog() {
        StoreCardBindDialog(requireContext(), memberBean) {
            //回调刷新会员
            refreshStoreCard()
        }.show()
    }

    /**
     * Like the other navigation helpers, it passes memberBean as a serializable extra under
     * "SD_MEMBER_INFO".
     */
    private fun gotoMemberModifyPasswordActivity() {
        val intent = Intent(activity, MemberModifyPasswordActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Editing uses the registration page. ENTER_PAGE set to MEMBER_CENTER lets that page know it
     * was opened from here.
     */
    private fun gotoMemberRegisterActivity() {
        val intent = Intent(activity, MemberRegisterActivity::class.java)
        intent.putExtra("ENTER_PAGE", PageEnum.MEMBER_CENTER.value)
        val bundle = Bundle()
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Unlike the edit and coupon pages, no ENTER_PAGE extra is sent here.
     */
    private fun gotoMemberTradeRecordActivity() {
        val intent = Intent(activity, MemberTradeRecordActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opened by tapping the coupon count. It sends ENTER_PAGE as MEMBER_CENTER together with the
     * bean.
     */
    private fun gotoMemberCouponActivity() {
        val intent = Intent(activity, MemberCouponActivity::class.java)
        intent.putExtra("ENTER_PAGE", PageEnum.MEMBER_CENTER.value)
        val bundle = Bundle()
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Left empty; setup happens in afterViewCreated.
     */
    override fun afterCreateView(bundle: Bundle?) {
    }

    /**
     * Left empty; the bus observer is lifecycle-bound to the fragment, and no other teardown is
     * done here.
     */
    override fun afterDestroyView() {
    }
}
