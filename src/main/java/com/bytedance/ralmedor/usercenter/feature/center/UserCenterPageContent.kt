/*
 * Composable page body that watches the view model's refresh counter and, once that counter is
 * positive, fetches the setting items for the route's id and renders them as a setting list.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import androidx.compose.runtime.Composable
import com.bytedance.ralmedor.usercenter.feature.center.components.nextSettingListContent
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_SettingList
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty

private class UserCenterPageContent(
    private val model: UserCenterViewModel,
    private val route: NavigationRoute,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val refreshState = model.collectAsStateWithProperty(UserCenterState::refreshNum)
        val refreshKey = refreshState.value
        // While the counter is zero or negative, this page renders nothing.
        if (refreshKey > 0) {
            // The route is read as a settings-list route to get its id.
            val settingItems = model.getSettingItemsById((route as Route_SettingList).id)
            nextSettingListContent(settingItems)
        }
    }
}
