/*
 * Provides a dialog base that is also a LifecycleOwner and can route hardware key input to a
 * ScanKeyManager. The constructor wraps the context twice through adjustAutoSize: one wrapper goes
 * to the platform Dialog, and the other becomes mActivity, which is used for inflation and system
 * services. Subclasses call setContentView(layoutId, width, height, cancel) first, because that
 * call creates the scan manager when scan is on. After that, show or showDialog moves the
 * lifecycle to RESUMED, and dismiss moves it to DESTROYED.
 */
package com.braberia.hdplus.mpos.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.ScanKeyManager
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.CommonLoadingDialog

/**
 * Base Dialog
 */
open class BaseDialog(context: Context, scan: Boolean) : Dialog(adjustAutoSize(context)),
    ScanKeyManager.OnScanValueListener,
    LifecycleOwner {

    /**
     * The lifecycle is driven by hand: CREATED at construction, RESUMED after each show, and
     * DESTROYED after dismiss.
     */
    private val mRegistry: LifecycleRegistry = LifecycleRegistry(this)
    var mActivity: Context
    var isScan: Boolean
    private var scanKeyManager: ScanKeyManager? = null
    private var commonLoadingDialog: CommonLoadingDialog? = null

    init {
        mRegistry.currentState = Lifecycle.State.CREATED
        mActivity = adjustAutoSize(context)
        isScan = scan
    }

    override fun getLifecycle(): Lifecycle {
        return mRegistry
    }

    /**
     * Set Dialog Content View
     *
     * @param layoutId     the layout resource id
     * @param width        layout width
     * @param height       layout height
     * @param cancleOutTouch     touch outside to cancel
     */
    fun setContentView(layoutId: Int, width: Int, height: Int, cancleOutTouch: Boolean): View {
        setCanceledOnTouchOutside(cancleOutTouch)
        val view = View.inflate(mActivity, layoutId, null)
        setContentView(view)
        window!!.setBackgroundDrawable(BitmapDrawable())

        if (isScan) {
            // The scan manager is only created here, so when scan is on, this method must run
            // before any key event reaches dispatchKeyEvent.
            scanKeyManager = ScanKeyManager(this)
        }

        window!!.setLayout(width, height)
        return view
    }

    /**
     * 重写show后让输入框获得焦点
     */
    override fun show() {
        CLog.e("showDialog ${javaClass}")
        // The window is shown non-focusable, then focus is allowed again right after super.show,
        // and dimming behind the dialog is added.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * 全屏展示
     */
    fun showDialog() {
        // Size is set after show: the window attributes then take the full default display width
        // and height, with a transparent background.
        show()
        //set width,height
        val display = (mActivity.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager).defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width
        lp.height = display.height
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 设置背景透明度
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = window!!.attributes
        // This is the alpha of the whole dialog window, from 0 (transparent) to 1 (opaque).
        lp.alpha = bgAlpha
        window!!.attributes = lp
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onScanValue(barcode: String) {

    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // With scan on, every key except Back is consumed here and fed to the scan manager, so
        // views such as an EditText get no key input. Back falls through to super and then to
        // onKeyDown.
        if (isScan && event.keyCode != KeyEvent.KEYCODE_BACK) {
            scanKeyManager!!.analysisKeyEvent(event)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * @param animRes window animations
     */
    protected fun setAnimations(animRes: Int) {
        val window = this.window
        window!!.setWindowAnimations(animRes)
    }

    /**
     * @param gravity dialog gravity
     */
    protected fun setGravity(gravity: Int) {
        val window = this.window
        window!!.setGravity(gravity)
        // Only exact matches pick an animation: BOTTOM or CENTER_HORIZONTAL (value 81) matches
        // none of these and keeps the current animation.
        when (gravity) {
            Gravity.CENTER -> setAnimations(R.style.DialogAnimCenter)
            Gravity.BOTTOM -> setAnimations(R.style.DialogAnimBottom)
            Gravity.END -> setAnimations(R.style.DialogAnimRight)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for Back stops the default cancel, so the dialog only closes through
        // dismiss, or through an outside touch when that is allowed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }


    override fun dismiss() {
        // This runs before super.dismiss, while currentFocus still belongs to the attached window.
        hideInput()

        super.dismiss()
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * 显示输入法
     */
    protected fun showInput(edittext: EditText) {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Above SDK 29, the keyboard is shown for edittext after a 200 ms main-thread delay. Older
        // versions hide it first and then toggle it, which does not target edittext.
        if (Build.VERSION.SDK_INT > 29) {
            AppStatics.runOnMainThreadDelay({ imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT) }, 200L)
        } else {
            hideInput()
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 隐藏输入法
     */
    protected fun hideInput() {
        val inputService = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputService.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * 展示loadding
     */
    fun showLoading() {
        // One loading dialog is created lazily and reused; a second call while it is showing does
        // nothing.
        if (commonLoadingDialog == null) commonLoadingDialog = CommonLoadingDialog(mActivity)


        // 如果已经在显示了则不需要再显示
        if (commonLoadingDialog != null && commonLoadingDialog!!.isShowing) return

        com.braberia.hdplus.mpos.mobile.config.AppStatics.runOnMainThread { commonLoadingDialog?.show() }
    }

    fun hideLoading() {
        com.braberia.hdplus.mpos.mobile.config.AppStatics.runOnMainThread { commonLoadingDialog?.dismiss() }
    }

    companion object {

        /**
         * Returns a wrapper whose getResources gives its own Resources instance, built from the
         * base context's assets, display metrics and configuration, instead of the base instance.
         */
        private fun adjustAutoSize(context: Context): Context {
            return object : ContextWrapper(context) {

                private var mResources: Resources

                init {
                    val resources = super.getResources()
                    mResources = Resources(resources.assets, resources.displayMetrics, resources.configuration)
                }

                override fun getResources(): Resources {
                    return mResources
                }
            }
        }

        /**
         * Reflectively calls Window.setPrivateFlags with 64 as both the flags and the mask. If the
         * call fails, the exception is printed and the window is left unchanged.
         */
        fun setDialogNoAnimate(window: Window) {
            try {
                val mBehaviorField = Window::class.java.getDeclaredMethod(
                    "setPrivateFlags",
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                mBehaviorField.isAccessible = true
                mBehaviorField.invoke(window, 64, 64)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
