/*
 * Defines one-off MVI UI events for scenario tools: route a homepage action, send a tracking
 * intent, or signal that something is unavailable.
 */
package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.ui.mvi.MviUiEvent

sealed class ScenarioToolsEvent : MviUiEvent {
    data class Route(val action: HomepageAction) : ScenarioToolsEvent()
    data class Track(val intent: HomepageTrackingIntent) : ScenarioToolsEvent()
    object Unavailable : ScenarioToolsEvent()
}
