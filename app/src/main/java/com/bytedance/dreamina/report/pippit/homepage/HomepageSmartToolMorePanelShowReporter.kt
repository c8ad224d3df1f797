/*
 * Reports the smart_tool_more_panel_show event with no fields of its own, verified by one
 * BooleanVerifier on that event name.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable

class HomepageSmartToolMorePanelShowReporter : Reportable(event = "smart_tool_more_panel_show") {

    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

}
