/*
 * Stores a response's string data as the pay detail id on the shared PayDetailInfo; a null entity
 * or null data sets it to null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

class PayDetailIdLambda(private val payDetailInfo: PayDetailInfo) :
    Function1<NewBaseEntity<String>?,Unit> {
    override fun invoke(entity: NewBaseEntity<String>?) {
        payDetailInfo.payDetailId = entity?.data
    }
}
