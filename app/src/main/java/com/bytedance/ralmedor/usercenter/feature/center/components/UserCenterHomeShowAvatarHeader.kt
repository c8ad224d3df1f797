/*
 * A property reference that reads showAvatarHeader from a UserCenterState and returns that Boolean
 * when called with a state.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import kotlin.reflect.KProperty1

internal val UserCenterHomeShowAvatarHeader: KProperty1<UserCenterState, Boolean> = UserCenterState::showAvatarHeader
