/*
 * Runs the POS login screen: an account and password, or a scan login shown in a WebView, is
 * exchanged for an access token, and a chain of network calls then prepares the device before
 * MainSaleActivity opens. After the token, checkIsExpire leads on to getLoginInfo through handler
 * objects that receive this fragment, and concurrentQuery starts the reference-data syncs
 * together. Twelve boolean flags record which required syncs have reported success on LiveDataBus,
 * and loginFinish goes on only when all twelve are set. Any failure event sets isFail, shows its
 * message and re-enables the form. Data passes between steps through AppStatics globals and SPUtil
 * preferences, and initBus has to run before a login starts, because sync results arrive only as
 * bus events.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.accounts.NetworkErrorException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lihang.ShadowLayout
import com.braberia.hdplus.mpos.BuildConfig
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.machine.printer.PrinterFactory
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.SignUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftSaleDataReq
import com.braberia.hdplus.mpos.mobile.bean.req.CategoryQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.DecorationTemplateReq
import com.braberia.hdplus.mpos.mobile.bean.req.LocalLifeShopReq
import com.braberia.hdplus.mpos.mobile.bean.req.ReasonQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.SellInventoryReq
import com.braberia.hdplus.mpos.mobile.bean.req.StaffReq
import com.braberia.hdplus.mpos.mobile.bean.req.UnitReq
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.CategoryVO
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.config.UrlConfig
import com.braberia.hdplus.mpos.mobile.enums.BizSourceEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TemplateTypeEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager

import brineren.androidpos.sd.bean.LoginResponse
import brineren.pda_app.common.fragment.BaseFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeoutException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Acts as the click listener for the five views wired in bindListener. Many network steps report
 * through separate handler classes that are given this instance, which is why several members are
 * internal rather than private.
 */
class LoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * All views are lateinit and bound in initView, so touching any of them before
     * afterViewCreated has run throws UninitializedPropertyAccessException.
     */
    private lateinit var backIfv: IconFontView
    private lateinit var accountEt: EditText
    internal lateinit var passwordEt: EditText
    private lateinit var loginTv: TextView
    private lateinit var visibleIfv: IconFontView
    private lateinit var shopNameTv: TextView
    private lateinit var posCodeTv: TextView
    private lateinit var versionNameTv: TextView
    /**
     * Serves as the single status line for the whole login chain; each step and each sync event
     * overwrites it, so only the latest message stays visible.
     */
    internal lateinit var errorTv: TextView
    private lateinit var accountLoginLl: LinearLayout
    private lateinit var accountLoginTv: TextView
    private lateinit var accountLoginLine: View
    private lateinit var scanLoginLl: LinearLayout
    private lateinit var scanLoginTv: TextView
    private lateinit var scanLoginLine: View
    /**
     * These two views are made visible only in scan-login mode by switchLoginMethod.
     */
    private lateinit var authSl: ShadowLayout
    private lateinit var authWv: WebView

    /**
     * One flag per required sync. onlineLogin clears all of them, only the matching success
     * observer sets one, and the matching failure observer clears it again. loginFinish reads all
     * twelve.
     */
    private var isCategorySyncFinish: Boolean = false
    private var isGoodsSyncFinish: Boolean = false
    private var isPayChannelSyncFinish: Boolean = false
    private var isDecorationTemplateSyncFinish: Boolean = false
    private var isDecorationPriceTagTemplateSyncFinish: Boolean = false
    private var isBuiltInDecorationTemplateSyncFinish: Boolean = false
    private var isPosSettingsSyncFinish: Boolean = false
    private var isPosThirdBindedSyncFinish: Boolean = false
    private var isQueryStaffFinish: Boolean = false
    private var isMainCategoryFinish: Boolean = false
    private var isQueryUnitFinish: Boolean = false
    private var isGetInvoiceSettingsFinish: Boolean = false
    /**
     * Once set by any failure event, every success observer returns early, so a late success
     * cannot complete a login that has already failed. Only onlineLogin clears it.
     */
    private var isFail: Boolean = false
    /**
     * When true, loginFinish opens a new shift through addCashierShiftOrder; when false it reuses
     * the current shift. It starts true and is internal so other code holding this fragment can
     * change it.
     */
    internal var needAddCashierShiftOrder = true
    /**
     * Starts empty and is not written anywhere in this class. querySellInventory hands this
     * fragment to its page observer, which can reach the list because it is internal.
     */
    internal var sellInventoryVOList: ArrayList<SellInventoryVO> = arrayListOf()

    override fun getContentView(): Int {
        return R.layout.login_fragment
    }

    /**
     * The order matters: views are bound before the listeners that use them, and the bus observers
     * are registered before a login click can start requests whose results arrive as events.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
        initBus()
        initPrinter()
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {
    }

    private fun initView(view: View) {
        backIfv = view.findViewById(R.id.back_ifv)
        accountEt = view.findViewById(R.id.account_et)
        passwordEt = view.findViewById(R.id.password_et)
        loginTv = view.findViewById(R.id.login_tv)
        visibleIfv = view.findViewById(R.id.visible_ifv)
        shopNameTv = view.findViewById(R.id.shop_name_tv)
        posCodeTv = view.findViewById(R.id.pos_code_tv)
        versionNameTv = view.findViewById(R.id.version_name_tv)
        errorTv = view.findViewById(R.id.error_tv)
        accountLoginLl = view.findViewById(R.id.account_login_ll)
        accountLoginTv = view.findViewById(R.id.account_login_tv)
        accountLoginLine = view.findViewById(R.id.account_login_line)
        scanLoginLl = view.findViewById(R.id.scan_login_ll)
        scanLoginTv = view.findViewById(R.id.scan_login_tv)
        scanLoginLine = view.findViewById(R.id.scan_login_line)
        authSl = view.findViewById(R.id.auth_sl)
        authWv = view.findViewById(R.id.auth_wv)

        // sEquipmentBean may be null, in which case the shop name is set to null and the code line
        // shows the text "null".
        shopNameTv.setText(AppStatics.sEquipmentBean?.shopName)
        posCodeTv.setText("款机编码：${AppStatics.sEquipmentBean?.code}")
        // Debug builds read the version name through the context; release builds use the
        // no-argument overload instead.
        var versionName = DeviceUtil.getVersionName(requireContext())
        if (BuildConfig.BUILD_TYPE == "release") {
            versionName = DeviceUtil.getVersionName()
        }
        versionNameTv.setText("版本号：$versionName")
        // Returning true consumes every editor action, but only IME_ACTION_DONE starts a login, so
        // the keyboard's Done key acts like the login button.
        passwordEt.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onlineLogin()
            }
            true
        })
    }

    private fun bindListener() {
        backIfv.setOnClickListener(this)
        loginTv.setOnClickListener(this)
        visibleIfv.setOnClickListener(this)
        accountLoginLl.setOnClickListener(this)
        scanLoginLl.setOnClickListener(this)
    }

    /**
     * Registers twelve SUCCESS and FAIL observer pairs, all owned by this fragment's lifecycle.
     * Apart from the category pair, each SUCCESS handler sets its flag and calls loginFinish, and
     * each FAIL handler sets isFail, clears its flag, shows the message and calls setEnable.
     */
    private fun initBus() {
        LiveDataBus.get().with("SD_REFRESH_CATEGORY_SUCCESS", Any::class.java)
            .observe(this, Observer {
                // Skips the event once an earlier sync has failed during this attempt, leaving the
                // flag false so loginFinish cannot complete.
                if (isFail) {
                    return@Observer
                }
                isCategorySyncFinish = true
                errorTv.setText("大类同步成功")
                // Category success does not call loginFinish. Instead it starts the goods update
                // at 0, so goods sync runs only after categories, and REFRESH_GOODS_SUCCESS then
                // completes this step.
                PollingManager.updateGoods(0)
            })
        LiveDataBus.get().with("SD_REFRESH_CATEGORY_FAIL", String::class.java)
            .observe(this, Observer {
                // Failure observers do not check isFail, so when several syncs fail, each one
                // overwrites errorTv in turn and the last message stays on screen.
                isFail = true
                isCategorySyncFinish = false
                errorTv.setText("同步大类：$it")
                setEnable()
            })
        // The goods event's key has no SD_ prefix, unlike the others, and has to match the name
        // the goods update posts exactly.
        LiveDataBus.get().with("REFRESH_GOODS_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isGoodsSyncFinish = true
                errorTv.setText("商品同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_GOODS_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isGoodsSyncFinish = false
                errorTv.setText("同步商品：$it")
                setEnable()
            })
        LiveDataBus.get().with("SD_REFRESH_PAY_CHANNEL_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isPayChannelSyncFinish = true
                errorTv.setText("支付方式同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_PAY_CHANNEL_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isPayChannelSyncFinish = false
                errorTv.setText("同步支付方式：$it")
                setEnable()
            })
        LiveDataBus.get().with("SD_REFRESH_DECORATION_TEMPLATE_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isDecorationTemplateSyncFinish = true
                errorTv.setText("小票模板同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_DECORATION_TEMPLATE_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isDecorationTemplateSyncFinish = false
                errorTv.setText("同步小票模板：$it")
                setEnable()
            })

        LiveDataBus.get()
            .with("SD_REFRESH_BUILT_IN_DECORATION_TEMPLATE_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isBuiltInDecorationTemplateSyncFinish = true
                errorTv.setText("默认小票模板同步成功")
                loginFinish()
            })
        LiveDataBus.get()
            .with("SD_REFRESH_BUILT_IN_DECORATION_TEMPLATE_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isBuiltInDecorationTemplateSyncFinish = false
                errorTv.setText("同步默认小票模板：$it")
                setEnable()
            })
        LiveDataBus.get()
            .with("SD_REFRESH_DECORATION_PRICE_TAG_TEMPLATE_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isDecorationPriceTagTemplateSyncFinish = true
                errorTv.setText("标价签模板同步成功")
                loginFinish()
            })
        LiveDataBus.get()
            .with("SD_REFRESH_DECORATION_PRICE_TAG_TEMPLATE_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isDecorationPriceTagTemplateSyncFinish = false
                errorTv.setText("同步标价签模板：$it")
                setEnable()
            })
        LiveDataBus.get().with("SD_REFRESH_POS_SETTINGS_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isPosSettingsSyncFinish = true
                errorTv.setText("圆整设置同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_POS_SETTINGS_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isPosSettingsSyncFinish = false
                errorTv.setText("同步圆整设置：$it")
                setEnable()
            })
        // This success event carries a Set payload rather than Any, so the poster must send a
        // value of that type on this key.
        LiveDataBus.get().with("SD_REFRESH_POS_THIRD_SHOP_BINDED_SUCCESS", Set::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isPosThirdBindedSyncFinish = true
                errorTv.setText("门店授权设置同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_POS_THIRD_SHOP_BINDED_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isPosThirdBindedSyncFinish = false
                errorTv.setText("门店授权设置：$it")
                setEnable()
            })
        LiveDataBus.get().with("SD_REFRESH_MAIN_CATEGORY_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isMainCategoryFinish = true
                errorTv.setText("主商品分类同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_MAIN_CATEGORY_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isMainCategoryFinish = false
                errorTv.setText("主商品分类：$it")
                setEnable()
            })
        LiveDataBus.get().with("PAGE_LOGIN_ACTION_QUERY_STAFF_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isQueryStaffFinish = true
                errorTv.setText("导购员同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("PAGE_LOGIN_ACTION_QUERY_STAFF_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isQueryStaffFinish = false
                errorTv.setText("导购员同步失败：$it")
                setEnable()
            })
        LiveDataBus.get().with("SD_REFRESH_POS_QUERY_UNIT_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isQueryUnitFinish = true
                errorTv.setText("单位同步成功")
                loginFinish()
            })
        LiveDataBus.get().with("SD_REFRESH_POS_QUERY_UNIT_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isQueryUnitFinish = false
                errorTv.setText("单位同步失败：$it")
                setEnable()
            })
        LiveDataBus.get()
            .with("SD_REFRESH_POS_GET_INVOICE_SETTINGS_SUCCESS", Any::class.java)
            .observe(this, Observer {
                if (isFail) {
                    return@Observer
                }
                isGetInvoiceSettingsFinish = true
                errorTv.setText("发票打印设置同步成功")
                loginFinish()
            })
        LiveDataBus.get()
            .with("SD_REFRESH_POS_GET_INVOICE_SETTINGS_FAIL", String::class.java)
            .observe(this, Observer {
                isFail = true
                isGetInvoiceSettingsFinish = false
                errorTv.setText("获取发票打印设置失败：$it")
                setEnable()
            })

    }

    /**
     * Called after each success event, so it runs up to eleven times per login and does nothing
     * until the last outstanding flag is set. For example, if eleven syncs have finished but
     * invoice settings is still pending, it returns, and the invoice success event's call is the
     * one that proceeds.
     */
    private fun loginFinish() {
        if (!isQueryStaffFinish || !isCategorySyncFinish || !isGoodsSyncFinish
            || !isPayChannelSyncFinish || !isDecorationTemplateSyncFinish || !isPosSettingsSyncFinish
            || !isDecorationPriceTagTemplateSyncFinish || !isBuiltInDecorationTemplateSyncFinish
            || !isPosThirdBindedSyncFinish || !isMainCategoryFinish || !isQueryUnitFinish
            || !isGetInvoiceSettingsFinish
        ) {
            return
        }
        // A new shift is opened here only after every required sync is done, so a failed sync
        // never leaves a half-created shift behind.
        if (needAddCashierShiftOrder) {
            errorTv.setText("生成班次中")
            addCashierShiftOrder()
        } else {
            // This branch reuses the existing shift, whose LOGIN_TIME the shift check stored.
            // Navigation runs 200 ms later on the main thread.
            AppStatics.runOnMainThreadDelay(Runnable {
                errorTv.setText("登录成功")
                // The password's salted digest is saved only after the whole chain has
                // succeeded, in both branches.
                SPUtil.putString("LOGIN_PASSWORD", SignUtil.passwordHash(passwordEt.text.toString()))
                gotoMainActivityWithGoodsData()
            }, 200)
        }
    }

    /**
     * Opens a new shift for this device and cashier. saleDate is the start of the current day from
     * TimeUtils. beginTime is epoch milliseconds as a string, and the same value becomes
     * LOGIN_TIME on success. This relies on getLoginInfo having set
     * sLoginInfoBean earlier in the chain.
     */
    private fun addCashierShiftOrder() {
        val addReq = CashierShiftOrderReq()
        // sLoginInfoBean is nullable, so if getLoginInfo did not fill it, all three ids go to the
        // server as null.
        addReq.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        addReq.sellerId = AppStatics.sLoginInfoBean?.tenantId
        addReq.cashierId = AppStatics.sLoginInfoBean?.userId
        addReq.saleDate = TimeUtils.getDayStartTime(Date())
        // Read once so that beginTime in the request and the value passed to the success handler
        // are identical.
        val currentTimeMillis = System.currentTimeMillis()
        addReq.beginTime = currentTimeMillis.toString()
        // The success handler receives the same timestamp and this fragment; failure and error
        // handlers receive only the fragment.
        NetWork.addCashierShiftOrder(addReq) {
            it.onSuccess(LoginFragmentAddCashierShiftOrderSuccess(this, currentTimeMillis))
            it.onFail(LoginFragmentAddCashierShiftOrderFailed(this))
            it.onError(LoginFragmentAddCashierShiftOrderError(this))
        }
    }

    /**
     * Internal so that the shift handlers holding this fragment can finish the login through the
     * same route as loginFinish.
     */
    internal fun gotoMainActivityWithGoodsData() {
        // The full goods list is loaded from the database on easyThread, keeping that query off
        // the main thread.
        MainApplication.getInstance().easyThread.submit {
            val goodsList = AppUtil.getTotalGoodsListFromDB()
            // The cache is filled before MainSaleActivity starts, so the sale screen finds goods
            // already in memory.
            AppStatics.runOnMainThread {
                AppUtil.updateTotalGoodsCacheInMainThread(goodsList)
                startActivity(Intent(activity, MainSaleActivity::class.java))
                // Finishing the host activity removes the login screen from the back stack;
                // activity is null-checked in case the fragment is already detached.
                activity?.finish()
            }
        }
    }

    /**
     * Only the ids of the five views registered in bindListener are handled; any other id falls
     * through the when without effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_ifv -> {
                CLog.e("登录页 点击返回按钮")
                activity?.finish()
            }
            R.id.login_tv -> {
                CLog.e("登录页 点击登录按钮")
                onlineLogin()
            }
            R.id.visible_ifv -> {
                CLog.e("登录页 点击密码隐藏按钮")
                // Compares against the shared singleton, so the check works only while the field
                // holds exactly PasswordTransformationMethod.getInstance(); any other method
                // counts as shown and switches back to masked.
                if (passwordEt.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Swapping the transformation method can reset the cursor, so it is moved back
                    // to the end of the text.
                    passwordEt.setSelection(passwordEt.text.length)
                    visibleIfv.setText(R.string.visible)
                } else {
                    passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    passwordEt.setSelection(passwordEt.text.length)
                    visibleIfv.setText(R.string.invisible)
                }
            }
            R.id.account_login_ll -> {
                CLog.e("登录页 点击账号登录")
                switchLoginMethod(ACCOUNT_LOGIN)
            }
            R.id.scan_login_ll -> {
                CLog.e("登录页 点击扫码登录")
                switchLoginMethod(SCAN_LOGIN)
            }
        }
    }

    /**
     * 设置为可点击状态
     */
    internal fun setEnable() {
        // The back button and the password visibility toggle are never disabled, so only these
        // five controls are switched. Each sync failure observer and each login failure path calls
        // this to let the user retry.
        accountEt.setEnabled(true)
        passwordEt.setEnabled(true)
        loginTv.setEnabled(true)
        accountLoginLl.setEnabled(true)
        scanLoginLl.setEnabled(true)
    }

    /**
     * 设置为不可点击状态
     */
    private fun setUnable() {
        // Locks input for the whole login chain, so a second click cannot start a parallel request
        // chain while the first is running.
        accountEt.setEnabled(false)
        passwordEt.setEnabled(false)
        loginTv.setEnabled(false)
        accountLoginLl.setEnabled(false)
        scanLoginLl.setEnabled(false)
    }

    /**
     * 登录，获取ACCESS_TOKEN
     */
    private fun onlineLogin() {
        // Empty account or password ends the method before any flag is reset or control disabled.
        if (accountEt.text.isNullOrEmpty()) {
            errorTv.setText("请先输入账号")
            return
        } else if (passwordEt.text.isNullOrEmpty()) {
            errorTv.setText("请先输入密码")
            return
        } else {
            // Every flag and isFail is cleared before a new attempt, so a retry after a failure
            // starts counting from zero.
            isFail = false
            isCategorySyncFinish = false
            isGoodsSyncFinish = false
            isPayChannelSyncFinish = false
            isDecorationTemplateSyncFinish = false
            isBuiltInDecorationTemplateSyncFinish = false
            isDecorationPriceTagTemplateSyncFinish = false
            isPosSettingsSyncFinish = false
            isPosThirdBindedSyncFinish = false
            isQueryStaffFinish = false
            isMainCategoryFinish = false
            isQueryUnitFinish = false
            isGetInvoiceSettingsFinish = false
            setUnable()
        }
        // Stored in AppStatics for other code to read; this class only writes it.
        AppStatics.sLoginClickTime = System.currentTimeMillis()
        val params = ArrayMap<String, String>()
        // The device identifier from UuidTool goes with every account login, and both grant types
        // used here include the equipment key.
        params.put("equipmentKey", UuidTool.getUuid(requireContext()))
        // an 11-character account is treated as a phone number
        if (accountEt.text.toString().length == 11) {
            params.put("phone", accountEt.text.toString())
            params.put("grant_type", "phone_password_equipment_key")
        } else {
            params.put("username", accountEt.text.toString())
            params.put("grant_type", "username_password_equipment_key")
        }
        params.put("password", passwordEt.text.toString())
        // Gson serializes the ArrayMap as a flat JSON object of these string keys.
        val strEntity = Gson().toJson(params)
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            strEntity
        )
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the observer below can update views directly.
        RetrofitHelper.getInstance().API().login(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<LoginResponse> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(loginResponse: LoginResponse) {
                    // The token is stored in preferences before checkIsExpire runs, so the next
                    // step starts with it already saved.
                    if (loginResponse.success) {
                        SPUtil.putString("ACCESS_TOKEN", loginResponse.data?.access_token)
                        errorTv.setText("开始获取登录信息")
                        checkIsExpire()
                    } else {
                        // The server's message is shown as-is and the form is unlocked; no flags
                        // change because no syncs have started yet.
                        errorTv.setText(loginResponse.message)
                        setEnable()
                    }
                }

                override fun onError(e: Throwable) {
                    // The toast appears only for these four connection-type exceptions, but the
                    // status text and re-enabling happen for any error.
                    if (e is ConnectException || e is TimeoutException || e is NetworkErrorException || e is UnknownHostException) {
                        AppUtil.showToast("网络错误，请检查网络")
                    }
                    errorTv.setText("网络异常，请检查网络")
                    setEnable()
                }
            })
    }


    /**
     * Moves on to getLoginInfo only when the call succeeds, returns data and the POS is not
     * expired (isExpire == 1 shows "已过期，请联系客服" and stops the chain).
     */
    private fun checkIsExpire() {
        // The failure and error handlers are passed as single objects, not constructed with this
        // fragment.
        NetWork.getPosInfo {
            it.onSuccess(LoginFragmentCheckIsExpireSuccess(this))
            it.onFail(LoginFragmentCheckIsExpireFailed)
            it.onError(LoginFragmentCheckIsExpireError)
        }
    }

    /**
     * Fills the AppStatics login globals that later steps read, for example sLoginInfoBean for
     * addCashierShiftOrder, and the EQUIPMENT_ID preference that the shift check reads.
     */
    internal fun getLoginInfo() {
        // Internal so the expiry-check success handler, which holds this fragment, can start it.
        NetWork.getLoginInfo {
            it.onSuccess(LoginInfoSuccessHandler(this))
            it.onFail(LoginInfoFailHandler(this))
            it.onError(LoginInfoErrorHandler(this))
        }
    }

    /**
     * Replaces the cached list on success. Failures are ignored, since this is optional data.
     */
    private fun getCardSecretCode() {
        NetWork.getCardSecretCodeList(LoginFragmentGetCardSecretCodeObserver)
    }

    /**
     * Replaces sReasonVOList on success. Failures keep the earlier list.
     */
    private fun queryReason() {
        val reasonQueryReq = ReasonQueryReq()
        NetWork.queryReason(reasonQueryReq, QueryReasonCallbacks)
    }

    /**
     * Has no caller in this class; it is internal so the handler objects that receive this
     * fragment can start it.
     */
    internal fun getCompanySettings() {
        NetWork.getCompanySettings {
            it.onSuccess(LoginFragmentGetCompanySettingsSuccess(this))
            it.onFail(LoginFragmentGetCompanySettingsFailed(this))
            it.onError(LoginFragmentGetCompanySettingsError(this))
        }
    }

    /**
     * If the EQUIPMENT_ID preference is missing, the check is sent with a null equipmentId.
     */
    internal fun checkCashierShiftOrderByDevice() {
        val query = CashierShiftOrderReq.CheckReq()
        query.equipmentId = SPUtil.getString("EQUIPMENT_ID")
        NetWork.checkCashierShiftOrderByDevice(query) {
            it.onSuccess(LoginFragmentCheckCashierShiftOrderSuccess(this))
            it.onFail(LoginFragmentCheckCashierShiftOrderFailed(this))
            it.onError(LoginFragmentCheckCashierShiftOrderError(this))
        }
    }

    /**
     * Fires all eleven required requests plus the optional group at once, without waiting on any
     * of them. The twelve completion flags are then set by bus events, with the goods flag reached
     * through the category sync.
     */
    internal fun concurrentQuery() {
        PollingManager.updateGoodsCategory(true)
        queryEnablePayChannelForSuPay()
        queryDecorationTemplateList()
        queryBuiltinTemplate()
        queryDecorationPriceTagTemplateList()
        getPosSettings()
        queryShopBindedBizSource()
        queryPureTreeCategory()
        queryStaff()
        queryUnit()
        getInvoiceSettings()
        queryNotMustDatas()
    }

    /**
     * None of these set a completion flag, so loginFinish never waits for them, and their failures
     * do not stop a login.
     */
    private fun queryNotMustDatas() {
        getCardSecretCode()
        queryReason()
        querySellInventory(0)
        queryPrintRuleList()
        getPosTimeOutSetting()
    }

    /**
     * Closes the given shift by sending its orderId with the current time as endTime. The success
     * handler receives the same CashierShiftOrderVO.
     */
    internal fun shiftCashierShiftOrder(cashierShiftOrderVO: CashierShiftOrderVO) {
        val updateReq = CashierShiftOrderReq()
        updateReq.orderId = cashierShiftOrderVO.orderId.toString()
        updateReq.endTime = System.currentTimeMillis().toString()
        NetWork.shiftCashierShiftOrder(updateReq) {
            it.onSuccess(ShiftCashierShiftOrderSuccess(this, cashierShiftOrderVO))
            it.onFail(ShiftCashierShiftOrderFail(this))
            it.onError(ShiftCashierShiftErrorHandler(this))
        }
    }

    /**
     * Results are only logged; no handler is given this fragment, so the screen is not updated and
     * the chain does not wait on this call.
     */
    internal fun cancelCashierShiftOrder(orderId: String) {
        val deleteReq = CashierShiftOrderReq.QueryReq()
        deleteReq.orderId = orderId
        NetWork.cancelCashierShiftOrder(deleteReq) {
            it.onSuccess {
                CLog.e("deleteCashierShiftOrderByDevice success: $it")
            }
            it.onFail {
                CLog.e("deleteCashierShiftOrderByDevice onFail：${it.result?.message}")
            }

            it.onError { e, _ ->
                CLog.e("deleteCashierShiftOrderByDevice onError：${e.message}")
            }
        }
    }

    /**
     * One of the twelve required syncs; QueryEnablePayChannelCallbacks is passed as a single
     * object, not built with this fragment.
     */
    private fun queryEnablePayChannelForSuPay() {
        NetWork.queryEnablePayChannelForSuPay(QueryEnablePayChannelCallbacks)
    }

    /**
     * Requests receipt templates of the POS template type; the price-tag variant below differs
     * only in type, preference key and event names.
     */
    private fun queryDecorationTemplateList() {
        val body = ArrayMap<String, Any?>()
        body["templateType"] = TemplateTypeEnum.POS.value
        RetrofitHelper.getInstance().API()
            .queryDecorationTemplateList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<DecorationTemplateResponse> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(baseResponse: DecorationTemplateResponse) {
                    // The data is saved to preferences before success is checked, so a failed
                    // response overwrites the cached list with whatever data it carries.
                    SPUtil.putString(
                        "SD_DECORATION_TEMPLATE_LIST",
                        GsonUtil.toJsonString(baseResponse.data)
                    )
                    // Image downloads are queued for any response that has data, whether or not it
                    // reports success.
                    downloadPic(baseResponse)
                    if (baseResponse.success) {
                        LiveDataBus.get().with("SD_REFRESH_DECORATION_TEMPLATE_SUCCESS")
                            .postValue(baseResponse)
                    } else {
                        LiveDataBus.get().with("SD_REFRESH_DECORATION_TEMPLATE_FAIL")
                            .postValue(baseResponse.message)
                        CLog.e("queryDecorationTemplateList onFail" + baseResponse.message)

                    }
                }

                // Network errors are reported through the same FAIL event as server failures, with
                // a fixed network message.
                override fun onError(e: Throwable) {
                    LiveDataBus.get().with("SD_REFRESH_DECORATION_TEMPLATE_FAIL")
                        .postValue("网络异常，请检查网络")
                    CLog.e("queryDecorationTemplateList onError" + e.message)
                }
            })
    }

    /**
     * Only the first detail of each template is parsed; templates whose detailList fails isValid
     * are skipped.
     */
    private fun downloadPic(baseResponse: DecorationTemplateResponse?) {
        baseResponse?.data?.forEach {
            if (it.detailList.isNotValid()) {
                return@forEach
            }
            // content is a JSON array string of TemplateContentBean items; if GsonUtil.toList
            // returns null, nothing is downloaded for that template.
            GsonUtil.toList(
                it.detailList!![0].content,
                TemplateContentBean::class.java
            )?.forEach {
                // Only items whose type is exactly "image" and whose imageUrl list passes isValid
                // lead to downloads.
                if ("image" == it.type && it.imageUrl.isValid()) {
                    saveImages(it.imageUrl)
                }
            }
        }
    }

    /**
     * Blank URLs in the list are skipped.
     */
    private fun saveImages(imageUrlList: List<String>?) {
        imageUrlList!!.forEach { url ->
            if (!TextUtils.isEmpty(url)) {
                // The file name is the last path segment after trailing empty segments are
                // dropped; for example "a/b/logo.png/" splits to a, b and logo.png, so the name is
                // logo.png.
                val splits = url.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                val name = splits[splits.size - 1]
                val path = AppConstants.APP_TEMPLATE_IMAGE_PATH + name
                try {
                    // An existing file at the target path means the URL is skipped, so two URLs
                    // ending in the same name map to the same local file.
                    if (File(path).exists()) {
                        return@forEach
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Creates an Aria download task into the template image directory;
                // ignoreFilePathOccupy lets it proceed even if another task already claims that
                // path.
                Aria.download(MainApplication.getInstance())
                    .load(url)
                    .ignoreFilePathOccupy()
                    .setFilePath(path)
                    .create()
            }
        }
    }

    /**
     * One of the twelve required syncs; the request is sent with a freshly created
     * DecorationTemplateReq whose fields are not set here.
     */
    private fun queryBuiltinTemplate() {
        val builtinTemplateReq = DecorationTemplateReq()
        NetWork.queryBuiltinTemplate(builtinTemplateReq, QueryBuiltinTemplateCallbacks)
    }

    /**
     * Same flow as queryDecorationTemplateList, but for the price-tag template type, with its own
     * preference key and events.
     */
    private fun queryDecorationPriceTagTemplateList() {
        val body = ArrayMap<String, Any?>()
        body["templateType"] = TemplateTypeEnum.PRICE_TAG.value
        RetrofitHelper.getInstance().API()
            .queryDecorationTemplateList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<DecorationTemplateResponse> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                // As with receipt templates, the list is cached and images are queued before
                // success is checked.
                override fun onNext(baseResponse: DecorationTemplateResponse) {
                    SPUtil.putString(
                        "SD_DECORATION_PRICE_TAG_TEMPLATE_LIST",
                        GsonUtil.toJsonString(baseResponse.data)
                    )
                    downloadPic(baseResponse)
                    if (baseResponse.success) {
                        LiveDataBus.get()
                            .with("SD_REFRESH_DECORATION_PRICE_TAG_TEMPLATE_SUCCESS")
                            .postValue(baseResponse)
                    } else {
                        LiveDataBus.get()
                            .with("SD_REFRESH_DECORATION_PRICE_TAG_TEMPLATE_FAIL")
                            .postValue(baseResponse.message)
                        CLog.e("queryDecorationPriceTagTemplateList onFail" + baseResponse.message)
                    }
                }

                override fun onError(e: Throwable) {
                    LiveDataBus.get()
                        .with("SD_REFRESH_DECORATION_PRICE_TAG_TEMPLATE_FAIL")
                        .postValue("网络异常，请检查网络")
                    CLog.e("queryDecorationPriceTagTemplateList onError" + e.message)
                }
            })
    }

    /**
     * One of the twelve required syncs; the observer is a single shared object.
     */
    private fun getPosSettings() {
        NetWork.getPosSettings(PosSettingsObserverConfig)
    }

    /**
     * Asks which of three business sources this shop is bound to; the set is filled before the
     * call.
     */
    private fun queryShopBindedBizSource() {
        val bindsReq = LocalLifeShopReq.BindQueryReq()
        bindsReq.bizSourceSet.add(BizSourceEnum.DOUYIN.value)
        bindsReq.bizSourceSet.add(BizSourceEnum.KUAISHOU.value)
        bindsReq.bizSourceSet.add(BizSourceEnum.MEITUAN_CANYIN_TUANGOU.value)
        NetWork.queryShopBindedBizSource(bindsReq, QueryShopBindedBizSourceObserver)
    }

    /**
     * lastSyncTime is left null and mainCategory set to 1 for this request.
     */
    private fun queryPureTreeCategory() {
        val categoryQueryReq = CategoryQueryReq()
        categoryQueryReq.lastSyncTime = null
        categoryQueryReq.mainCategory = 1
        NetWork.queryPureTreeCategory(categoryQueryReq, QueryPureTreeCategoryCallbacks)
    }

    /**
     * Requests only page 0 with up to 50 staff whose status is 1; no further pages are requested
     * here.
     */
    private fun queryStaff() {
        val query = StaffReq.QueryReq()
        query.pageNum = 0
        query.pageSize = 50
        query.statusSet = listOf(1)
        NetWork.queryStaff(query, QueryStaffObserver)
    }

    /**
     * Only weight-type units are requested. The result replaces sMeasureUnitVOList rather than being
     * appended to it.
     */
    private fun queryUnit() {
        val query = UnitReq.QueryReq()
        query.measureType = MeasureTypeEnum.WEIGHT.value
        NetWork.queryUnit(query, QueryUnitObserver)
    }

    /**
     * One of the twelve required syncs, handled by the shared InvoiceSettingsObserverConfig.
     */
    private fun getInvoiceSettings() {
        NetWork.getInvoiceSettings(InvoiceSettingsObserverConfig)
    }

    /**
     * Each page holds 200 records. The page number and this fragment are passed to
     * QuerySellInventoryObserver, and the login chain starts at page 0.
     */
    internal fun querySellInventory(pageNum: Int) {
        val query = SellInventoryReq.QueryReq()
        query.pageNum = pageNum
        query.pageSize = 200
        NetWork.querySellInventory(query, QuerySellInventoryObserver(pageNum, this))
    }

    private fun queryPrintRuleList() {
        NetWork.queryPrintRuleList(QueryPrintRuleListCallbacks)
    }

    /**
     * Both subscribe and observe run on the IO scheduler, so PosTimeOutSettingObserver runs off
     * the main thread and must not touch views.
     */
    private fun getPosTimeOutSetting() {

        RetrofitHelper.getInstance().API().getPosTimeOutSetting()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(PosTimeOutSettingObserver())
    }

    /**
     * Fetches the shift's sales data by order id. ShiftOrderPrintObserverConfig receives the shift
     * to print with.
     */
    internal fun printShiftOrderReceipt(cashierShiftOrderVO: CashierShiftOrderVO) {
        val req = CashierShiftSaleDataReq.QueryReq()
        req.orderId = cashierShiftOrderVO.orderId.toString()
        NetWork.queryCashierShiftSaleData(
            req,
            ShiftOrderPrintObserverConfig(cashierShiftOrderVO)
        )
    }

    /**
     * Runs last in afterViewCreated, after the listeners and bus are set up.
     */
    private fun initPrinter() {
        PrinterFactory.getPrinter().initPrinter()
    }

    /**
     * 扫码登录
     */
    private fun handleScanSuccess(code: String) {
        // Builds a login body from the web code instead of account credentials; the grant type
        // pairs the code with the equipment key.
        val params = ArrayMap<String, String>()
        // Uses the no-argument getUuid, while account login uses the overload that takes a
        // context.
        params.put("equipmentKey", UuidTool.getUuid())
        params.put("grant_type", "wx_web_code_equipment")
        params.put("webCode", code)
        val strEntity = Gson().toJson(params)
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            strEntity
        )
        LogUtils.a(Gson().toJson(body))
        RetrofitHelper.getInstance().API()
            .login(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<LoginResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(loginResponse: LoginResponse) {
                    // On success the screen switches back to the account tab and locks the form
                    // before joining the same checkIsExpire chain as account login; the completion
                    // flags and isFail are not reset here.
                    if (loginResponse.success) {
                        SPUtil.putString("ACCESS_TOKEN", loginResponse.data?.access_token)
                        errorTv.setText("开始获取登录信息")
                        switchLoginMethod(ACCOUNT_LOGIN)
                        setUnable()
                        checkIsExpire()
                    } else {
                        // A rejected scan login shows only a toast; the status line and controls
                        // are left as they were.
                        AppUtil.showToast("登录失败，请重试")
                    }
                }

                // Only the four connection-type exceptions produce a toast; any other error is
                // dropped without feedback.
                override fun onError(e: Throwable) {
                    if (e is ConnectException || e is TimeoutException
                        || e is NetworkErrorException || e is UnknownHostException
                    ) {
                        AppUtil.showToast("网络错误，请检查网络")
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * ACCOUNT_LOGIN and SCAN_LOGIN swap the emphasis of the tab labels, shown as size 22 and a
     * darker colour against 20 and a lighter one, and show or hide the matching input area.
     */
    private fun switchLoginMethod(loginMethod: Int) {
        when (loginMethod) {
            ACCOUNT_LOGIN -> {
                accountLoginTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                visible(accountLoginLine)
                scanLoginTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                gone(scanLoginLine)
                accountLoginTv.setTextColor(Color.parseColor("#333333"))
                scanLoginTv.setTextColor(Color.parseColor("#666666"))
                visible(accountEt)
                visible(passwordEt)
                visible(loginTv)
                gone(authSl)
                gone(authWv)
            }
            SCAN_LOGIN -> {
                accountLoginTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                gone(accountLoginLine)
                scanLoginTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
                visible(scanLoginLine)
                accountLoginTv.setTextColor(Color.parseColor("#666666"))
                scanLoginTv.setTextColor(Color.parseColor("#333333"))
                // invisible keeps the account fields' space in the layout, while the auth views
                // switch between visible and gone.
                invisible(accountEt)
                invisible(passwordEt)
                invisible(loginTv)
                // The keyboard is hidden because the account fields it may be typing into are no
                // longer shown.
                hideInput()
                visible(authSl)
                visible(authWv)
                // An authorization dialog's dismiss pauses JavaScript timers for every WebView.
                authWv.resumeTimers()
                val stringBuilder = StringBuilder()
                stringBuilder.append(UrlConfig.AUTH_URL)
                // With no stored token the URL carries the platform tenant id; once a token is
                // stored, the token is used instead.
                if (SPUtil.getString("ACCESS_TOKEN") == null) {
                    stringBuilder.append("platformTenantId=${AppStatics.sEquipmentBean?.platformTenantId}")
                } else {
                    stringBuilder.append("token=${SPUtil.getString("ACCESS_TOKEN")}")
                }
                // The URL is built on every switch, but it is loaded only the first time; later
                // switches reload whatever URL the WebView already holds.
                if (authWv.url == null) {
                    authWv.loadUrl(stringBuilder.toString())
                } else {
                    authWv.reload()
                }
            }
        }
    }

    /**
     * Tab identifiers passed to switchLoginMethod; any other value matches neither branch and
     * changes nothing.
     */
    companion object {
        private const val ACCOUNT_LOGIN: Int = 1
        private const val SCAN_LOGIN: Int = 2
    }
}
