/*
 * Each call returns a new, empty concurrent map from string keys to action channels, so no two
 * callers share one map.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.LocalMediaAction
import java.util.concurrent.ConcurrentHashMap

object ChannelMapProvider : () -> ConcurrentHashMap<String, ActionChannel<LocalMediaAction>> {
    override operator fun invoke(): ConcurrentHashMap<String, ActionChannel<LocalMediaAction>> {
        return ConcurrentHashMap()
    }
}
