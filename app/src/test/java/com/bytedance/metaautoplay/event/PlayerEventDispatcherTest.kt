package com.bytedance.metaautoplay.event

import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerEventDispatcherTest {
    private class Recorder(val name: String, val log: MutableList<String>) : IPlayerEventCallback {
        override fun onPlay() {
            log.add("$name play")
        }

        override fun onProgress(currentPosition: Int, totalCount: Int, preloadMode: Int, timestamp: Long) {
            log.add("$name progress $currentPosition/$totalCount")
        }
    }

    @Test
    fun eventsReachTheInternalHandlerFirstThenAddedHandlers() {
        val log = mutableListOf<String>()
        val dispatcher = PlayerEventDispatcher(Recorder("internal", log))
        dispatcher.addEventHandler(Recorder("added", log))

        dispatcher.onPlay()
        dispatcher.onResume()
        dispatcher.onProgress(2, 10, 0, 0L)

        assertEquals(
            listOf("internal play", "added play", "internal progress 2/10", "added progress 2/10"),
            log
        )
    }
}
