/*
 * Carries a scanned value and activity name, each defaulting to empty.
 */
package com.braberia.hdplus.mpos.mobile.bean

class ScanBean: BaseBean() {
    var value: String = ""
    var activityName: String = ""
}
