/*
 * Fetches prompt suggestions for one task type by handing the call to the view model's repository,
 * suspending until it returns.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.config.PromptSugTaskType

suspend fun HomeViewModel.loadPromptSugsSugs(type: PromptSugTaskType): List<HomePromptSugItem> =
    promptSugRepository.fetchPromptSugs(type)
