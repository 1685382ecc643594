/*
 * Abstract base fragment that inflates a subclass layout, forwards scan events from a bus to an
 * optional listener, records the page the activity was entered from, and handles the soft
 * keyboard, the barcode reader and a loading dialog. The hooks run in a fixed order: onCreateView
 * inflates, calls afterCreateView, then subscribes to scans. onViewCreated reads ENTER_PAGE, then
 * calls afterViewCreated. onDestroyView calls afterDestroyView.
 */
package brineren.pda_app.common.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.ScanBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.CommonLoadingDialog
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * Fragment 的基类
 */
abstract class BaseFragment : RxFragment() {

    /**
     * Created on the first showLoading and reused after that, so hideLoading does nothing until
     * then.
     */
    private var commonLoadingDialog: CommonLoadingDialog? = null

    /**
     * 进入当前页面前的页面，取自 Activity Intent 中的 ENTER_PAGE，缺省为 PageEnum.NULL
     */
    var enterPage: Int = 0

    /**
     * When null, incoming scan values are dropped.
     */
    private var onScanValue: ((scanValue: String) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.run {
            inflate(getContentView(), container, false)
        }
        // The inflated view has not been returned yet, so getView() is still null inside
        // afterCreateView.
        afterCreateView(savedInstanceState)
        // The subscription is bound to viewLifecycleOwner, so it ends with the view and is made
        // again each time the view is recreated.
        initScanBus()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity, no extras or no ENTER_PAGE key, this falls back to
        // PageEnum.NULL.value.
        enterPage = this.activity?.intent?.extras?.getInt("ENTER_PAGE", PageEnum.NULL.value)
            ?: PageEnum.NULL.value
        afterViewCreated(view, savedInstanceState)
    }

    /**
     * 设置扫描值的监听，Fragment View的销毁之时对应的监听就会自动销毁，不需要手动进行相关销毁处理
     */
    fun setOnScanValue(listener: ((scanValue: String) -> Unit)?) {
        onScanValue = listener
    }

    /**
     * 隐藏输入法，在 onPause 中已经调用，如何主动调用隐藏，该方法可直接使用
     */
    protected fun hideInput() {
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
        inputMethodManager.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
    }

    /**
     * 显示键盘
     */
    protected fun showInput(editText: EditText) {
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Above Android 10 the keyboard is shown for this EditText after 200 ms. Otherwise it is
        // hidden first and then toggled after the same delay.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            AppStatics.runOnMainThreadDelay({ inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) }, 200)
        } else {
            hideInput()
            AppStatics.runOnMainThreadDelay({
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }, 200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        afterDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Claiming on resume and releasing on pause means the reader is held only while this
        // fragment is resumed.
        MainApplication.instance.barcodeReader?.claim()
    }

    override fun onPause() {
        super.onPause()
        hideInput()
        MainApplication.instance.barcodeReader?.release()
    }

    /**
     * 显示加载对话框
     */
    fun showLoading() {
        val act = activity ?: return
        if (commonLoadingDialog == null) commonLoadingDialog = CommonLoadingDialog(act)
        // Skips a second show while the dialog is already visible. The show itself is posted to
        // the UI thread.
        if (commonLoadingDialog?.isShowing == true) return
        act.runOnUiThread { commonLoadingDialog?.show() }
    }

    /**
     * 隐藏加载对话框
     */
    fun hideLoading() {
        activity?.runOnUiThread {
            commonLoadingDialog?.dismiss()
        }
    }

    /**
     * Fragment View创建之后的函数初调用，如果需要保存数据的时候，会回调，可以从 savedInstanceState 中进行恢复之前保存的数据
     * 同时在该函数中，可以进行控件的相关初始化工作
     */
    abstract fun afterCreateView(savedInstanceState: Bundle?)

    /**
     * Fragment View的销毁之时调用此函数
     */
    abstract fun afterDestroyView()

    /**
     *  onViewCreated 之后调用，进行各个控件的初始化、事件绑定、数据监听等操作。
     */
    abstract fun afterViewCreated(view: View, savedInstanceState: Bundle?)

    /**
     * 当前 Fragment 内容区域的XML布局ID，由子类指定
     */
    abstract fun getContentView(): Int


    /**
     * 初始化与扫码相关的监听事件
     */
    private fun initScanBus() {
        // 扫码监听
        LiveDataBus.get().with("ON_SCAN_VALUE", ScanBean::class.java).observe(viewLifecycleOwner) {
            // Reads onScanValue at event time, so a later setOnScanValue call takes effect without
            // subscribing again.
            onScanValue?.invoke(it.value)
        }
    }
}
