/*
 * Pushes a settings-list route, built from the clicked item's id and text, onto navigationStack
 * and sets a NavigateTo event.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

class AddRouteUpdate(
    private val intent: UserCenterIntent,
) : (UserCenterState) -> UserCenterState {
    override fun invoke(state: UserCenterState): UserCenterState {
        // The intent must be a SettingItemClick, or the cast throws ClassCastException.
        return state.copy(
            navigationEvent = NavigationEvent.NavigateTo,
            navigationStack = state.navigationStack + Route_SettingList(
                (intent as UserCenterIntent.SettingItemClick).item.id,
                (intent as UserCenterIntent.SettingItemClick).item.text
            ),
        )
    }
}
