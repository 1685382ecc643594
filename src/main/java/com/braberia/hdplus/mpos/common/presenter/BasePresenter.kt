package com.braberia.hdplus.mpos.common.presenter

import android.view.View
import androidx.fragment.app.Fragment

open class BasePresenter
/**
 * @param parent  父Fragment
 * @param rootView  父布局
 */
(private val parent: Fragment, private val rootView: View) {

    // Empty, and not open, so subclasses cannot override it.
    fun onDestroy() {

    }
}
