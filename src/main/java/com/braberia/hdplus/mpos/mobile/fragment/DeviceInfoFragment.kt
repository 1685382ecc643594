/*
 * Fills a device-info screen from the static login and equipment state in AppStatics and closes
 * the host activity when back is tapped. afterViewCreated binds the views, copies the values once
 * and then wires the back listener. Later changes to AppStatics show up only after the view is
 * recreated.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.util.DeviceUtil
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import brineren.pda_app.common.fragment.BaseFragment

class DeviceInfoFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backTv: TextView

    private lateinit var currentVersionTv: TextView

    private lateinit var posCodeTv: TextView

    private lateinit var shopCodeTv: TextView

    private lateinit var shopNameTv: TextView

    private lateinit var fullNameTv: TextView

    override fun getContentView() = R.layout.device_info_fragment

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first because bindListener uses backTv, and reading a lateinit field
        // before it is assigned throws.
        initView(view)
        bindListener()
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        currentVersionTv = view.findViewById(R.id.current_version_tv)
        posCodeTv = view.findViewById(R.id.pos_code_tv)
        shopCodeTv = view.findViewById(R.id.shop_code_tv)
        shopNameTv = view.findViewById(R.id.shop_name_tv)
        fullNameTv = view.findViewById(R.id.full_name_tv)
        currentVersionTv.text = DeviceUtil.getVersionName()
        shopCodeTv.text = AppStatics.sEquipmentBean?.shopCode
        shopNameTv.text = AppStatics.sLoginInfoBean?.stallName
        posCodeTv.text = AppStatics.sLoginInfoBean?.posCode
        // Shows fullName when it passes isValid and falls back to userName otherwise. A null login
        // bean leaves the text null.
        fullNameTv.text = if (AppStatics.sLoginInfoBean?.fullName.isValid()) {
            AppStatics.sLoginInfoBean?.fullName
        } else {
            AppStatics.sLoginInfoBean?.userName
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                // If the fragment is detached, activity is null and the click does nothing.
                activity?.finish()
            }
        }
    }

    override fun afterDestroyView() {

    }
}
