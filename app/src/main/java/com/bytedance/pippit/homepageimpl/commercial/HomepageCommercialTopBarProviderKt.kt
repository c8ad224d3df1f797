/*
 * Derives top-bar text from an owner snapshot and a cached state, and supplies string resources
 * with fixed fallbacks. resolveCreditText prefers the live credit count, but keeps a positive
 * cached count while the live value is an unobserved zero.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

fun HomepageCommercialOwnerSnapshot.getCreditsText(): String {
    return if (isLogin) {
        ""
    } else {
        HomepageLoginPrompt
    }
}

fun HomepageCommercialOwnerSnapshot.resolveCreditText(
    state: HomepageCommercialTopBarState?
): String {
    // A logged-out owner always gets the credits label, whatever the counts.
    if (!isLogin) return HomepageCreditsLabel
    // Cached text counts only if the cached state was logged in and its trimmed text is non-empty.
    val cachedCreditText = state
        ?.takeIf { it.isLogin }
        ?.creditText
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
    // An unobserved 0 is taken as not yet loaded. For example, count 0, not observed and cached
    // "120" gives "120", but once observed the result is "0".
    return if ((this.creditCount == 0L && !isCreditCountObserved) && cachedCreditText.hasPositiveCredits()) {
        return cachedCreditText.orEmpty()
    } else {
        // Negative counts clamp to 0, so -5 gives "0". A null count falls back to the cached text,
        // then to "0".
        this.creditCount?.coerceAtLeast(0L)?.toString() ?: cachedCreditText ?: "0"
    }
}

fun HomepageCommercialTopBarState.withVipCtaVisible(vipVisible: Boolean): HomepageCommercialTopBarState {
    // The slot stays shown only if it already was and a logged-in user is not shown the VIP
    // button.
    return copy(showAvatarSlot = showAvatarSlot && !(isLogin && vipVisible))
}

fun resolveAvatarUrl(isLogin: Boolean, accountAvatarUrl: String): String {
    if (!isLogin) {
        return ""
    }
    return accountAvatarUrl.trim()
}

private fun String?.hasPositiveCredits(): Boolean {
    // True only for text that trims to a whole number above zero: " 5 " passes, while "0", "abc"
    // and null fail.
    return this?.trim()?.toLongOrNull()?.let { it > 0L } == true
}

fun logError(message: String, throwable: Throwable) {
    try {
        BLog.e("PippitHomepage", message, throwable)
    } catch (e: RuntimeException) {
        // Failures while logging are ignored.
    }
}

val HomepageAppName: String
    get() = getString(R.string.homepage_app_name)
        .ifBlank { "Pippit" }

val HomepageCreditsLabel: String
    get() = getString(R.string.homepage_header_credit_cost)
        .ifBlank { "Credits" }

/**
 * Falls back first to the sign-in button string, then to the literal.
 */
val HomepageLoginPrompt: String
    get() = getString(R.string.homepage_header_credit_sign_in_cta)
        .ifBlank {
            getString(R.string.pippit_tools_activate_achievement_popup_sign_in_button)
                .ifBlank { "Login for credits" }
        }

fun Flow<Unit>?.orEmptyFlow(): Flow<Unit> = this ?: emptyFlow()
