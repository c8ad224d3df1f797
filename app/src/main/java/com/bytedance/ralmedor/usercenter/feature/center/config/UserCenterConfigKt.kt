@file:JvmName("UserCenterConfigKt")

package com.bytedance.ralmedor.usercenter.feature.center.config

import com.mimenix.config.obtainConfig

/**
 * Read once when this file's class loads; later settings updates are not reflected in these
 * values.
 */
val userManuConfig : UserManuConfig = obtainConfig(UserCenterConfigSettings::class).userManualConfig
val creatorCommunityConfig : CreatorCommunityConfig = obtainConfig(UserCenterConfigSettings::class).creatorCommunityConfig

/** The user manual config in the call form the view model uses. */
fun userManualConfig(): UserManuConfig = userManuConfig

/** The creator community config in the call form the view model uses. */
fun creatorCommunityConfig(): CreatorCommunityConfig = creatorCommunityConfig
