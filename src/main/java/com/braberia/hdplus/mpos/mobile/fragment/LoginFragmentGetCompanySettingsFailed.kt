/*
 * Shows the server result message after the step label when fetching company settings fails; a
 * null entity shows "null" after the label. The login form is then re-enabled.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.CompanySettingsVO

internal class LoginFragmentGetCompanySettingsFailed(
    private val fragment: LoginFragment
) : Function1<NewBaseEntity<CompanySettingsVO>?, Unit> {
    override fun invoke(entity: NewBaseEntity<CompanySettingsVO>?) {
        val message = entity?.result?.message
        fragment.errorTv.setText("获取公司设置：" + message)
        fragment.setEnable()
    }
}
