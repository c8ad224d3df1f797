/*
 * Chooses the home input box page title from an optional configured string, the task type and the
 * input state scope; the when-branches are checked in order, so earlier cases win.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.inputbox.config.PromptSugTaskType

internal fun resolvePageTitle(
    config: String?,
    taskType: PromptSugTaskType,
    inputStateScope: HomepageInputStateScope,
    unifiedAgentDefaultTitle: String,
    digitalHumanTitle: String,
    nestDramaTitle: String,
    fallbackTitle: String,
): String {
    val isAgentOrNest = taskType == PromptSugTaskType.UnifiedAgent || taskType == PromptSugTaskType.NestAgent
    // A blank config counts as absent, so later branches see null.
    val configTitle = config.takeUnless { it.isNullOrBlank() }
    // The configured title is only used as-is when it is not one of the default agent titles.
    val needFallback = configTitle == "全能创作Agent" || configTitle == unifiedAgentDefaultTitle
    return when {
        // This TurboVideoGen case runs before the config branch, so the one literal title is
        // replaced by fallbackTitle.
        taskType == PromptSugTaskType.TurboVideoGen && (configTitle == null || configTitle == "沉浸式短片") -> fallbackTitle
        configTitle != null && !needFallback -> configTitle
        // Here a non-null config can only be a default agent title, which is kept in INSPIRATION
        // scope.
        isAgentOrNest && inputStateScope == HomepageInputStateScope.INSPIRATION -> configTitle ?: unifiedAgentDefaultTitle
        taskType == PromptSugTaskType.DigitalHuman -> digitalHumanTitle
        // Outside INSPIRATION scope, agent and nest tasks get an empty title.
        isAgentOrNest -> ""
        taskType == PromptSugTaskType.NestDrama -> nestDramaTitle
        else -> fallbackTitle
    }
}
