/*
 * Stores the returned code list globally; a null entity or null data replaces any earlier list
 * with null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal object LoginFragmentGetCardSecretCodeSuccess : Function1<NewBaseEntity<List<String>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<List<String>>?) {
        AppStatics.sCardSecretCodeList = entity?.data
    }
}
