/*
 * Navigation UI events: a singleton next-step signal and a change event wrapping NavParams.
 */
package com.bytedance.dreamina.ui.activity.navigation

import com.bytedance.dreamina.ui.navigation.NavParams
import com.mimenix.ui.mvi.MviUiEvent

sealed class NavigationEvent: MviUiEvent {
    object NavigateNext : NavigationEvent()
    data class OnNavParamsChanged(private val params: NavParams) : NavigationEvent()
}
