package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType

/**
 * Turns a scenario tool's route schema into the homepage action that opens it. A schema without a
 * scheme ("pippit://...") gives no action, so the validator drops that tool.
 */
class ScenarioToolsRouteAdapter {
    fun resolve(toolId: String, schema: String): HomepageAction? {
        val trimmed = schema.trim()
        if (trimmed.substringBefore("://", "").isBlank()) return null
        return HomepageAction(
            actionId = toolId,
            actionType = HomepageActionType.OPEN_DEEP_LINK,
            url = trimmed,
        )
    }
}
