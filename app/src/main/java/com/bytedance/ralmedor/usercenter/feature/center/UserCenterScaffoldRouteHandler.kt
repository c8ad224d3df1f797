/*
 * Accepts any navigation route and returns without acting on it.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute

private object UserCenterScaffoldRouteHandler : (NavigationRoute) -> Unit {
    override fun invoke(route: NavigationRoute) {
    }
}
