/*
 * Saves the synced reason list, advances the dialog's progress and then starts the sync of the
 * shop's bound business sources.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * <p>
 * 同步原因成功
 * 继续同步门店绑定的业务来源
 */
internal class ReasonSuccessHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<List<ReasonVO>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<ReasonVO>>?) {
        // A null entity stores null, which replaces any earlier list.
        AppStatics.sReasonVOList = entity?.data
        dialog.addServiceSettingProgress()
        dialog.queryShopBindedBizSource()
    }

}
