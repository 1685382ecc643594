/*
 * Shows a bottom-anchored dialog for filtering history receipts by range (device or shop), receipt
 * type and time window, and returns the chosen values to the caller through the listener when the
 * user confirms. The constructor's mutable parameters hold the current selection. The init block
 * inflates the layout, looks up every label, paints the incoming selection with initView, and only
 * then routes all taps to onClick through bindListener. Each tap updates a field and restyles the
 * affected labels together, so the highlighted labels match the fields. Custom dates go from the
 * begin picker to the end picker to validation, and only a valid pair is written to beginTime and
 * endTime.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.format2String
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.DensityUtils
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.enums.HistoryReceiptTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TimePickerEnum
import java.util.Calendar
import java.util.Date

/**
 * 历史小票筛选弹窗
 */
class ReceiptFilterDialog(
    val mContext: Context,
    private var receiptRange: Int?,
    private var receiptType: Int,
    private var receiptTime: Int,
    private var beginTime: Date,
    private var endTime: Date,
    private val listener: ((receiptRange: Int, receiptType: Int, receiptTime: Int, beginTime: Date, endTime: Date) -> Unit)
) : BaseDialog(mContext, false), View.OnClickListener {
    /**
     * Label references are vals assigned in init, so they must all be looked up there before
     * initView or bindListener touch them.
     */
    private val deviceTv: TextView
    private val shopTv: TextView
    private val saleTv: TextView
    private val refundTv: TextView
    private val rechargeTv: TextView
    private val todayTv: TextView
    private val threeDaysTv: TextView
    private val sevenDaysTv: TextView
    private val thirtyDaysTv: TextView
    private val thisMonthTv: TextView
    private val lastMonthTv: TextView
    private val beginTimeTv: TextView
    private val endTimeTv: TextView
    private val resetTv: TextView
    private val confirmTv: TextView
    /**
     * Caption of the range row; it is hidden together with the device and shop labels when no
     * range is passed in.
     */
    private val receiptRangeTv: TextView

    init {
        // The dialog fills the screen width and 83% of the screen height, truncated to an int. For
        // example, a 2340 px tall screen gives 2340 * 0.83 = 1942.2, so the height is 1942 px.
        val view: View = setContentView(
            R.layout.receipt_filter_dialog,
            ViewGroup.LayoutParams.MATCH_PARENT,
            (DeviceUtil.getScreenHeight(mContext) * 0.83).toInt(), true
        )
        // 设置弹窗从底部弹出
        setGravity(Gravity.BOTTOM)
        // 默认隐藏软键盘
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val window: Window = getWindow()!!
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.dimAmount = 0.6f
        // Every label below must exist in receipt_filter_dialog with these ids, because the fields
        // are non-null TextViews.
        deviceTv = view.findViewById(R.id.device_tv)
        shopTv = view.findViewById(R.id.shop_tv)
        saleTv = view.findViewById(R.id.sale_tv)
        refundTv = view.findViewById(R.id.refund_tv)
        rechargeTv = view.findViewById(R.id.recharge_tv)
        todayTv = view.findViewById(R.id.today_tv)
        threeDaysTv = view.findViewById(R.id.three_days_tv)
        sevenDaysTv = view.findViewById(R.id.seven_days_tv)
        thirtyDaysTv = view.findViewById(R.id.thirty_days_tv)
        thisMonthTv = view.findViewById(R.id.this_month_tv)
        lastMonthTv = view.findViewById(R.id.last_month_tv)
        beginTimeTv = view.findViewById(R.id.begin_time_tv)
        endTimeTv = view.findViewById(R.id.end_time_tv)
        resetTv = view.findViewById(R.id.reset_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)
        receiptRangeTv = view.findViewById(R.id.receipt_range_tv)

        // initView must run before bindListener so the incoming selection is painted before any
        // tap can change the fields.
        initView()
        bindListener()
    }

    /**
     * 初始化 view
     */
    private fun initView() {
        // The two range labels behave as exclusive choices: the selected one gets the highlighted
        // background and white text, and the other gets the plain background and dark text. A
        // non-null value that matches neither branch leaves both labels as the layout draws them.
        when (receiptRange) {
            HistoryReceiptTypeEnum.DEVICE.value -> {
                deviceTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                shopTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                deviceTv.setTextColor(Color.parseColor("#FFFFFF"))
                shopTv.setTextColor(Color.parseColor("#333333"))
            }
            HistoryReceiptTypeEnum.SHOP.value -> {
                deviceTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                shopTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                deviceTv.setTextColor(Color.parseColor("#333333"))
                shopTv.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // A null range hides the whole row. The caption is made invisible, so it keeps its
            // space, while both buttons are made gone. The field stays null, and confirm later
            // substitutes SHOP.
            null -> {
                receiptRangeTv.invisible()
                deviceTv.gone()
                shopTv.gone()
            }
        }
        // At most one type label is highlighted. ALL is shown by leaving all three plain rather
        // than by a label of its own.
        when (receiptType) {
            OuterOrderTypeEnum.TRADE.value -> {
                saleTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                saleTv.setTextColor(Color.parseColor("#FFFFFF"))
                refundTv.setTextColor(Color.parseColor("#333333"))
                rechargeTv.setTextColor(Color.parseColor("#333333"))
            }
            OuterOrderTypeEnum.REFUND.value -> {
                saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                refundTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                saleTv.setTextColor(Color.parseColor("#333333"))
                refundTv.setTextColor(Color.parseColor("#FFFFFF"))
                rechargeTv.setTextColor(Color.parseColor("#333333"))
            }
            OuterOrderTypeEnum.RECHARGE.value -> {
                saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                rechargeTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                saleTv.setTextColor(Color.parseColor("#333333"))
                refundTv.setTextColor(Color.parseColor("#333333"))
                rechargeTv.setTextColor(Color.parseColor("#FFFFFF"))
            }
            OuterOrderTypeEnum.ALL.value -> {
                saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                saleTv.setTextColor(Color.parseColor("#333333"))
                refundTv.setTextColor(Color.parseColor("#333333"))
                rechargeTv.setTextColor(Color.parseColor("#333333"))
            }
        }
        // Exactly one time label is highlighted for the six preset values. Only the custom value
        // also writes the begin and end labels, so for a preset those labels keep the layout's
        // text.
        when (receiptTime) {
            TimePickerEnum.TODAY.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                todayTv.setTextColor(Color.parseColor("#FFFFFF"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                threeDaysTv.setTextColor(Color.parseColor("#333333"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                sevenDaysTv.setTextColor(Color.parseColor("#333333"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#333333"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thisMonthTv.setTextColor(Color.parseColor("#333333"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                lastMonthTv.setTextColor(Color.parseColor("#333333"))
            }
            TimePickerEnum.THREE_DAYS.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                todayTv.setTextColor(Color.parseColor("#333333"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                threeDaysTv.setTextColor(Color.parseColor("#FFFFFF"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                sevenDaysTv.setTextColor(Color.parseColor("#333333"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#333333"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thisMonthTv.setTextColor(Color.parseColor("#333333"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                lastMonthTv.setTextColor(Color.parseColor("#333333"))
            }
            TimePickerEnum.SEVEN_DAYS.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                todayTv.setTextColor(Color.parseColor("#333333"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                threeDaysTv.setTextColor(Color.parseColor("#333333"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                sevenDaysTv.setTextColor(Color.parseColor("#FFFFFF"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#333333"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thisMonthTv.setTextColor(Color.parseColor("#333333"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                lastMonthTv.setTextColor(Color.parseColor("#333333"))
            }
            TimePickerEnum.THIRTY_DAYS.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                todayTv.setTextColor(Color.parseColor("#333333"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                threeDaysTv.setTextColor(Color.parseColor("#333333"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                sevenDaysTv.setTextColor(Color.parseColor("#333333"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#FFFFFF"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thisMonthTv.setTextColor(Color.parseColor("#333333"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                lastMonthTv.setTextColor(Color.parseColor("#333333"))
            }
            TimePickerEnum.THIS_MONTH.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                todayTv.setTextColor(Color.parseColor("#333333"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                threeDaysTv.setTextColor(Color.parseColor("#333333"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                sevenDaysTv.setTextColor(Color.parseColor("#333333"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#333333"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                thisMonthTv.setTextColor(Color.parseColor("#FFFFFF"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                lastMonthTv.setTextColor(Color.parseColor("#333333"))
            }
            TimePickerEnum.LAST_MONTH.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                todayTv.setTextColor(Color.parseColor("#333333"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                threeDaysTv.setTextColor(Color.parseColor("#333333"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                sevenDaysTv.setTextColor(Color.parseColor("#333333"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#333333"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thisMonthTv.setTextColor(Color.parseColor("#333333"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                lastMonthTv.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // Custom has no preset label of its own, so all six presets are plain and the chosen
            // dates are shown instead.
            TimePickerEnum.CUSTOM.value -> {
                todayTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                todayTv.setTextColor(Color.parseColor("#333333"))
                threeDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                threeDaysTv.setTextColor(Color.parseColor("#333333"))
                sevenDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                sevenDaysTv.setTextColor(Color.parseColor("#333333"))
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#333333"))
                thisMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                thisMonthTv.setTextColor(Color.parseColor("#333333"))
                lastMonthTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                lastMonthTv.setTextColor(Color.parseColor("#333333"))
                // Dates are shown at day precision only, and the validation in
                // showEndTimePickerDialog also compares whole days.
                beginTimeTv.text = beginTime.format2String("yyyy-MM-dd")
                endTimeTv.text = endTime.format2String("yyyy-MM-dd")
            }
        }
    }

    /**
     * 绑定监听
     */
    private fun bindListener() {
        // Every clickable label shares this dialog as its listener. onClick tells them apart by
        // view id, so a new label needs both a setOnClickListener line here and a branch there.
        deviceTv.setOnClickListener(this)
        shopTv.setOnClickListener(this)
        saleTv.setOnClickListener(this)
        refundTv.setOnClickListener(this)
        rechargeTv.setOnClickListener(this)
        todayTv.setOnClickListener(this)
        threeDaysTv.setOnClickListener(this)
        sevenDaysTv.setOnClickListener(this)
        thirtyDaysTv.setOnClickListener(this)
        thisMonthTv.setOnClickListener(this)
        lastMonthTv.setOnClickListener(this)
        beginTimeTv.setOnClickListener(this)
        endTimeTv.setOnClickListener(this)
        resetTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
    }

    /**
     * Dispatches on the tapped view's id. Each selection branch restyles the labels it affects and
     * stores the matching value, and the time pickers, reset and confirm are delegated or handled
     * at the end.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Range selection is exclusive and not a toggle: tapping an already selected range
            // just repaints it the same way.
            R.id.device_tv -> {
                deviceTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                deviceTv.setTextColor(Color.parseColor("#FFFFFF"))
                shopTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                shopTv.setTextColor(Color.parseColor("#333333"))
                receiptRange = HistoryReceiptTypeEnum.DEVICE.value
            }
            R.id.shop_tv -> {
                deviceTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                deviceTv.setTextColor(Color.parseColor("#333333"))
                shopTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                shopTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptRange = HistoryReceiptTypeEnum.SHOP.value
            }
            // The type labels act as toggles. Tapping the selected one clears the choice back to
            // ALL with no label highlighted, and tapping another selects it exclusively. For
            // example, tapping sale twice goes TRADE, then ALL.
            R.id.sale_tv -> {
                if (receiptType == OuterOrderTypeEnum.TRADE.value) {
                    receiptType = OuterOrderTypeEnum.ALL.value
                    saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    saleTv.setTextColor(Color.parseColor("#333333"))
                    refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    refundTv.setTextColor(Color.parseColor("#333333"))
                    rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    rechargeTv.setTextColor(Color.parseColor("#333333"))
                } else {
                    saleTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                    saleTv.setTextColor(Color.parseColor("#FFFFFF"))
                    refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    refundTv.setTextColor(Color.parseColor("#333333"))
                    rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    rechargeTv.setTextColor(Color.parseColor("#333333"))
                    receiptType = OuterOrderTypeEnum.TRADE.value
                }
            }
            // Same toggle rule as sale, applied to REFUND.
            R.id.refund_tv -> {
                if (receiptType == OuterOrderTypeEnum.REFUND.value) {
                    receiptType = OuterOrderTypeEnum.ALL.value
                    saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    saleTv.setTextColor(Color.parseColor("#333333"))
                    refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    refundTv.setTextColor(Color.parseColor("#333333"))
                    rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    rechargeTv.setTextColor(Color.parseColor("#333333"))
                } else {
                    refundTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                    refundTv.setTextColor(Color.parseColor("#FFFFFF"))
                    saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    saleTv.setTextColor(Color.parseColor("#333333"))
                    rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    rechargeTv.setTextColor(Color.parseColor("#333333"))
                    receiptType = OuterOrderTypeEnum.REFUND.value
                }
            }
            // Same toggle rule as sale, applied to RECHARGE.
            R.id.recharge_tv -> {
                if (receiptType == OuterOrderTypeEnum.RECHARGE.value) {
                    receiptType = OuterOrderTypeEnum.ALL.value
                    saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    saleTv.setTextColor(Color.parseColor("#333333"))
                    refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    refundTv.setTextColor(Color.parseColor("#333333"))
                    rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    rechargeTv.setTextColor(Color.parseColor("#333333"))
                } else {
                    rechargeTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                    rechargeTv.setTextColor(Color.parseColor("#FFFFFF"))
                    saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    saleTv.setTextColor(Color.parseColor("#333333"))
                    refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
                    refundTv.setTextColor(Color.parseColor("#333333"))
                    receiptType = OuterOrderTypeEnum.RECHARGE.value
                }
            }
            // A preset clears every time highlight first and then highlights itself. It changes
            // only receiptTime, so beginTime, endTime and their labels keep any earlier custom
            // dates.
            R.id.today_tv -> {
                resetOtherTimeSelections()
                todayTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                todayTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptTime = TimePickerEnum.TODAY.value
            }
            R.id.three_days_tv -> {
                resetOtherTimeSelections()
                threeDaysTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                threeDaysTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptTime = TimePickerEnum.THREE_DAYS.value
            }
            R.id.seven_days_tv -> {
                resetOtherTimeSelections()
                sevenDaysTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                sevenDaysTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptTime = TimePickerEnum.SEVEN_DAYS.value
            }
            R.id.thirty_days_tv -> {
                resetOtherTimeSelections()
                thirtyDaysTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                thirtyDaysTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptTime = TimePickerEnum.THIRTY_DAYS.value
            }
            R.id.this_month_tv -> {
                resetOtherTimeSelections()
                thisMonthTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                thisMonthTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptTime = TimePickerEnum.THIS_MONTH.value
            }
            R.id.last_month_tv -> {
                resetOtherTimeSelections()
                lastMonthTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                lastMonthTv.setTextColor(Color.parseColor("#FFFFFF"))
                receiptTime = TimePickerEnum.LAST_MONTH.value
            }
            // The begin picker does not write beginTime itself. Its chosen date is passed on to
            // the end picker and is stored only if that picker's validation passes.
            R.id.begin_time_tv -> showBeginTimePickerDialog()
            // Opening the end picker directly validates against the stored beginTime, so the user
            // can change only the end date.
            R.id.end_time_tv -> showEndTimePickerDialog(beginTime)
            R.id.reset_tv -> resetAllSelections()
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closed. A hidden range row reports SHOP because receiptRange is still null.
            R.id.confirm_tv -> {
                CLog.e("历史小票筛选 点击确定")
                dismiss()
                // The dates are reported even for a preset time. For a preset they are whatever
                // beginTime and endTime last held, either the constructor values or the last valid
                // custom pair.
                listener.invoke(
                    receiptRange ?: HistoryReceiptTypeEnum.SHOP.value,
                    receiptType,
                    receiptTime,
                    beginTime,
                    endTime
                )
            }
        }
    }

    /**
     * 重置其它时间选择状态
     */
    private fun resetOtherTimeSelections() {
        // Restores the plain style on all six preset labels. Callers then highlight one of them,
        // or none in the custom-date case.
        val views = listOf(todayTv, threeDaysTv, sevenDaysTv, thirtyDaysTv, thisMonthTv, lastMonthTv)
        views.forEach {
            it.setBackgroundResource(R.drawable.bg_f4f4f4_5)
            it.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * 重置所有选择状态
     */
    private fun resetAllSelections() {
        // Reset selects DEVICE only when the range row is shown. A null receiptRange, meaning the
        // row was hidden, stays null so confirm still falls back to SHOP.
        if (receiptRange != null) {
            deviceTv.setBackgroundResource(R.drawable.bg_0075ff_5)
            deviceTv.setTextColor(Color.parseColor("#FFFFFF"))
            shopTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
            shopTv.setTextColor(Color.parseColor("#333333"))
            receiptRange = HistoryReceiptTypeEnum.DEVICE.value
        }
        // Clears every type highlight, matching the ALL state set just below.
        saleTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
        saleTv.setTextColor(Color.parseColor("#333333"))
        refundTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
        refundTv.setTextColor(Color.parseColor("#333333"))
        rechargeTv.setBackgroundResource(R.drawable.bg_f4f4f4_5)
        rechargeTv.setTextColor(Color.parseColor("#333333"))
        receiptType = OuterOrderTypeEnum.ALL.value
        // After clearing the presets, today is the only highlighted time label and receiptTime
        // becomes TODAY.
        resetOtherTimeSelections()
        todayTv.setBackgroundResource(R.drawable.bg_0075ff_5)
        todayTv.setTextColor(Color.parseColor("#FFFFFF"))
        receiptTime = TimePickerEnum.TODAY.value
        // Only the date labels are cleared here. beginTime and endTime keep their values and are
        // still passed to the listener on confirm.
        beginTimeTv.text = ""
        endTimeTv.text = ""
    }

    /**
     * 开始时间PickerView
     */
    private fun showBeginTimePickerDialog() {
        // Builds the start-date picker. Its select callback opens the end picker with the picked
        // date, which chains the two pickers into one custom-range flow.
        val pvTime = TimePickerBuilder(
            mContext
        ) { date, _ -> showEndTimePickerDialog(date) }.isDialog(true).setTitleText("开始时间")
            .setTitleSize(DensityUtils.dp2px(mContext, 10f))
            .setContentTextSize(DensityUtils.dp2px(context, 20f))
            .build()
        // The picker opens on the currently stored beginTime. If setting the date throws, the
        // error is printed and the picker opens on its own default date.
        try {
            val calendar = Calendar.getInstance()
            calendar.time = beginTime
            pvTime.setDate(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The picker window is marked not focusable while it is being shown and is made focusable
        // again right after show(), so it is shown without taking focus and can still take input
        // afterwards.
        pvTime.dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        pvTime.show()
        pvTime.dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val params = pvTime.dialog.window?.attributes
        // The picker is sized to 90% of the screen width and half of the screen height. For
        // example, 1080 x 2340 px gives 972 x 1170 px. The attributes are written back so the new
        // size takes effect.
        params?.width = (DeviceUtil.getScreenWidth(mContext) * 0.9).toInt()
        params?.height = DeviceUtil.getScreenHeight(mContext) / 2
        pvTime.dialog.window?.attributes = params
    }

    /**
     * 结束时间PickerView
     *
     * param begin 开始时间,用于判断逻辑
     */
    private fun showEndTimePickerDialog(begin: Date) {
        // Builds the end-date picker. Its callback validates the begin and end pair and, only if
        // every check passes, stores both dates and switches the filter to custom time.
        val pvTime = TimePickerBuilder(
            mContext
        ) { endDate, _ ->
            val beginStamp = TimeUtils.getDayStartTime(begin)
            // Both dates are reduced to the start of their day, and each is compared with the end
            // of the current day, so any time today passes but tomorrow is rejected. Each failed
            // check shows a toast and returns without changing any field or label.
            if (beginStamp > TimeUtils.getDayEndTime(Date())) {
                AppUtil.showToast("开始时间不能大于今天")
                return@TimePickerBuilder
            }
            // The end date is truncated the same way, so the time of day chosen in the picker
            // never affects the comparison.
            val endStamp = TimeUtils.getDayStartTime(endDate)
            if (endStamp > TimeUtils.getDayEndTime(Date())) {
                AppUtil.showToast("结束时间不能大于今天")
                return@TimePickerBuilder
            }
            // Because both values are day starts, the same day for begin and end is accepted and
            // gives a one-day range. Only a begin day after the end day is refused.
            if (beginStamp > endStamp) {
                AppUtil.showToast("开始时间不能大于结束时间")
                return@TimePickerBuilder
            }
            // 赋值全局时间
            beginTime = begin
            // The fields are written only after validation, so a rejected or abandoned end pick
            // discards the begin date chosen in the previous picker.
            endTime = endDate
            // 选择时间后的逻辑
            beginTimeTv.text = beginTime.format2String("yyyy-MM-dd")
            endTimeTv.text = endTime.format2String("yyyy-MM-dd")
            // 重置其它时间选择状态
            resetOtherTimeSelections()
            // 选择时间模型变为 自定义
            receiptTime = TimePickerEnum.CUSTOM.value
        }.isDialog(true).setTitleText("结束时间").setTitleSize(DensityUtils.dp2px(context, 10f))
            .setContentTextSize(DensityUtils.dp2px(context, 20f))
            .build()
        // The end picker opens on the stored endTime, not on the begin date just chosen. Failures
        // are handled the same way as in the begin picker.
        try {
            val calendar = Calendar.getInstance()
            calendar.time = endTime
            pvTime.setDate(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Same focus handling as the begin picker: the window is not focusable during show() and
        // becomes focusable right after.
        pvTime.dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        pvTime.show()
        pvTime.dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Same sizing as the begin picker: 90% of the screen width by half the screen height,
        // applied by writing the attributes back.
        val params = pvTime.dialog.window?.attributes
        params?.width = (DeviceUtil.getScreenWidth(mContext) * 0.9).toInt()
        params?.height = DeviceUtil.getScreenHeight(mContext) / 2
        pvTime.dialog.window?.attributes = params
    }
}
