/*
 * Reads the loading-show flag from a user center state as a Boolean.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState

private object UserCenterScaffoldLoadingShowGetter : (UserCenterState) -> Boolean {
    override fun invoke(state: UserCenterState): Boolean = state.loadingShow
}
