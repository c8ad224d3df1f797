/*
 * Converts user and entrance data into the profile commercial card's state, and turns a visible
 * card into navigation events. User info is first reduced to a personal membership, which decides
 * whether the card shows the member tier and expiry or the non-member prompt. All display text
 * comes from string resources, with fallbacks for unknown tiers, blank summaries and unformattable
 * expiry times. The tracking context built from an entrance resource is passed into the visible
 * state, and its schema URL is later copied into the events.
 */
@file:JvmName("ProfileCommercialCardStateKt")

package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Membership requires the vip flag to be exactly true, so a null vip or null flag yields a
 * non-member with an empty level; the end time is kept only for members.
 */
fun UserLiteInfo.toPersonalMembership(): ProfilePersonalMembership {
    val vip = this.vip
    return ProfilePersonalMembership(
        isMember = vip?.flag == true,
        level = vip?.level.orEmpty(),
        expiryEpochSeconds = vip?.endTime.takeIf { vip?.flag == true },
    )
}

fun ProfileCommercialCardState.isVisible(): Boolean {
    return this is ProfileCommercialCardState.Visible
}

/**
 * Resolving and Unavailable give null. Members get RECHARGE and non-members REQUEST_SUBSCRIPTION,
 * and the schema URL is null when the card has no tracking context.
 */
fun ProfileCommercialCardState.toOpenCreditsStoreEvent(): ProfileEvent.OpenCreditsStore? {
    val visibleState = this as? ProfileCommercialCardState.Visible ?: return null
    val action = if (visibleState.isMember) {
        ProfileCreditsEntryAction.RECHARGE
    } else {
        ProfileCreditsEntryAction.REQUEST_SUBSCRIPTION
    }
    return ProfileEvent.OpenCreditsStore(
        action = action,
        schemaUrl = visibleState.trackingContext?.schemaUrl,
    )
}

fun ProfileCommercialCardState.toOpenMembershipEvent(): ProfileEvent.OpenMembership? {
    val visibleState = this as? ProfileCommercialCardState.Visible ?: return null
    return ProfileEvent.OpenMembership(schemaUrl = visibleState.trackingContext?.schemaUrl)
}

/**
 * A null resource or null fields become empty strings and plan id 0, so a context is always
 * returned.
 */
fun VipEntranceResource?.toTrackingContext(): ProfileCommercialCardTrackingContext {
    return ProfileCommercialCardTrackingContext(
        schemaUrl = this?.schemaUrl.orEmpty(),
        planId = this?.planId ?: 0,
        planName = this?.planName.orEmpty(),
        activityId = this?.activityId.orEmpty(),
        activityName = this?.activityName.orEmpty(),
    )
}

fun UserLiteInfo.toVisibleState(
    localizedTierSummary: String? = null,
    timeZone: TimeZone = TimeZone.getDefault(),
    trackingContext: ProfileCommercialCardTrackingContext? = null,
): ProfileCommercialCardState.Visible {
    val membership = toPersonalMembership()
    // Member branch: the subtitle is null when there is no expiry or formatting returns null.
    return if (membership.isMember) {
        ProfileCommercialCardState.Visible(
            isMember = true,
            title = when (membership.level.trim().lowercase()) {
                "ultra" -> getString(R.string.profile_commercial_vip_tier_ultra)
                "max" -> getString(R.string.profile_commercial_vip_tier_max)
                "pro" -> getString(R.string.profile_commercial_vip_tier_pro)
                "standard" -> getString(R.string.profile_commercial_vip_tier_standard)
                else -> {
                    // The level is trimmed and lowercased before matching, so " Pro " selects the
                    // pro tier, while any other value is logged and shown with the fallback title.
                    BLog.warn("ProfileCommercialCard", "unknown personal vip level=${membership.level}")
                    getString(R.string.profile_commercial_vip_tier_fallback)
                }
            },
            subtitle = membership.expiryEpochSeconds
                ?.let { expiryEpochSeconds ->
                    formatExpiryDate(expiryEpochSeconds, timeZone)
                }
                ?.let { formattedExpiryDate ->
                    getFormattedString(R.string.profile_commercial_vip_expiry_date, formattedExpiryDate)
                },
            ctaText = getString(R.string.profile_commercial_vip_tab_open),
            trackingContext = trackingContext,
        )
    } else {
        // Non-members see the caller's tier summary, or the fallback text when it is null or
        // blank.
        ProfileCommercialCardState.Visible(
            isMember = false,
            title = getString(R.string.profile_commercial_not_vip_title),
            subtitle = localizedTierSummary.trimOrDefault(),
            ctaText = getString(R.string.profile_commercial_not_vip_cta),
            trackingContext = trackingContext,
        )
    }
}

/**
 * For example, "  " yields the fallback string and " Basic " yields "Basic".
 */
fun String?.trimOrDefault(): String {
    return this?.trim()?.takeIf { value -> value.isNotEmpty() } ?: getString(R.string.profile_commercial_not_vip_fallback)
}

fun formatExpiryDate(expiryEpochSeconds: Long, timeZone: TimeZone): String? {
    // Larger values would overflow when converted to milliseconds.
    if (expiryEpochSeconds <= 0L || expiryEpochSeconds > (Long.MAX_VALUE / 1_000L)) {
        // Zero and negative times are treated as having no expiry.
        return null
    }
    // A formatting failure is logged and turned into null, which leaves the member subtitle empty.
    return runCatching {
        // A new formatter is built per call with a fixed pattern and locale; only the time zone
        // comes from the caller.
        SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE).apply {
            this.timeZone = timeZone
        }.format(Date(expiryEpochSeconds * 1_000L))
    }.onFailure { throwable ->
        BLog.warnf("ProfileCommercialCard", "format personal vip expiry failed", throwable)
    }.getOrNull()
}
