/*
 * A property reference that reads avatarUrl from a UserCenterState and returns that String when
 * called with a state.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import kotlin.reflect.KProperty1

internal val UserInfoContentAvatarUrl: KProperty1<UserCenterState, String> = UserCenterState::avatarUrl
