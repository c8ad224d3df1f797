/*
 * Defines the "agent_monitor_submit_precheck" report, which carries no fields of its own. Its
 * constructor only consults the shared changeQuickRedirect when one is set.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AppSheetSubmitPrecheckReporter : Reportable("agent_monitor_submit_precheck") {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 33371)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
