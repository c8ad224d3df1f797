/*
 * A public property reference that reads inspirationBadge from a UserCenterState, returning null
 * when the state holds no badge.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import kotlin.reflect.KProperty1

public val UserInfoContentInspirationBadgeState: KProperty1<UserCenterState, InspirationBadgeUIModel?> =
    UserCenterState::inspirationBadge
