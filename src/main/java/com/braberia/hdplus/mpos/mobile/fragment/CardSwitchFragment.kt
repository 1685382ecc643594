/*
 * Shows a member's fund cards in two tabs, split by remaining amount, and lets the user unbind a
 * card or set one as default. On view creation it reads the member from the host activity's
 * intent, starts the fund query, then binds views and listeners. The query result fills totalData,
 * updates both tab counts and calls switchMode, which hands the matching subset to the adapter.
 * Tab clicks change currentMode and refilter the cached list without querying again. Unbinding
 * opens a dialog that holds a reference to the query method, and setting a default posts the
 * member on the bus and closes the activity.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.adapter.StoreCardAdapter
import com.braberia.hdplus.mpos.mobile.bean.req.MemberReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.dialog.UnbindStoreFundDialog
import com.braberia.hdplus.mpos.mobile.enums.FundStatusEnum
import brineren.pda_app.common.fragment.BaseFragment

class CardSwitchFragment : BaseFragment(), View.OnClickListener {
    private val storeCardAdapter: StoreCardAdapter by lazy { StoreCardAdapter() }
    /**
     * Starts in valid mode, so the first switchMode after loading shows the cards with a balance
     * left.
     */
    private var currentMode: Int = VALID_CARD
    private lateinit var backTv: TextView
    internal lateinit var validTv: TextView
    internal lateinit var invalidTv: TextView
    private lateinit var cardRv: RecyclerView
    /**
     * Unfiltered cache of the last query result; both tabs are filtered from it, so switching tabs
     * needs no network call.
     */
    internal val totalData: MutableList<FundInfo> = ArrayList()
    private var memberBean: MemberBean? = null

    override fun getContentView(): Int {
        return R.layout.card_switch_fragment
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // The query starts before initView runs, and its callback writes validTv and invalidTv, so
        // it relies on initView having run before the result arrives.
        initData()
        initView(view)
        bindListener()
    }

    private fun initData() {
        memberBean = activity?.intent?.extras?.getSerializable("SD_MEMBER_INFO") as MemberBean?
        storeCardAdapter.setMemberBean(memberBean)
        queryFundListForMember()
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        validTv = view.findViewById(R.id.valid_tv)
        invalidTv = view.findViewById(R.id.invalid_tv)
        cardRv = view.findViewById(R.id.card_rv)
        cardRv.layoutManager = LinearLayoutManager(requireContext())
        cardRv.adapter = storeCardAdapter
            .setOnUnbindListener {
                showUnbindStoreCardDialog(it)
            }
            .setOnSetDefaultListener {
                // The member is posted under this key and the activity then closes, so another
                // screen can refresh from it.
                LiveDataBus.get().with("PAGE_MEMBER_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(memberBean)
                activity?.finish()
            }
    }

    override fun afterCreateView(bundle: Bundle?) {
    }

    override fun afterDestroyView() {
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        validTv.setOnClickListener(this)
        invalidTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.valid_tv -> {
                // Tapping the tab that is already active returns early and does not refilter.
                if (currentMode == VALID_CARD) {
                    return
                }
                currentMode = VALID_CARD
                switchMode()
            }
            R.id.invalid_tv -> {
                if (currentMode == INVALID_CARD) {
                    return
                }
                currentMode = INVALID_CARD
                switchMode()
            }
            R.id.back_tv -> {
                CLog.e("切换卡 点击返回")
                activity?.finish()
            }
        }
    }

    // Shows cards with a positive balance in valid mode, used-up cards otherwise
    internal fun switchMode() {
        if (currentMode == VALID_CARD) {
            storeCardAdapter.setData(totalData.filter { greaterThan(it.remainAmount, "0") })
        } else {
            storeCardAdapter.setData(totalData.filter { lessThanOrEqual(it.remainAmount, "0") })
        }
    }

    private fun showUnbindStoreCardDialog(data: FundInfo) {
        // Passing queryFundListForMember as a function reference lets the dialog run the query
        // again, which reloads totalData and both counts.
        UnbindStoreFundDialog(
            requireContext(),
            data,
            memberBean,
            ::queryFundListForMember
        ).show()
    }

    private fun queryFundListForMember() {
        val memberReq = MemberReq.QueryReq()
        // Needs a member with a tenantId; if memberBean or its tenantId is null, the !! throws
        // before any request is sent.
        memberReq.tenantIdSet = listOf(memberBean?.tenantId!!)
        // Only funds with the VALID or LOSS status are requested.
        memberReq.statusSet = listOf(
            FundStatusEnum.VALID.value,
            FundStatusEnum.LOSS.value,
        )
        NetWork.queryFundListForMember(memberReq) {
            it.onSuccess {
                totalData.clear()
                // A null response body clears the list rather than keeping the old cards.
                totalData.addAll(it?.data ?: emptyList())
                // The counts use the same two predicates as switchMode, so each label matches the
                // list shown under that tab.
                validTv.text = "可使用(${totalData.filter { greaterThan(it.remainAmount, "0") }.size})"
                invalidTv.text = "已用完(${totalData.filter { lessThanOrEqual(it.remainAmount, "0") }.size})"
                switchMode()
            }
        }
    }

    companion object {
        /**
         * These two values are the only modes that currentMode takes.
         */
        const val VALID_CARD = 0
        const val INVALID_CARD = 1
    }
}
