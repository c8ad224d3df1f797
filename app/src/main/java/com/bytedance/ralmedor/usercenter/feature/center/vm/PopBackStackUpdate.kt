/*
 * Sets a PopBackStack event and drops the last route, but a stack with one or no entries is kept
 * as is, so [A, B] becomes [A] and [A] stays [A].
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

data object PopBackStackUpdate : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            navigationEvent = NavigationEvent.PopBackStack,
            navigationStack = if (state.navigationStack.size > 1) state.navigationStack.dropLast(1) else state.navigationStack,
        )
    }
}
