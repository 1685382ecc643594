/*
 * Shows the voice_result_select_activty layout and does nothing else: both lifecycle hooks are
 * empty.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class VoiceResultSelectActivity : BaseActivity() {
    override val contentView: Int get() {

        return R.layout.voice_result_select_activty
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
