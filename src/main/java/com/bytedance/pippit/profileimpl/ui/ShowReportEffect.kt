/*
 * Suspend effect that reports a "show" event for the skill panel, tagged with the tracking
 * category of the selected kind.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillState

private class ShowReportEffect(
    private val fragment: ProfilePersonalSkillFragment,
    private val state: State<ProfilePersonalSkillState>,
) {
    // 页面可见时上报当前分类的曝光。
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (fragment.isPageVisible()) {
            InputBoxReportHelper.reportSkillPanel(
                context = fragment.reportContext,
                action = "show",
                categoryCode = state.value.kind.trackingCategory
            )
        }
    }
}
