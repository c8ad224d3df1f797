/*
 * Supplies the page tab for reports by asking the first alive MainActivity for its current tab
 * name, and falls back to "other" when no MainActivity is alive.
 */
package com.ralmedor.host.report

import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.ralmedor.main.MainActivity
import com.mimenix.core.utils.AppActivityRecorder

class ReporterCommonParamsControlImpl : IReporterCommonParamsControl {
    override val pageTab: String
        get() = recorderMainActivity()?.getCurrentTabName() ?: "other"

    private fun recorderMainActivity(): MainActivity? {
        return AppActivityRecorder.getAliveActivities().firstOrNull { it is MainActivity } as? MainActivity
    }
}
