/*
 * Remembers the last set of role ids and reports whether each new set differs from it.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

/**
 * 仅当角色清单发生变化时返回 true。
 */
internal class AssetCharacterVisibleDispatchState {
    private var lastRoleIds: Set<String> = emptySet()

    fun reset() {
        lastRoleIds = emptySet()
    }

    fun updateRoleIds(currentRoleIds: Set<String>): Boolean {
        // Set equality ignores order, so reordered ids count as unchanged; right after reset, an
        // empty set returns false.
        if (currentRoleIds == lastRoleIds) {
            return false
        }
        lastRoleIds = currentRoleIds
        return true
    }
}
