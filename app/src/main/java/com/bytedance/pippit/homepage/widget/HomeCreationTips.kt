/*
 * Renders the home input creation tips only when the creation-tips experiment enables them for
 * this task type and text-input state.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.creationtips.CreationTipsExperiment
import com.bytedance.pippit.inputbox.creationtips.HomeInputCreationTips

@Composable
fun HomeCreationTipsContent(
    taskType: PromptSugTaskType,
    hasTextInput: Boolean,
) {
    if (!CreationTipsExperiment.isEnabledForTask(taskType, hasTextInput)) return
    HomeInputCreationTips()
}
