/*
 * Reports a one-time cover exposure for a single skill item. It checks in turn page and fragment
 * visibility, then whether the captured bounds are visible within the view. It then deduplicates
 * through the fragment's shared skillIds set, which the tab handler clears when the kind changes,
 * so items report again under the new category.
 */
package com.bytedance.pippit.profileimpl.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillState

private class SkillCoverReportEffect(
    private val fragment: ProfilePersonalSkillFragment,
    private val view: View,
    private val skill: ProfilePersonalSkill,
    private val bounds: MutableState<Rect?>,
    private val state: State<ProfilePersonalSkillState>,
) {
    // 封面曝光需要同时满足页面可见和 item 可见，并且每个 item 只上报一次。
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!fragment.isPageVisible() || !fragment.isResumed || !fragment.isVisible) {
            return
        }
        if (!fragment.isViewRectVisible(view, bounds.value)) {
            return
        }
        // add returns false for an id already present, and the id is marked before the report call
        // is made.
        if (!fragment.skillIds.add(skill.id)) {
            return
        }
        InputBoxReportHelper.reportSkillItemAction(
            context = fragment.reportContext,
            action = "show",
            categoryCode = "cover_page",
            categoryTitle = state.value.kind.trackingCategory,
            skillId = skill.id,
            materialIds = skill.categories
        )
    }
}
