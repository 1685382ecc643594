/*
 * On a failed response, reapplies the print rules last cached under PRINT_RULE_VO_LIST, whatever
 * the entity holds, exactly as QueryPrintRuleListOnError does.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO

/**
 * 更新小票设置失败回调
 */
internal object QueryPrintRuleListOnFail : (NewBaseEntity<List<PrintRuleVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<PrintRuleVO>>?) {
        // run makes the stored string the receiver, so this in the block below refers to it.
        SPUtil.getString("PRINT_RULE_VO_LIST").run {
            // GsonUtil.toList rebuilds PrintRuleVO objects from the JSON written on success. A
            // string that fails isValid skips the call entirely.
            if (this.isValid()) {
                AppUtil.handlePrintRule(GsonUtil.toList(this, PrintRuleVO::class.java))
            }
        }
    }
}
