package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.config.ScenarioToolConfig

data class ScenarioTool(
    val config: ScenarioToolConfig,
    val action: HomepageAction,
) {
    val toolId: String
        get() = config.id.orEmpty()
}
