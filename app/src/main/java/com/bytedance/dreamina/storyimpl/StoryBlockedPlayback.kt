/*
 * Keeps a process-wide registry of playback owners, each with an id supplier and a stop callback,
 * so any caller can stop playback by item id. Owners are weak keys, so an entry also goes away
 * once its owner is garbage collected.
 */
package com.bytedance.dreamina.storyimpl

import java.util.WeakHashMap

object StoryBlockedPlayback {

    private val playbackEntries = WeakHashMap<Any, Entry>()

    private data class Entry(
        val id: () -> String?,
        val stop: () -> Unit,
    )

    @Synchronized
    fun register(owner: Any, id: () -> String?, stop: () -> Unit) {
        playbackEntries[owner] = Entry(id = id, stop = stop)
    }

    @Synchronized
    fun unregister(owner: Any? = null) {
        // Without an owner every entry is dropped.
        if (owner == null) playbackEntries.clear() else playbackEntries.remove(owner)
    }

    @Synchronized
    fun stopPlaybackFor(ids: Set<String>? = null) {
        // The values are copied to a list before any stop callback runs. A null ids stops every
        // entry; otherwise only entries whose id is non-null and in ids are stopped.
        playbackEntries.values.toList()
            .filter { entry -> ids == null || entry.id()?.let(ids::contains) == true }
            .forEach { it.stop() }
    }
}
