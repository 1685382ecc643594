/*
 * Holds process-wide state in one singleton: a main-thread executor for posting work from any
 * thread, the login info backed by an SPUtil-stored JSON copy, and in-memory settings, lists and
 * caches that other code fills and reads. The other fields have no persistence of their own. They
 * start as null, zero or empty and are lost when the process ends.
 */
package com.braberia.hdplus.mpos.mobile.config

import android.os.Handler
import android.os.Looper
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.res.CategoryVO
import com.braberia.hdplus.mpos.mobile.bean.res.CompanySettingsVO
import com.braberia.hdplus.mpos.mobile.bean.res.EquipmentBean
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO
import com.braberia.hdplus.mpos.mobile.bean.res.LoginInfoBean
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO
import com.braberia.hdplus.mpos.mobile.bean.res.PointSettingVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosInfoVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosSettingsVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosTimeOutSettingVO
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import java.util.concurrent.Executor

object AppStatics {
    private val mainThread = MainThreadExecutor()
    /**
     * This always posts, so even a call made on the main thread runs the command later, after the
     * current message, not inline.
     */
    fun runOnMainThread(command: Runnable) = mainThread.execute(command)
    fun runOnMainThreadDelay(command: Runnable, delayMillis: Long) = mainThread.executeDelay(command, delayMillis)

    /*内存中没有时从本地缓存读取*/
    var sLoginInfoBean: LoginInfoBean? = null
        get() = field ?: GsonUtil.getBean(SPUtil.getString(AppConstants.LOGIN_INFO_BEAN), LoginInfoBean::class.java)
        set(value) {
            // The setter updates memory first and then writes the JSON under
            // AppConstants.LOGIN_INFO_BEAN. When field is null, the getter parses that JSON again
            // on every read without storing the result in field, so each such read returns a new
            // object.
            field = value
            SPUtil.putString(AppConstants.LOGIN_INFO_BEAN, GsonUtil.toJsonString(value))
        }

    /*登录点击时间*/
    var sLoginClickTime : Long = 0L

    class MainThreadExecutor : Executor {

        /**
         * Looper.getMainLooper() binds the handler to the main thread, whichever thread first
         * initializes AppStatics.
         */
        private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }

        fun executeDelay(command: Runnable, delayMillis: Long) {
            // delayMillis is measured from this call; for example, 500 runs the command no sooner
            // than half a second later, on the main thread.
            mainThreadHandler.postDelayed(command, delayMillis)
        }
    }


    /**
     * These are plain in-memory settings with no getter fallback, unlike sLoginInfoBean, so they
     * stay null until something assigns them.
     */
    var sCompanySettingsVO: CompanySettingsVO? = null
    var sPosSettingsVO: PosSettingsVO? = null
    var sPosInfoVO: PosInfoVO? = null
    var sEquipmentBean: EquipmentBean? = null
    var sDefaultStaffVO: StaffVO? = null
    var sPosTimeOutSettingVO: PosTimeOutSettingVO? = null
    var sPointSettingVO: PointSettingVO? = null
    var downloadDomain: String = ""
    var sInvoiceSettings: InvoiceSettingsVO? = null
    var paymentBeanList: List<PaymentBean>? = null
    var sMeasureUnitVOList: List<MeasureUnitVO>? = null
    var sReasonVOList: List<ReasonVO>? = null
    var sCardSecretCodeList: List<String>? = null

    /*商品分类，首两项为"退货""退菜"*/
    val sCategoryVOList: ArrayList<CategoryVO> = ArrayList()

    /*分销上次登录已上传时间*/
    var lastUploadTimeStamp: Long = 0L

    /*分销类型*/
    var bizSourceSet : Set<Int>? = null

    /*分销处理最新订单ID*/
    val spotOrderIds : HashSet<String> = HashSet()
    /**
     * Like spotOrderIds above, each set holds an ID at most once; adding an ID already present
     * returns false and leaves the set unchanged.
     */
    val pickOrderIds : HashSet<String> = HashSet()
    val distributeOrderIds : HashSet<String> = HashSet()

    /*商品缓存*/
    val sTotalGoodsCache : ArrayList<GoodsBean> = ArrayList()
    /**
     * Like sTotalGoodsCache above, these are val references that cannot be reassigned, so their
     * contents are changed in place with calls such as add and clear.
     */
    val sTotalValidGoodsCache : ArrayList<GoodsBean> = ArrayList()
    val sellInventoryVOList : ArrayList<SellInventoryVO> = ArrayList()

    /*设置商品sku库存*/
    val sSellInventoryMap: HashMap<String, SellInventoryVO> = HashMap()
}
