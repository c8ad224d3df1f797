/*
 * Receives each edited form, compares it with the stored state to report page events, then stores
 * it, so the comparisons must run before the final assignment.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

private class OnFormStateChanged(
    private val activity: CreateCharacterActivity,
    private val stateHolder: MutableState<CreateCharacterFormState>
) : (CreateCharacterFormState) -> Unit {
    override fun invoke(newState: CreateCharacterFormState) {
        // 检查是否为第一次编辑角色名称
        if (newState.name != stateHolder.value.name && !activity.isPrefillConsumed) {
            activity.reportPage("edit_name", newState)
            activity.isPrefillConsumed = true
        }
        
        // 监听公开状态变化
        if (newState.isPublic != stateHolder.value.isPublic) {
            activity.reportPage("click_status", newState)
        }
        
        stateHolder.value = newState
    }
}
