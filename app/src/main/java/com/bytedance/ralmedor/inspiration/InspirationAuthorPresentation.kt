/*
 * Turns raw author fields into display values: createAuthorPresentation feeds an item's title,
 * avatar, sec uid and uid into buildAuthorPresentation, which trims the text and, only when
 * allowed, asks resolveAuthorProfileTarget for a profile target. When the file-level redirect is
 * set and its proxy reports support, each function returns the proxy's result instead. Blank
 * inputs become null rather than empty strings.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Read by the top-level functions below; it is separate from the companion field on the data
 * class.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

internal data class InspirationAuthorPresentation(
    val nickname: String?,
    val avatarUrl: String?,
    val targetSecUid: String?,
    private val targetSource: InspirationAuthorProfileTargetSource?,
) {
    val hasAnyValue: Boolean
        get() = nickname != null || avatarUrl != null || targetSecUid != null

    /**
     * targetSecUid carries whatever value the target resolved to, which may be a numeric author
     * info id, so pair this with usesAuthorInfoId to tell which kind it is.
     */
    val hasSecUid: Boolean
        get() = targetSecUid != null

    val usesAuthorInfoId: Boolean
        get() = targetSource == InspirationAuthorProfileTargetSource.AUTHOR_INFO_ID

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

internal fun createAuthorPresentation(
    item: InspirationDetailItem,
    allowProfileTarget: Boolean,
): InspirationAuthorPresentation {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.proxy(item, allowProfileTarget, null, redirect, true, 4586)
        if (proxyResult.isSupported) {
            return proxyResult.result as InspirationAuthorPresentation
        }
    }
    return buildAuthorPresentation(
        item.authorTitle,
        item.authorAvatarUrl,
        item.authorSecUid,
        item.authorUid,
        allowProfileTarget
    )
}

internal fun resolveAuthorProfileTarget(
    secUid: String?,
    authorInfoId: String?,
): InspirationAuthorProfileTarget? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.proxy(secUid, authorInfoId, null, redirect, true, 4587)
        if (proxyResult.isSupported) {
            return proxyResult.result as InspirationAuthorProfileTarget?
        }
    }
    // A non-blank sec uid wins; otherwise fall back to a positive numeric author info id.
    secUid?.trim()?.takeIf { it.isNotEmpty() }?.let {
        return InspirationAuthorProfileTarget(it, InspirationAuthorProfileTargetSource.CANONICAL_SEC_UID)
    }
    // Example: secUid "  " with authorInfoId " 0042 " gives target "42" with source
    // AUTHOR_INFO_ID, while "0", "-5" or "abc" give null.
    return authorInfoId?.trim()?.toLongOrNull()?.takeIf { it > 0L }?.toString()?.let {
        InspirationAuthorProfileTarget(it, InspirationAuthorProfileTargetSource.AUTHOR_INFO_ID)
    }
}

internal fun buildAuthorPresentation(
    nickname: String?,
    avatarUrl: String?,
    secUid: String?,
    authorInfoId: String?,
    allowProfileTarget: Boolean,
): InspirationAuthorPresentation {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.proxy(nickname, avatarUrl, secUid, authorInfoId, allowProfileTarget, null, redirect, true, 4584)
        if (proxyResult.isSupported) {
            return proxyResult.result as InspirationAuthorPresentation
        }
    }
    // With allowProfileTarget false, both target fields stay null, so hasSecUid and
    // usesAuthorInfoId are false.
    val target = if (allowProfileTarget) {
        resolveAuthorProfileTarget(secUid, authorInfoId)
    } else {
        null
    }
    // The nickname is shown without a leading "@".
    val displayName = nickname?.trim()?.removePrefix("@")?.takeIf { it.isNotEmpty() }
    val avatar = avatarUrl?.trim()?.takeIf { it.isNotEmpty() }
    return InspirationAuthorPresentation(displayName, avatar, target?.value, target?.source)
}
