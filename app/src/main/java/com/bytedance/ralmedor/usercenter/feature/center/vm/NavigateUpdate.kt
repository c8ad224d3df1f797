/*
 * Appends the Navigate intent's destination to the end of navigationStack, so the last element is
 * the current route, and sets a NavigateTo event.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class NavigateUpdate(
    private val intent: UserCenterIntent,
) : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(
            navigationEvent = NavigationEvent.NavigateTo,
            navigationStack = state.navigationStack + (intent as UserCenterIntent.Navigate).destination,
        )
    }
}
