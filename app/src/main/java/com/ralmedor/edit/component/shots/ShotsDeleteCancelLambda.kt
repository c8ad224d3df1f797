/*
 * Handles cancel on the delete-scene popup by logging a notification_popup event with action
 * cancel and the captured edit type, then returning true. A set changeQuickRedirect can supply the
 * Boolean instead and skip the event.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.report.ReportManagerWrapper

class ShotsDeleteCancelLambda internal constructor(private val editType: String) :
    () -> Boolean {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override operator fun invoke(): Boolean {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            val result = PatchProxy.a(this, proxyChooser, false, 103165)
            if (result.a) {
                return result.b as Boolean
            }
        }
        // Uses the same event name and popup_name as ShotsDeleteShowLambda, so show and cancel
        // events for this popup differ only in action.
        ReportManagerWrapper.reportEvent(
            "notification_popup",
            mapOf("action" to "cancel", "popup_name" to "delete_scene", "edit_type" to this.editType)
        )
        // Every call that is not redirected returns true, whatever the edit type.
        return true
    }

    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(editType, this, proxyChooser, false, 103164)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
