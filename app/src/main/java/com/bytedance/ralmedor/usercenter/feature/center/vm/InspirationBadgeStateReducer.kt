/*
 * Reducer that sets inspirationBadge to the badge model passed at construction, copying the state
 * so all other fields keep their values.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.components.InspirationBadgeUIModel

class InspirationBadgeStateReducer(private val badge: InspirationBadgeUIModel) :
    (UserCenterState) -> UserCenterState {

    override fun invoke(state: UserCenterState): UserCenterState {
        return state.copy(inspirationBadge = badge)
    }
}
