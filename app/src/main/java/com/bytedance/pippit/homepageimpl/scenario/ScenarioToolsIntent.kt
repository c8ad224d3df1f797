/*
 * Defines the closed set of intents for the scenario tools screen, covering visibility, refresh,
 * clicks and the "more" guide; several cases carry an epoch so the receiver can match them to a
 * reading.
 */
package com.bytedance.pippit.homepageimpl.scenario

import com.mimenix.ui.mvi.MviUiIntent

sealed class ScenarioToolsIntent : MviUiIntent {
    data class Visibility(val visible: Boolean) : ScenarioToolsIntent()
    object IdentityChanged : ScenarioToolsIntent()
    data class TopVisibility(val visible: Boolean, val epoch: Long) : ScenarioToolsIntent()
    data class More(val visible: Boolean) : ScenarioToolsIntent()
    object Refresh : ScenarioToolsIntent()
    /**
     * Click carries the tool together with its rank and position string.
     */
    data class Click(val tool: ScenarioTool, val epoch: Long, val rank: Int, val position: String) : ScenarioToolsIntent()
    data class MoreGuideShown(val uid: String, val epoch: Long) : ScenarioToolsIntent()
    data class DismissMoreGuide(val uid: String, val epoch: Long) : ScenarioToolsIntent()
}
