/*
 * Maps a PlayMode to a new loader on every call: SINGLE_LOOP and LIST_LOOP get their own loaders,
 * and every other mode falls back to sequential play.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.queue.dataloader

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioDataLoader
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode

object MusicQueueDataLoaderFactory {
    fun create(playMode: PlayMode): IAudioDataLoader {
        return when (playMode) {
            PlayMode.SINGLE_LOOP -> SingleLoopDataLoader()
            PlayMode.LIST_LOOP -> ListLoopDataLoader()
            else -> SequenceDataLoader()
        }
    }
}
