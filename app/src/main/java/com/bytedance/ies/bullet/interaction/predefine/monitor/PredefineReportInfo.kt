/*
 * Mutable report state with two flags starting false and an initially empty record list.
 */
package com.bytedance.ies.bullet.interaction.predefine.monitor

class PredefineReportInfo {

    var ready: Boolean = false

    var completed: Boolean = false

    var records: ArrayList<PredefineRecordInfo> = ArrayList()

}
