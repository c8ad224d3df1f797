/*
 * Page-state checks and filtering over both tools and expandedTools, plus the per-device
 * preferences key for a migration guide target.
 */
package com.bytedance.pippit.homepageimpl.migration

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPageState
import java.security.MessageDigest

/**
 * True if the target's toolId appears in either list.
 */
internal fun HomepageP1GPageState.containsTool(target: HomepageToolMigrationGuideTarget): Boolean {
    return (tools + expandedTools).any { it.id == target.toolId }
}

internal fun HomepageP1GPageState.withoutHiddenTools(
    hiddenToolIds: Set<String>,
): HomepageP1GPageState {
    // Returns the same instance when nothing is hidden, so no copy is made.
    if (hiddenToolIds.isEmpty()) {
        return this
    }
    return copy(
        tools = tools.filterNot { it.id in hiddenToolIds },
        expandedTools = expandedTools.filterNot { it.id in hiddenToolIds },
    )
}

// Versioned key built from the SHA-256 hex of the trimmed device id; a blank or "0" id gives no key.
internal fun homepageToolMigrationGuideStorageKey(
    did: String,
    target: HomepageToolMigrationGuideTarget,
): String? {
    val normalizedDid = did.trim().takeIf { it.isNotEmpty() && it != "0" } ?: return null
    val digest = MessageDigest.getInstance("SHA-256")
        .digest(normalizedDid.toByteArray())
        .joinToString("") { "%02x".format(it.toInt() and 0xff) }
    return "v1.$digest.${target.toolId}"
}
