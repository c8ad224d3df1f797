package com.bytedance.pippit.assettabimpl.character.common.tracker

internal class AssetCharacterVisibleCardSession {
    private val visibleKeys: MutableSet<String> = linkedSetOf()

    /** Stores the current keys and returns those that were not visible on the previous call. */
    @Synchronized
    fun swapVisibleKeys(currentKeys: Set<String>): Set<String> {
        // A key reports only once while it stays visible; after it drops out, it reports again on
        // return.
        val keysToReport = currentKeys - visibleKeys
        visibleKeys.clear()
        visibleKeys.addAll(currentKeys)
        return keysToReport
    }
}
