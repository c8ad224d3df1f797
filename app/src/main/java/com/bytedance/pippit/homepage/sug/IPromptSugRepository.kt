/*
 * Declares a suspending lookup of home suggestion items for one task type.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.pippit.inputbox.config.PromptSugTaskType

interface IPromptSugRepository {
    suspend fun fetchPromptSugs(taskType: PromptSugTaskType): List<HomePromptSugItem>
}
