/*
 * Treats a category response reported as a failure like the error path, with a retry toast and the
 * sync dialog dismissed; the response itself is ignored.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

class UpdateGoodsCategoryFailHandler(
    private val dialog: DataSyncDialog
) : (NewBaseEntity<List<GoodsCategoryBean>>?) -> Unit {

    override fun invoke(response: NewBaseEntity<List<GoodsCategoryBean>>?) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
