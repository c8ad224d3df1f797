package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.account.IAccountService

/**
 * Returns null when the item has no usable uid, so callers can tell "unknown" apart from "not
 * mine".
 */
internal fun InspirationItem.isCurrentUserItem(): Boolean? {
    val itemUid = uid?.takeIf { it.isNotBlank() } ?: return null
    val currentUid = (Broker.Companion.get().with(IAccountService::class.java).first() as IAccountService)
        .getUpdateTime().toString()
    return itemUid == currentUid
}

internal fun Long?.nonNegativeLongOrNull(): Long? = this?.takeIf { it >= 0L }

internal fun isProfileTheaterEntry(reportParams: Map<String, Any?>): Boolean =
    reportParams["profile_theater_entry"]?.toString() == "1"

internal fun createConversationContext(
    threadId: String?,
    runId: String?,
): ProfileTheaterConversationContext? {
    // The thread id is required. runId is optional, and a blank value counts as missing.
    val normalizedThreadId = threadId?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val normalizedRunId = runId?.trim()?.takeIf { it.isNotEmpty() }
    return ProfileTheaterConversationContext(
        threadId = normalizedThreadId,
        runId = normalizedRunId,
    )
}

internal fun resolveProfileTheaterMode(
    reportParams: Map<String, Any?>,
    isCurrentUserItem: Boolean,
): ProfileTheaterMode? {
    if (!isProfileTheaterEntry(reportParams)) return null
    // A mode applies only when it matches ownership, so "visitor" on one's own item gives null.
    return when (reportParams["profile_theater_mode"]?.toString()) {
        "visitor" -> ProfileTheaterMode.VISITOR.takeIf { !isCurrentUserItem }
        "owner" -> ProfileTheaterMode.OWNER.takeIf { isCurrentUserItem }
        else -> null
    }
}

internal fun computeOffset(spacing: Int, rightCount: Int, enabled: Boolean): Int {
    // Negative counts act as 0. For example, spacing 8 and rightCount 5 give 8 + 2 = 10.
    return if (enabled) spacing + rightCount.coerceAtLeast(0) / 2 else spacing
}
