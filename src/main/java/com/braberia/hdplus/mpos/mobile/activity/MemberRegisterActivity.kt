/*
 * Member register screen that listens for NFC cards while resumed and forwards each readable tag's
 * content to a LiveDataBus key. onAfterCreate prepares the adapter and a pending intent back to
 * this activity; onResume and onPause switch foreground dispatch on and off, and onNewIntent does
 * the reading through M1CardUtils.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

import unnamed.M1CardUtils

/**
 * @desc 会员注册页面
 */
class MemberRegisterActivity : BaseActivity() {
    override val contentView: Int = R.layout.member_register_activity
    /**
     * Null when the device offers no adapter through M1CardUtils.isNfcAble; the resume and pause
     * checks then skip NFC entirely.
     */
    private var nfcAdapter: NfcAdapter? = null
    private var pendingIntent: PendingIntent? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initNfc()
    }

    /**
     * @desc 初始化 NFC
     */
    private fun initNfc() {
        // 初始化 NfcAdapter
        nfcAdapter = M1CardUtils.isNfcAble(this)

        // 初始化 PendingIntent
        val intent = Intent(this, this::class.java).apply {
            // With single top, a scan while this screen is on top reaches onNewIntent instead of
            // starting a second copy.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val flags = PendingIntent.FLAG_MUTABLE
        // Mutable so the system can attach the tag; M1CardUtils.pendingIntent is overwritten by
        // whichever NFC screen ran initNfc last.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, flags).also { M1CardUtils.pendingIntent = it }
    }

    /**
     * @desc 处理扫描到的 NFC 标签
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents without a tag, or tags whose content is null, are ignored.
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        tag?.let {
            val content = M1CardUtils.getContentByTag(it)
            content?.let {
                LiveDataBus.get().with("PAGE_MEMBER_REGISTER_ACTION_READ_CARD").postValue(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (nfcAdapter != null) {
            // Null filters and tech lists make every discovered tag come to this activity.
            nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)
        }
    }

    override fun onPause() {
        super.onPause()
        if (nfcAdapter != null) {
            nfcAdapter?.disableForegroundDispatch(this)
        }
    }

    override fun onAfterDestroy() {

    }
}
