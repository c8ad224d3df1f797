package com.bytedance.ralmedor.usercenter.feature.center

import androidx.compose.runtime.Composable
import com.bytedance.ralmedor.usercenter.feature.center.components.NextSettingListContent
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_SettingList
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty

/**
 * A second-level settings page (permissions, agreements, qualifications): the groups of the route's
 * id, drawn again whenever the view model bumps refreshNum.
 */
@Composable
fun SettingListContent(viewModel: UserCenterViewModel, route: Route_SettingList) {
    val refreshKey = viewModel.collectAsStateWithProperty(UserCenterState::refreshNum).value
    if (refreshKey > 0) {
        NextSettingListContent(viewModel.getSettingItemsById(route.id), viewModel)
    }
}
