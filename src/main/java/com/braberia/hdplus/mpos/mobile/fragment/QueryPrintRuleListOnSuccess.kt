/*
 * Caches the fetched print rules as JSON under PRINT_RULE_VO_LIST, then applies them with
 * AppUtil.handlePrintRule.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO

/**
 * 更新小票设置成功回调
 */
internal object QueryPrintRuleListOnSuccess : (NewBaseEntity<List<PrintRuleVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<PrintRuleVO>>?) {
        // Written first so the fail and error handlers can reapply these rules later; this key is
        // what they read back.
        SPUtil.putString("PRINT_RULE_VO_LIST", GsonUtil.toJsonString(entity?.data))
        AppUtil.handlePrintRule(entity?.data)
    }
}
