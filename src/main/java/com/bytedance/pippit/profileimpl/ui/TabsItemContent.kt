/*
 * Grid item that hosts the category tab row and highlights the kind held in state; selecting the
 * kind that is already active is ignored, so the set of reported ids is kept.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillIntent
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillState

private class TabsItemContent(
    private val state: State<ProfilePersonalSkillState>,
    private val fragment: ProfilePersonalSkillFragment,
) {
    // 切换到其他分类时清空已上报的 item 记录，并发送切换意图。
    @Composable
    fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope) {
        ProfilePersonalSkillTabs(
            selectedKind = state.value.kind,
            onSelect = { kind ->
                if (kind != state.value.kind) {
                    // Clearing the set lets cover items report again under the new kind; without
                    // this, ids seen earlier would stay suppressed.
                    fragment.skillIds.clear()
                    fragment.viewModel.sendIntent(ProfilePersonalSkillIntent.SelectKind(kind))
                }
            }
        )
    }
}
