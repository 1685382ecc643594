/*
 * Supplies R.layout.member_fragment as the content view to BaseFragment and leaves all three
 * lifecycle hooks empty, so the screen shows only its layout.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import com.braberia.hdplus.mpos.R
import brineren.pda_app.common.fragment.BaseFragment

class MemberFragment : BaseFragment() {

    override fun getContentView(): Int = R.layout.member_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun afterDestroyView() {
    }
}
