/*
 * A property reference that reads userName from a UserCenterState and returns that String when
 * called with a state.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import kotlin.reflect.KProperty1

internal val UserInfoContentUserName: KProperty1<UserCenterState, String> = UserCenterState::userName
