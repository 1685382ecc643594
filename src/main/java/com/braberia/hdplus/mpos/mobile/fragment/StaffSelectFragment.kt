/*
 * Shows a searchable, paged list of staff from the network and hands the tapped entry back to the
 * opening page. onCreate registers the scan launcher. afterViewCreated then binds the views and
 * loads page 0. Search, scan results and bus scan values all call refreshStaff, while the scroll
 * listener requests later pages. pageNum and maxPageNum are shared by refreshStaff, the scroll
 * listener and the response callback, which together decide what gets loaded and what is kept.
 * Tapping an item posts the adapter's selectStaff on a LiveDataBus channel chosen by enterPage and
 * closes the activity.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.adapter.StaffAdapter
import com.braberia.hdplus.mpos.mobile.bean.req.StaffReq
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import brineren.pda_app.common.fragment.BaseFragment

class StaffSelectFragment : BaseFragment(), View.OnClickListener {

    /**
     * 页面布局
     */
    override fun getContentView(): Int {
        return R.layout.staff_select_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册Activity返回结果
        staffScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.also { intent ->
                    if (intent.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                        val scanResult: HmsScan? = intent.getParcelableExtra("SCAN_RESULT")
                        scanResult?.also { hmsScan ->
                            searchEt.setText(hmsScan.originalValue)
                            refreshStaff()
                        }
                    }
                }
            }
        }
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
        initBus()
    }

    override fun afterCreateView(savedInstanceState: Bundle?) {
    }

    override fun afterDestroyView() {
    }

    /**
     * 控件定义
     */
    private lateinit var backTv: TextView
    private lateinit var staffRv: RecyclerView
    private lateinit var searchEt: EditText
    private lateinit var scanIfv: IconFontView

    /**
     * 扫一扫-跳转回调
     */
    private var staffScanLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 营业员Adapter
     */
    private val staffAdapter: StaffAdapter by lazy { StaffAdapter() }

    /**
     * 页码-最大
     */
    private var maxPageNum: Int = 0

    /**
     * 页码
     */
    private var pageNum: Int = 0

    /**
     * 页面大小
     */
    private val pageSize: Int = 50

    @SuppressLint("NotifyDataSetChanged")
    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        staffRv = view.findViewById(R.id.staff_rv)
        searchEt = view.findViewById(R.id.search_et)
        scanIfv = view.findViewById(R.id.scan_ifv)

        staffRv.layoutManager = LinearLayoutManager(requireContext())
        staffRv.adapter = staffAdapter.setOnClickListener {
            // Only the two listed page values post a selection. For any other value the activity
            // closes without posting anything.
            val enterPage = this.enterPage
            if (enterPage == PageEnum.SETTLE_ACCOUNTS.value) {
                LiveDataBus.get().with("PAGE_SETTLE_ACCOUNTS_SELECT_STAFF_FINISH").postValue(staffAdapter.selectStaff)
            } else if (enterPage == PageEnum.RECHARGE_ACTIVITY.value) {
                LiveDataBus.get().with("PAGE_RECHARGE_ACTIVITY_SELECT_STAFF_FINISH").postValue(staffAdapter.selectStaff)
            }
            // 关闭当前页面
            activity?.finish()
        }
        // Preselects the staff passed in through the STAFF_VO extra. The safe cast leaves null
        // when the extra is absent or of another type.
        @Suppress("DEPRECATION")
        staffAdapter.selectStaff = activity?.intent?.getSerializableExtra("STAFF_VO") as? StaffVO

        staffRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads the next page once scrolling changes state while the last item is visible
                // and pages remain. With total 120 and pageSize 50, pages 0, 1 and 2 are fetched.
                if ((staffRv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == staffAdapter.itemCount - 1 &&
                        pageNum < maxPageNum) {
                    // pageNum is raised before the request so that queryStaff sends the new
                    // number.
                    ++pageNum
                    queryStaff()
                }
            }
        })

        // Any editor action restarts the search from page 0. Returning true consumes the action.
        searchEt.setOnEditorActionListener { _, _, _ ->
            refreshStaff()
            true
        }
        refreshStaff()
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        scanIfv.setOnClickListener(this)
    }

    private fun initBus() {
        setOnScanValue {
            searchEt.setText(it)
            refreshStaff()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("选择营业员 点击返回")
                activity?.finish()
            }
            R.id.scan_ifv -> {
                CLog.e("选择营业员 点击扫描")
                val intent = Intent(requireContext(), ScanKitActivity::class.java)
                staffScanLauncher?.launch(intent)
            }
        }
    }


    /**
     * 刷新营业员列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshStaff() {
        // Scrolls to the top and resets the page so the next response replaces the list rather
        // than appending.
        staffRv.scrollToPosition(0)
        pageNum = 0
        queryStaff()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun queryStaff() {
        val queryReq = StaffReq.QueryReq()
        // Captures the page at request time so the response can be checked against pageNum, which
        // may have changed meanwhile.
        val reqPageNum = pageNum
        queryReq.pageNum = reqPageNum
        queryReq.pageSize = pageSize
        if (searchEt.text.isValid()) {
            queryReq.search = searchEt.text.toString()
        }
        // The query asks only for entries whose status is 1.
        queryReq.statusSet = listOf(1)
        NetWork.queryStaff(queryReq) {
            it.onSuccess {
                // A response is dropped when refreshStaff has since reset pageNum below its page,
                // so stale pages are never appended. Page 0 responses always pass this check.
                if (reqPageNum <= pageNum && it?.data?.dataList != null) {
                    val nowList = it.data!!.dataList!!
                    val total = it.data?.total ?: 0
                    // 首页
                    if (reqPageNum == 0) {
                        // A single match is selected automatically.
                        if (nowList.size == 1) {
                            staffAdapter.selectStaff = nowList[0]
                        }
                        staffAdapter.setData(nowList)
                        // The last zero-based page index. Total 100 gives 1, total 101 gives 2,
                        // and total 0 gives -1, which blocks further loads.
                        maxPageNum = if (total % pageSize == 0) {
                            (total / pageSize) - 1
                        } else {
                            total / pageSize
                        }
                    }
                    // 其他页
                    else {
                        // Later pages are appended to the existing data and announced as a range
                        // insertion starting at the old count.
                        val startIndex = staffAdapter.itemCount
                        staffAdapter.data.addAll(nowList)
                        staffAdapter.notifyItemRangeInserted(startIndex, nowList.size)
                    }
                }
            }
        }
    }
}
