package com.bytedance.pippit.homepageimpl.mvi

/** Which homepage layout is shown: the legacy page or the phase-two page. */
enum class HomepagePageVariant {
    LEGACY,
    PHASE2,
}

fun resolveVariant(
    variant: HomepagePageVariant?,
    uiRefactorEnabled: Boolean,
    phase2ByDefault: Boolean,
): HomepagePageVariant {
    // With the flag off this always returns LEGACY, even over an explicit variant; otherwise null
    // falls back to phase2ByDefault.
    if (!uiRefactorEnabled) {
        return HomepagePageVariant.LEGACY
    }
    return variant ?: if (phase2ByDefault) HomepagePageVariant.PHASE2 else HomepagePageVariant.LEGACY
}
