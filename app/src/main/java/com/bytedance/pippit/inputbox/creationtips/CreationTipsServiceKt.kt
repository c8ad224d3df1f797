/*
 * Maps the nullable Gson wire models onto non-null domain types and fills in a default for each
 * missing field.
 */
@file:JvmName("CreationTipsServiceKt")

package com.bytedance.pippit.inputbox.creationtips

/**
 * Missing strings become empty, missing lists become empty copies, and missing numbers become 0.
 */
private fun CreationTipWire.toTip(): CreationTip {
    return CreationTip(
        id = id.orEmpty(),
        text = text.orEmpty(),
        starlingKey = starlingKey.orEmpty(),
        acceptText = acceptText.orEmpty(),
        platforms = platforms.orEmpty().toList(),
        surfaces = surfaces.orEmpty().toList(),
        cooldownSessions = cooldownSessions ?: 0,
        startMs = startMs ?: 0L,
        endMs = endMs ?: 0L,
    )
}

/**
 * Null tip entries are dropped and a missing `enabled` becomes false. With `home_input` absent,
 * `rotateIntervalMs` is 5000 and `maxRotation` is 0.
 */
internal fun CreationTipsWireConfig.toConfig(): CreationTipsConfig {
    return CreationTipsConfig(
        schemaVersion = schemaVersion ?: 1,
        enabled = enabled ?: false,
        tips = tips.orEmpty().mapNotNull { tip -> tip?.toTip() },
        homeInput = CreationTipsHomeInputConfig(
            rotateIntervalMs = homeInput?.rotateIntervalMs ?: 5_000L,
            maxRotation = homeInput?.maxRotation ?: 0,
        ),
        chatLoading = CreationTipsChatLoadingConfig(
            showDelayMs = chatLoading?.showDelayMs ?: 3_000L,
            rotateAfterMs = chatLoading?.rotateAfterMs ?: 30_000L,
        ),
    )
}
