/*
 * Describes the homepage's commercial top bar as one immutable value covering the title, credit
 * chip and its animation, VIP call to action, login state and avatar slot.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus

/**
 * Defaults show the avatar slot but hide the credit chip, VIP button and phone-bind red dot, with
 * empty texts and an UNKNOWN login status.
 */
data class HomepageCommercialTopBarState(
    val title: String = "Pippit",
    val creditText: String = "",
    val loginStatus: HomepageLegacyLoginStatus = HomepageLegacyLoginStatus.UNKNOWN,
    val showVipCta: Boolean = false,
    val vipButtonText: String = "",
    val vipButtonSchemaUrl: String? = null,
    val showCreditChip: Boolean = false,
    val creditAnimationSignal: Long = 0L,
    val creditAnimationStyle: HomepageDailyCheckinCreditAnimationBridge.AnimationStyle =
        HomepageDailyCheckinCreditAnimationBridge.AnimationStyle.FULL,
    val showAvatarSlot: Boolean = true,
    val isLogin: Boolean = false,
    val avatarUrl: String = "",
    val showPhoneBindRedDot: Boolean = false,
    val loginButtonText: String = "",
)
