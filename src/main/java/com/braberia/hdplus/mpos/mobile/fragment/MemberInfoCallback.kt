/*
 * Stores the member from a member lookup reply on the fragment; a null entity or null data sets
 * the field to null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

internal class MemberInfoCallback(val fragment: ReceiptRefundFragment) : Function1<NewBaseEntity<out MemberBean?>?, Unit> {
    override fun invoke(entity: NewBaseEntity<out MemberBean?>?) {
        fragment.memberBean = entity?.data
    }
}
