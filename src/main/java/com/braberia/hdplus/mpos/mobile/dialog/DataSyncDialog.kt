/*
 * Shows a modal progress dialog that pulls shop settings, decoration templates, goods and SKU data
 * from the server, and closes itself on failure or when the sync ends. Building the dialog
 * inflates its layout and starts the first requests at once. Later steps are public methods, each
 * handing NetWork or the Retrofit API a callback object built with this dialog. The two template
 * queries run in a fixed chain: POS templates, then price-tag templates, then reasons, each
 * success adding one to the service-setting count. Progress text for settings, items and SKUs is
 * updated on the main thread, and template images are downloaded into a local folder unless a file
 * of that name exists.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.arialyy.aria.core.Aria
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.CategoryQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.ItemQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.LocalLifeShopReq
import com.braberia.hdplus.mpos.mobile.bean.req.ReasonQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.SkuQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.StaffReq
import com.braberia.hdplus.mpos.mobile.bean.req.UnitReq
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.BizSourceEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TemplateTypeEnum
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The sync starts from the constructor, so creating an instance sends network requests even before
 * show() is called.
 */
class DataSyncDialog(private val mContext: Context) : BaseDialog(mContext, false) {

    // MARK: - Public Properties
    val goodsList: MutableList<GoodsBean> = mutableListOf()
    /**
     * Both lists are public and mutable, and this class itself never reads or adds to them, so
     * what they hold depends entirely on code that holds the dialog.
     */
    val skuPosVOList: MutableList<SkuPosVO> = mutableListOf()

    // MARK: - Private Properties
    private var itemView: View? = null
    private var serviceSettingProgressTv: TextView? = null
    private var itemProgressTv: TextView? = null
    private var skuProgressTv: TextView? = null
    /**
     * Only addServiceSettingProgress changes this count, and it does so on the main thread.
     */
    private var settingServiceCurrentCount = 0
    /**
     * Used only as the denominator of the displayed text; nothing stops the count from going past
     * it, so a twelfth call would show "(12/11)".
     */
    private val settingServiceTotalCount = 11
    /**
     * Stays 0 until page 0 is requested, so asking for another page first passes 0 to its
     * observer.
     */
    private var skuSyncStartTime = 0L

    // MARK: - Initialization Block
    init {
        initView()
    }

    // MARK: - Private UI Methods
    private fun initView() {
        itemView = setContentView(R.layout.data_sync_dialog_layout, -2, -2, false)
        setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.dimAmount = 0.6f

        serviceSettingProgressTv = itemView?.findViewById(R.id.service_setting_progress_tv)
        itemProgressTv = itemView?.findViewById(R.id.item_progress_tv)
        skuProgressTv = itemView?.findViewById(R.id.sku_progress_tv)

        // Requests begin here, after the three TextViews are found, so progress updates that
        // arrive later have views to write into.
        syncData()
    }

    // MARK: - Private Sync Methods
    private fun syncData() {
        // The three calls are made in this order, and none of them waits here for the result of
        // another.
        queryEnablePayChannelForSuPay()
        getPosTimeOutSetting()
        querySellClearData()
    }

    private fun querySellClearData() {
        AppUtil.querySellClearData()
    }

    // MARK: - Internal Sync Methods
    fun syncFinish() {
        // The dialog closes before the toast and the INIT_CATEGORY event, so listeners react after
        // it is gone.
        dismiss()
        AppUtil.showToast("同步成功")
        LiveDataBus.get().with("INIT_CATEGORY").postValue(true)
        val companySettingsVO = AppStatics.sCompanySettingsVO
        // The order is cancelled only when the company settings are loaded, turnOffCashierShift is
        // exactly 1, and a stored order id passes isValid.
        if (companySettingsVO != null && companySettingsVO.turnOffCashierShift == 1 &&
            SPUtil.getString("CASHIER_SHIFT_ORDER_ID").isValid()) {
            cancelCashierShiftOrder(SPUtil.getString("CASHIER_SHIFT_ORDER_ID")!!)
        }
    }

    private fun cancelCashierShiftOrder(orderId: String) {
        val req = CashierShiftOrderReq.QueryReq().apply { this.orderId = orderId }
        // The callback is a shared object rather than one built with this dialog, so its outcome
        // cannot touch this dialog's progress.
        NetWork.cancelCashierShiftOrder(req, CancelCashierShiftOrderCallback)
    }

    fun updateGoodsCategory() {
        val req = CategoryQueryReq().apply { lastSyncTime = null }
        // The time is taken when the request is sent, not when the answer arrives, and is handed
        // to the observer together with this dialog.
        NetWork.queryPureTreeCategory(req, UpdateGoodsCategoryObserver(System.currentTimeMillis(), this))
    }

    fun updateGoods(pageNum: Int) {
        val req = ItemQueryReq().apply {
            this.pageNum = pageNum
            // lastSyncTime is null, so each page asks for a full listing rather than changes since
            // a previous sync, at up to 200 items per page.
            pageSize = 200
            lastSyncTime = null
        }
        NetWork.queryItemPagedIO(req, UpdateGoodsObserver(pageNum, this))
    }

    fun querySkuPaged(skuPageNum: Int) {
        val req = SkuQueryReq().apply {
            this.pageNum = skuPageNum
            pageSize = 200
            lastSyncTime = null
        }
        // Every page carries the time the first page was asked for; it becomes the SKU sync time.
        if (skuPageNum == 0) skuSyncStartTime = System.currentTimeMillis()
        // The observer gets the page number and this dialog, so it can update the progress and
        // decide whether to ask for the next page.
        NetWork.querySkuPagedIO(req, SkuPagedObserver(skuPageNum, this, skuSyncStartTime))
    }

    /**
     * Success, failure and error each get their own handler object holding this dialog; the other
     * NetWork-based methods follow the same pattern.
     */
    private fun queryEnablePayChannelForSuPay() {
        NetWork.queryEnablePayChannelForSuPay {
            it.onSuccess(SuPayChannelSuccessHandler(this))
            it.onFail(SuPayChannelFailureHandler(this))
            it.onError(SuPayChannelErrorHandler(this))
        }
    }

    fun getPosSettings() {
        NetWork.getPosSettings {
            it.onSuccess(PosSettingsSuccessHandler(this))
            it.onFail(PosSettingsFailureHandler(this))
            it.onError(PosSettingsErrorHandler(this))
        }
    }

    fun queryDecorationTemplateList() {
        val map = ArrayMap<String, Any>()
        map["templateType"] = TemplateTypeEnum.POS.value

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the toast, dismiss and progress text can be used directly in onNext.
        RetrofitHelper.getInstance().API()
            .queryDecorationTemplateList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DecorationTemplateResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(decorationTemplateResponse: DecorationTemplateResponse) {
                    // The list is stored only when success is true. Its images are queued before
                    // the success flag is checked.
                    if (decorationTemplateResponse.success) SPUtil.putString(
                        "SD_DECORATION_TEMPLATE_LIST",
                        GsonUtil.toJsonString(decorationTemplateResponse.data)
                    )
                    downloadPic(decorationTemplateResponse)
                    
                    if (decorationTemplateResponse.success) {
                        addServiceSettingProgress()
                        queryDecorationPriceTagTemplateList()
                    } else {
                        // On a false success flag the chain stops here: the price-tag and reason
                        // queries are never sent, and the dialog closes after the retry toast.
                        AppUtil.showToast("同步失败，请重试")
                        dismiss()
                    }
                }

                // A transport or parsing error ends the sync in the same way as a false success
                // flag.
                override fun onError(e: Throwable) {
                    AppUtil.showToast("同步失败，请重试")
                    dismiss()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Runs only after the POS template query succeeds, and on success moves on to queryReason.
     */
    private fun queryDecorationPriceTagTemplateList() {
        val map = ArrayMap<String, Any>()
        map["templateType"] = TemplateTypeEnum.PRICE_TAG.value

        RetrofitHelper.getInstance().API()
            .queryDecorationTemplateList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DecorationTemplateResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(decorationTemplateResponse: DecorationTemplateResponse) {
                    // Stored under its own key, apart from the POS template list, only when
                    // success is true.
                    if (decorationTemplateResponse.success) SPUtil.putString(
                        "SD_DECORATION_PRICE_TAG_TEMPLATE_LIST",
                        GsonUtil.toJsonString(decorationTemplateResponse.data)
                    )
                    downloadPic(decorationTemplateResponse)
                    
                    if (decorationTemplateResponse.success) {
                        addServiceSettingProgress()
                        queryReason()
                    } else {
                        AppUtil.showToast("同步失败，请重试")
                        dismiss()
                    }
                }

                override fun onError(e: Throwable) {
                    AppUtil.showToast("同步失败，请重试")
                    dismiss()
                }

                override fun onComplete() {}
            })
    }

    private fun downloadPic(decorationTemplateResponse: DecorationTemplateResponse?) {
        // Returns early when the response or its data fails isValid, which makes the later forced
        // unwraps in this chain depend on the list being present.
        if (!decorationTemplateResponse?.data.isValid()) return
        
        decorationTemplateResponse?.data?.forEach { bean ->
            if (bean.detailList?.isNotValid() == false) {
                // Only entries whose type is exactly "image" and whose imageUrl list passes
                // isValid are downloaded.
                GsonUtil.toList(bean.detailList!![0].content, TemplateContentBean::class.java).forEach { imgBean ->
                    if ("image" == imgBean.type && imgBean.imageUrl.isValid()) {
                        saveImages(imgBean.imageUrl)
                    }
                }
            }
        }
    }

    /**
     * Expects a non-null list, which downloadPic guarantees through its isValid check; null or
     * empty URLs inside the list are skipped.
     */
    private fun saveImages(imageUrlList: List<String?>?) {
        for (i in imageUrlList!!.indices) {
            val imageUrl = imageUrlList[i]
            if (!TextUtils.isEmpty(imageUrl)) {
                val strArr = imageUrl!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val fileName = strArr[strArr.size - 1]
                // Files are keyed by name only, so two URLs that end in the same segment map to
                // one local file.
                val savePath = AppConstants.APP_TEMPLATE_IMAGE_PATH + fileName
                try {
                    // An existing file counts as already downloaded, and its contents are not
                    // checked against the URL.
                    if (File(savePath).exists()) {
                        continue
                    }
                } catch (e: Exception) {
                    // If the existence check throws, the error is printed and the download is
                    // still queued.
                    e.printStackTrace()
                }
                // create() only queues the download with Aria under the application context, so
                // this loop does not wait for any image to arrive.
                Aria.download(MainApplication.instance)
                    .load(imageUrl)
                    .ignoreFilePathOccupy()
                    .setFilePath(savePath)
                    .create()
            }
        }
    }

    private fun queryReason() {
        val req = ReasonQueryReq()
        NetWork.queryReason(req) {
            it.onSuccess(ReasonSuccessHandler(this))
            it.onFail(ReasonFailureHandler(this))
            it.onError(ReasonErrorHandler(this))
        }
    }

    fun queryShopBindedBizSource() {
        val req = LocalLifeShopReq.BindQueryReq()
        // Exactly three business sources are placed in the query set before the request is sent.
        req.bizSourceSet.add(BizSourceEnum.DOUYIN.value)
        req.bizSourceSet.add(BizSourceEnum.KUAISHOU.value)
        req.bizSourceSet.add(BizSourceEnum.MEITUAN_CANYIN_TUANGOU.value)
        NetWork.queryShopBindedBizSource(req) {
            it.onSuccess(ShopBindedBizSourceSuccess(this))
            it.onFail(ShopBindedBizSourceFail(this))
            it.onError(ShopBindedBizSourceError(this))
        }
    }

    fun getCompanySettings() {
        NetWork.getCompanySettings {
            it.onSuccess(CompanySettingsSuccessHandler(this))
            it.onFail(CompanySettingsFailureHandler(this))
            it.onError(CompanySettingsErrorHandler(this))
        }
    }

    fun queryStaff() {
        val req = StaffReq.QueryReq().apply {
            pageNum = 0
            // Only page 0 is requested, so this call brings back at most 50 staff records whose
            // status is 1.
            pageSize = 50
            statusSet = listOf(1)
        }
        NetWork.queryStaff(req) {
            it.onSuccess(StaffSuccess(this))
            it.onFail(StaffFail(this))
            it.onError(StaffError(this))
        }
    }

    private fun getPosTimeOutSetting() {
        // Both subscription and delivery run on the IO scheduler, so the observer runs off the
        // main thread, and it is given no reference to this dialog.
        RetrofitHelper.getInstance().API()
            .getPosTimeOutSetting()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(PosTimeOutSettingObserver())
    }

    fun queryPrintRuleList() {
        NetWork.queryPrintRuleList {
            it.onSuccess(PrintRuleListSuccessHandler(this))
            it.onFail(PrintRuleListFailureHandler(this))
            it.onError(PrintRuleListErrorHandler(this))
        }
    }

    fun queryUnit() {
        val req = UnitReq.QueryReq()
        // Only units of the weight measure type are requested.
        req.measureType = MeasureTypeEnum.WEIGHT.value
        NetWork.queryUnit(req) {
            it.onSuccess(UnitSuccess(this))
            it.onFail(UnitFail(this))
            it.onError(UnitError(this))
        }
    }

    fun getInvoiceSettings() {
        NetWork.getInvoiceSettings {
            it.onSuccess(InvoiceSettingsSuccessHandler(this))
            it.onFail(InvoiceSettingsFailureHandler(this))
            it.onError(InvoiceSettingsErrorHandler(this))
        }
    }

    // MARK: - Progress Update Methods
    fun addServiceSettingProgress() {
        AppStatics.runOnMainThread {
            // Incrementing inside the main-thread block keeps the count and its text in step when
            // callbacks arrive from other threads; the third call, for example, shows "(3/11)".
            settingServiceCurrentCount++
            serviceSettingProgressTv?.text = "($settingServiceCurrentCount/$settingServiceTotalCount)"
        }
    }

    fun updateItemProgress(current: Int, total: Int) {
        AppStatics.runOnMainThread {
            // Both numbers come from the caller as given; for example, 400 of 1000 shows
            // "(400/1000)".
            itemProgressTv?.text = "($current/$total)"
        }
    }

    fun updateSkuProgress(current: Int, total: Int) {
        AppStatics.runOnMainThread {
            // Formatted the same way as the item progress, and only the text is changed, never the
            // dialog's state.
            skuProgressTv?.text = "($current/$total)"
        }
    }
}
