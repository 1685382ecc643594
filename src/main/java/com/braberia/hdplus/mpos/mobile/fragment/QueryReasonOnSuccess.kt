/*
 * Stores the fetched reason list in AppStatics.sReasonVOList.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 获取理由成功回调
 */
internal object QueryReasonOnSuccess : (NewBaseEntity<List<ReasonVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<ReasonVO>>?) {
        // The elvis return keeps the previous list when the entity or its data is null, instead of
        // clearing it.
        AppStatics.sReasonVOList = entity?.data ?: return
    }
}
