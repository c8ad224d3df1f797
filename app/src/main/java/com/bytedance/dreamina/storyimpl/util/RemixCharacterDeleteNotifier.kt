/*
 * Records deleted remix character ids in a concurrent map and pushes each to deleteFlow, which
 * both aliases return; String ids are trimmed and parsed to Long first.
 */
package com.bytedance.dreamina.storyimpl.util

import com.mimenix.log.BLog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.ConcurrentHashMap

object RemixCharacterDeleteNotifier {
    private val deleteEvents = MutableSharedFlow<Long>(replay = 0, extraBufferCapacity = 1)
    private val deletedIds = ConcurrentHashMap<Long, Unit>()

    val deleteFlow: SharedFlow<Long> = deleteEvents.asSharedFlow()

    /** [deleteFlow] under the names its collectors use. */
    val deletedCharacterIds: SharedFlow<Long> get() = deleteFlow
    val deletedCharacterFlow: SharedFlow<Long> get() = deleteFlow

    fun notifyDeleted(id: Long) {
        // Ids of zero or below are neither recorded nor emitted.
        if (id <= 0L) return
        deletedIds[id] = Unit
        BLog.info("RemixCharacterDeleteNotifier", "notifyDeleted: $id")
        // No replay and one buffer slot: late or backed-up collectors miss the event, but
        // isDeleted still reports it.
        deleteEvents.tryEmit(id)
    }

    fun notifyDeleted(id: String?) {
        id?.trim()?.toLongOrNull()?.let(::notifyDeleted)
    }

    fun isDeleted(characterId: String): Boolean =
        characterId.trim().toLongOrNull()?.let(deletedIds::containsKey) ?: false
}
