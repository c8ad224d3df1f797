/*
 * Turns profile UI state into an optional character list route request, made only when the entry
 * is visible for the page phase and a non-blank sec uid can be found.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterSummary

internal fun ProfileUiState.toCharacterListRouteRequest(): ProfileCharacterListRouteRequest? {
    val summary = characterSummary
    // Returns null before any uid lookup when the entry is hidden.
    if (!isCharacterEntryVisible(phase, summary)) return null
    val resolvedUser = user
    // Prefer the page identity's sec uid, fall back to the loaded user's one.
    val targetUid = pageIdentity?.secUid?.trim().orEmpty()
        .ifEmpty { resolvedUser?.secUid?.trim().orEmpty() }
        .ifEmpty { return null }
    // The count is clamped at zero, so a missing summary or a count of -3 both give 0L.
    return ProfileCharacterListRouteRequest(
        targetUid,
        phase == ProfilePagePhase.OWNER,
        summary?.characterCount?.coerceAtLeast(0L) ?: 0L,
        resolvedUser?.uid.orEmpty(),
    )
}

internal fun isCharacterEntryVisible(
    phase: ProfilePagePhase,
    summary: ProfileCharacterSummary?,
): Boolean = when (phase) {
    ProfilePagePhase.OWNER -> true
    // Visitors see the entry only when the count is above zero; a null summary or count gives
    // false.
    ProfilePagePhase.VISITOR -> summary?.characterCount?.let { it > 0L } == true
    else -> false
}
