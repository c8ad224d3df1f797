package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.config.ScenarioToolConfig

data class ScenarioTool(
    val config: ScenarioToolConfig,
    val action: HomepageAction,
) {
    val toolId: String
        get() = config.id.orEmpty()

    /** Shown from its start time (inclusive) until its end time (exclusive); an open bound never limits. */
    fun isActiveAt(now: Long): Boolean {
        val start = config.startAtMs
        val end = config.endAtMs
        return (start == null || now >= start) && (end == null || now < end)
    }
}
