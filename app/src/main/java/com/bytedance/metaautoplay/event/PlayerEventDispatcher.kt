/*
 * Fans each player event (play, resume, progress) out to every registered handler in the order
 * they were added, starting with the handler passed to the constructor, so one callback reference
 * can feed several listeners.
 */
package com.bytedance.metaautoplay.event

import java.util.concurrent.CopyOnWriteArrayList

class PlayerEventDispatcher(internalEventHandler: IPlayerEventCallback) : IPlayerEventCallback {

    private val tag = "PlayerEventDispatcher"

    /**
     * Copy-on-write lets a handler be added while an event is being delivered; the running loop
     * keeps its snapshot, so the new handler only gets later events.
     */
    private val eventHandlers: CopyOnWriteArrayList<IPlayerEventCallback> = CopyOnWriteArrayList()

    init {
        eventHandlers.add(internalEventHandler)
    }

    override fun onPlay() {
        eventHandlers.forEach {
            it.onPlay()
        }
    }

    override fun onResume() {
        eventHandlers.forEach {
            it.onResume()
        }
    }

    /**
     * No duplicate check here, so a handler added twice is called twice per event.
     */
    fun addEventHandler(eventHandler: IPlayerEventCallback) {
        this.eventHandlers.add(eventHandler)
    }

    override fun onProgress(
        currentPosition: Int,
        totalCount: Int,
        preloadMode: Int,
        timestamp: Long
    ) {
        eventHandlers.forEach {
            it.onProgress(
                currentPosition,
                totalCount,
                preloadMode,
                timestamp
            )
        }
    }

}
