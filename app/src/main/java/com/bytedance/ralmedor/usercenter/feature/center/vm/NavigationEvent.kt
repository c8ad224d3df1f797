/*
 * Closed set of three stateless navigation events, including an idle state.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

sealed class NavigationEvent {
    object NavigateTo : NavigationEvent()
    object PopBackStack : NavigationEvent()
    object IDLE : NavigationEvent()
}
