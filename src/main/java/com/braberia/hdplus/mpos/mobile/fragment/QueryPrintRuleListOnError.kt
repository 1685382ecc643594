/*
 * On a request error, falls back to the print rules cached by QueryPrintRuleListOnSuccess and
 * applies them again through AppUtil.handlePrintRule.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO

/**
 * 更新小票设置异常回调
 */
internal object QueryPrintRuleListOnError : (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, retry: Boolean) {
        SPUtil.getString("PRINT_RULE_VO_LIST").run {
            // Only a stored string that passes isValid is parsed, so with no usable cached rules
            // handlePrintRule is not called at all.
            if (this.isValid()) {
                AppUtil.handlePrintRule(GsonUtil.toList(this, PrintRuleVO::class.java))
            }
        }
    }
}
