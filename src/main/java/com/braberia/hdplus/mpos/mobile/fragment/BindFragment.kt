/*
 * Binds this device to an enterprise and a shop. The user enters both codes, the fragment posts
 * them with the device uuid and details, and a pending panel shows the request. From
 * afterViewCreated a timer polls checkBind. Its result switches the screen between the entry form
 * and the pending panel, or, at status 1, stores the equipment in AppStatics.sEquipmentBean and
 * opens LoginActivity. showCheckBindContent and hideCheckBindContent are the only places that swap
 * the two panels and recolor the header, so every network result goes through them.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.brarotix.edgeutils.EdgeUtils

import com.google.gson.Gson
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.RetrofitHelper
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.LoginActivity
import com.braberia.hdplus.mpos.mobile.bean.res.BindAuditResponse
import com.braberia.hdplus.mpos.mobile.bean.res.EquipmentBean
import com.braberia.hdplus.mpos.mobile.bean.res.EquipmentResponse
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import brineren.pda_app.common.fragment.BaseFragment

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class BindFragment : BaseFragment(), View.OnClickListener {
    private lateinit var platformTenantIdEt: EditText
    private lateinit var shopCodeEt: EditText
    private lateinit var bindTv: TextView
    private lateinit var backIfv: IconFontView
    private lateinit var bindCheckCl: ConstraintLayout
    private lateinit var cancelBindTv: TextView
    private lateinit var enterpriseCodeTv: TextView
    private lateinit var shopCodeTv: TextView
    private lateinit var titleCl: ConstraintLayout
    private lateinit var bindCl: ConstraintLayout
    private lateinit var errorTv: TextView

    /**
     * Subscription of the polling timer. It is null until startCheckBind runs and is disposed only
     * in onDestroy, so ticks continue for the fragment's whole lifetime, not only while its view
     * is shown.
     */
    private var checkBindTimer: Disposable? = null

    override fun getContentView(): Int {
        return R.layout.bind_fragment
    }

    /**
     * Order matters: the views must be bound before listeners attach and before the first poll
     * tick, which comes one second later and updates those views.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()

        startCheckBind()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the interval ends polling. Requests already in flight are not cancelled,
        // because each observer drops its Disposable in onSubscribe.
        if (checkBindTimer != null && !checkBindTimer!!.isDisposed) {
            checkBindTimer!!.dispose()
        }
    }

    override fun afterCreateView(bundle: Bundle?) {
    }

    override fun afterDestroyView() {
    }

    private fun initView(view: View) {
        platformTenantIdEt = view.findViewById(R.id.platform_tenant_id_et)
        shopCodeEt = view.findViewById(R.id.shop_code_et)
        bindTv = view.findViewById(R.id.bind_tv)
        backIfv = view.findViewById(R.id.back_ifv)
        bindCheckCl = view.findViewById(R.id.bind_check_cl)
        cancelBindTv = view.findViewById(R.id.cancel_bind_tv)
        enterpriseCodeTv = view.findViewById(R.id.enterprise_code_tv)
        shopCodeTv = view.findViewById(R.id.shop_code_tv)
        titleCl = view.findViewById(R.id.title_cl)
        bindCl = view.findViewById(R.id.bind_cl)
        errorTv = view.findViewById(R.id.error_tv)

        activity?.let { EdgeUtils.edgeSetSystemBarLight(it, false) }

        // When an equipment record is already held in AppStatics, the screen opens on the pending
        // panel showing the stored codes instead of the empty form.
        if (AppStatics.sEquipmentBean != null) {
            showCheckBindContent()
        }
        // The keyboard's done key on the shop code field submits like the bind button. The
        // listener returns true for every action, so other IME actions are consumed without
        // effect.
        shopCodeEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CLog.e("绑定页 点击绑定")
                addEquipmentBindAudit()
                hideInput()
            }
            true
        }
    }

    private fun bindListener() {
        backIfv.setOnClickListener(this)
        bindTv.setOnClickListener(this)
        cancelBindTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_ifv -> {
                CLog.e("绑定页 点击返回")
                // Back opens the launcher home screen rather than popping this fragment, which
                // puts the app in the background.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            }
            R.id.bind_tv -> {
                CLog.e("绑定页 点击绑定")
                addEquipmentBindAudit()
            }
            R.id.cancel_bind_tv -> {
                CLog.e("绑定页 点击取消绑定")
                cancelEquipmentBind()
            }
        }
    }

    /**
     * 提交绑定请求
     */
    private fun addEquipmentBindAudit() {
        // The fields are checked in form order, so only the first one that fails isNotValid is
        // reported in errorTv, and nothing is sent until both pass.
        if (platformTenantIdEt.text.isNotValid()) {
            errorTv.text = "请先输入企业编码"
            return
        }
        if (shopCodeEt.text.isNotValid()) {
            errorTv.text = "请先输入门店编码"
            return
        }
        // The inputs stay locked while the request is pending so the same codes cannot be
        // submitted twice. Either onError or onComplete unlocks them.
        bindTv.isEnabled = false
        platformTenantIdEt.isEnabled = false
        shopCodeEt.isEnabled = false

        // Gson turns this map into a flat JSON object of six string fields. The uuid comes from
        // the same UuidTool.getUuid() call that checkBind and cancelEquipmentBind send.
        val params = ArrayMap<String?, String?>()
        params["platformTenantId"] = platformTenantIdEt.text.toString()
        params["shopCode"] = shopCodeEt.text.toString()
        params["uuid"] = UuidTool.getUuid()
        params["deviceVersion"] = DeviceUtil.getVersionName()
        params["deviceModel"] = Build.MODEL
        params["deviceOS"] = "Android"

        val body =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(params)
            )
        RetrofitHelper.getInstance().API().addEquipmentBindAudit(body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BindAuditResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(bindAuditResponse: BindAuditResponse) {
                    // Success switches to the pending panel, whose labels fall back to the typed
                    // codes while AppStatics.sEquipmentBean is null. A refusal keeps the form and
                    // shows the server message.
                    if (bindAuditResponse.success) {
                        showCheckBindContent()
                    } else {
                        errorTv.text = bindAuditResponse.message
                    }
                }

                override fun onError(e: Throwable) {
                    errorTv.text = e.message
                    bindTv.isEnabled = true
                    platformTenantIdEt.isEnabled = true
                    shopCodeEt.isEnabled = true
                }

                override fun onComplete() {
                    bindTv.isEnabled = true
                    platformTenantIdEt.isEnabled = true
                    shopCodeEt.isEnabled = true
                }
            })
    }

    /**
     * 取消绑定
     */
    private fun cancelEquipmentBind() {
        val params = ArrayMap<String?, String?>()
        params["uuid"] = UuidTool.getUuid()
        val body =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(params)
            )
        RetrofitHelper.getInstance().API().cancelEquipmentBind(body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                // Any emitted value counts as success: the form returns and both fields are
                // cleared. A later poll that still reports status 0 would bring the pending panel
                // back.
                override fun onNext(response: Any) {
                    hideCheckBindContent()
                    platformTenantIdEt.text.clear()
                    shopCodeEt.text.clear()
                }

                override fun onError(e: Throwable) {
                    // Failure only shows a toast, and the pending panel stays as it was.
                    AppUtil.showToast("撤销绑定失败")
                }

                override fun onComplete() {}
            })
    }

    /**
     * 开始轮询是否设备绑定成功
     */
    private fun startCheckBind() {
        // The first check runs after 1 second, then every 10 seconds for as long as checkBindTimer
        // is not disposed. Each tick starts a separate checkBind request.
        checkBindTimer = Observable.interval(1, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkBind()
            }
    }

    /**
     * 检查是否绑定成功
     */
    private fun checkBind() {
        val params = ArrayMap<String?, String?>()
        params["uuid"] = UuidTool.getUuid()
        // Each tick sends this request on its own, without waiting for the previous one, and
        // results are applied in the order they arrive.
        RetrofitHelper.getInstance().API().checkBind(params)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<EquipmentResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(updateResponse: EquipmentResponse) {
                    val equipmentBeanData: EquipmentBean? = updateResponse.data
                    // Missing equipment data shows the entry form, even if the pending panel was
                    // up.
                    if (equipmentBeanData == null) {
                        hideCheckBindContent()
                        return
                    }
                    // At status 1 the record is stored in AppStatics before navigating, so later
                    // screens can read it. Status 0 keeps the pending panel, and any other status
                    // leaves the screen unchanged.
                    if (equipmentBeanData.status == 1) {
                        //绑定成功 进入登录页
                        AppStatics.sEquipmentBean = updateResponse.data

                        gotoLoginActivity()
                    } else if (equipmentBeanData.status == 0) {
                        //待绑定 显示待绑定页
                        showCheckBindContent()
                    }
                }

                override fun onError(e: Throwable) {
                    // Each failed tick shows this toast, so an outage yields about one every ten
                    // seconds while the current panel stays as it is.
                    AppUtil.showToast("网络异常，请检查网络")
                }

                override fun onComplete() {}
            })
    }

    private fun showCheckBindContent() {
        bindCl.gone()
        bindCheckCl.visible()
        // The labels prefer the stored equipment codes and fall back to the text fields. For
        // example, with no stored record and S01 typed as the shop code, shopCodeTv shows its
        // prefix followed by S01.
        enterpriseCodeTv.text = "企业编码：" + (AppStatics.sEquipmentBean?.platformTenantId
            ?: platformTenantIdEt.text)
        shopCodeTv.text = "门店编码：" + (AppStatics.sEquipmentBean?.shopCode
            ?: shopCodeEt.text)

        // top_view is looked up in the host activity, and the safe call skips it when absent. With
        // the header white, the system bar is set to its light style and the back icon turned dark
        // gray so it stays visible.
        activity?.findViewById<View>(R.id.top_view)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        titleCl.setBackgroundColor(Color.parseColor("#FFFFFF"))
        activity?.let { EdgeUtils.edgeSetSystemBarLight(it, true) }

        backIfv.setTextColor(Color.parseColor("#333333"))
    }

    private fun hideCheckBindContent() {
        bindCl.visible()
        bindCheckCl.gone()
        // Restores the gradient header, the system bar style set in initView, and a white back
        // icon over the gradient.
        activity?.findViewById<View>(R.id.top_view)
            ?.setBackgroundResource(R.drawable.bg_gradient_39a9ff_0075ff)
        titleCl.setBackgroundResource(R.drawable.bg_gradient_39a9ff_0075ff)
        activity?.let { EdgeUtils.edgeSetSystemBarLight(it, false) }

        backIfv.setTextColor(Color.parseColor("#FFFFFF"))
    }

    private fun gotoLoginActivity() {
        // Finishing the host activity removes the bind screen from the back stack and, through
        // onDestroy, stops the polling timer.
        val intent = Intent(context, LoginActivity::class.java)
        startActivity(intent)
        activity?.finish()
    }
}
