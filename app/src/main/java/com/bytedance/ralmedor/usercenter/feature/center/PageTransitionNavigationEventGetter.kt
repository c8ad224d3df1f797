/*
 * Reads the navigation event from a user center state, for use wherever a state-to-event function
 * is expected.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationEvent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState

private object PageTransitionNavigationEventGetter : (UserCenterState) -> NavigationEvent {
    override fun invoke(state: UserCenterState): NavigationEvent = state.navigationEvent
}
