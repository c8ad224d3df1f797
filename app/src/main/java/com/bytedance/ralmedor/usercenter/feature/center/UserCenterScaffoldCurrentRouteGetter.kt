/*
 * Reads the current route from a user center state, for use wherever a state-to-route function is
 * expected.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState

private object UserCenterScaffoldCurrentRouteGetter : (UserCenterState) -> NavigationRoute {
    override fun invoke(state: UserCenterState): NavigationRoute = state.currentRoute
}
