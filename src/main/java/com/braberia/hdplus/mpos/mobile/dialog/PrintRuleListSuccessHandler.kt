/*
 * Saves the synced print rules as JSON in preferences, passes them to AppUtil for handling,
 * advances progress and then starts the unit sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO

/**
 * <p>
 * 同步打印方案查询成功
 * 继续同步单位
 */
internal class PrintRuleListSuccessHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<List<PrintRuleVO>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<PrintRuleVO>>?) {
        // The same list, which may be null, is first saved and then handled.
        SPUtil.putString("PRINT_RULE_VO_LIST", GsonUtil.toJsonString(entity?.data))
        AppUtil.handlePrintRule(entity?.data)
        // Progress is advanced before queryUnit issues the next request.
        dialog.addServiceSettingProgress()
        dialog.queryUnit()
    }

}
