/*
 * Chooses where the agent mode control appears. Only the UnifiedAgent and NestAgent task types get
 * an entry: group "v1" maps to TOOLBAR, "v2" to SETTINGS, and anything else to NONE. The default
 * group is read from UnifiedAgentModeSettings config on each call that omits it.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.dreamina.settings.inputbox.UnifiedAgentModeConfig
import com.bytedance.dreamina.settings.inputbox.UnifiedAgentModeSettings
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.model.AgentModePresentation
import com.mimenix.config.obtainConfig

internal fun resolvePresentation(
  taskType:PromptSugTaskType,group:String=UnifiedAgentModeSettings::class.obtainConfig().resolveMode()
):AgentModePresentation{
  val entry=when{
    taskType !=PromptSugTaskType.UnifiedAgent&&taskType !=PromptSugTaskType.NestAgent->AgentModeEntry.NONE
    group== "v1"->AgentModeEntry.TOOLBAR
    group== "v2"->AgentModeEntry.SETTINGS
    else->AgentModeEntry.NONE
  }
  // The group is passed through even when the entry is NONE.
  return AgentModePresentation(entry,group)
}
