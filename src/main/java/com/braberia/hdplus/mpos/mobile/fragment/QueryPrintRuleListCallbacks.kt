/*
 * Wires the print-rule handlers into an observer. Success caches the rules as JSON and applies
 * them, while fail and error both reapply the last cached rules.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO

/**
 * 小票设置结果
 */
internal object QueryPrintRuleListCallbacks : (NewBaseObserver<List<PrintRuleVO>>) -> Unit {
    override fun invoke(observer: NewBaseObserver<List<PrintRuleVO>>) {
        observer.onSuccess(QueryPrintRuleListOnSuccess);
            observer.onFail(QueryPrintRuleListOnFail);
            observer.onError(QueryPrintRuleListOnError)
    }
}
