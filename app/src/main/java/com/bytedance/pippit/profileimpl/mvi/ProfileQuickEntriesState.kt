/*
 * Derives the profile page's quick-entry state. Entries are read again from config each time the
 * page becomes visible. A click becomes an open event only if it passes owner, entry and URL
 * checks. Each function returns a copy of ProfileUiState instead of changing it.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesConfig
import com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings
import com.mimenix.config.obtainConfig

fun ProfileUiState.loadQuickEntries(): ProfileUiState {
    // Fall back to no entries when the settings cannot be read.
    val entries = runCatching {
        PippitProfileQuickEntriesSettings::class.obtainConfig().getSchemeEntries()
    }.getOrDefault(emptyList())
    return copy(quickEntries = entries)
}

fun ProfileUiState.toOpenQuickEntryEvent(intent: ProfileIntent.ClickQuickEntry): ProfileEvent.OpenQuickEntry? {
    val entry = intent.entry
    // The owner secUid from the click must be non-blank and equal the page identity's secUid; a
    // blank value, a mismatch or a missing identity gives null.
    val secUid = intent.ownerSecUid?.takeIf { it.isNotBlank() && it == this.pageIdentity?.secUid } ?: return null
    // The entry must still be among the loaded entries, so a click on an entry that a reload has
    // removed is ignored.
    if (this.phase == ProfilePagePhase.OWNER && this.quickEntries.contains(entry) && entry.type == "scheme") {
        val url = entry.url?.takeIf { it.isNotBlank() }
        return if (url == null) null else ProfileEvent.OpenQuickEntry(url, secUid)
    } else {
        return null
    }
}

fun ProfileUiState.applyPageVisibilityChanged(
    intent: ProfileIntent.PageVisibilityChanged,
    tracking: ProfileBusinessTrackingSession,
): ProfileUiState {
    // Tracking receives the state from before the visibility change is copied in.
    tracking.setActive(intent.visible, this)
    return copy(isPageVisible = intent.visible).let {
        if (intent.visible) it.loadQuickEntries() else it
    }
}
