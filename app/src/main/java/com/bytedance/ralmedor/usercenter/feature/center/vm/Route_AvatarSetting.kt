/*
 * Stateless route singleton for avatar settings, returned by resolveRoute for "avatar_setting".
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object Route_AvatarSetting: NavigationRoute
