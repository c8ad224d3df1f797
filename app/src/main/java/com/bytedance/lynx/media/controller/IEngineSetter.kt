/*
 * Declares a setter that configures a TTVideoEngine for a VideoItem and reports a priority; Stub
 * is an open no-op base returning -1 and false.
 */
package com.bytedance.lynx.media.controller

import com.bytedance.lynx.media.data.VideoItem
import com.ss.ttvideoengine.TTVideoEngine

interface IEngineSetter {
    fun getPriority(): Int

    fun configure(engine: TTVideoEngine, item: VideoItem): Boolean // configures the engine for the item

    open class Stub: IEngineSetter {
        override fun getPriority(): Int {
            return -1
        }

        override fun configure(engine: TTVideoEngine, item: VideoItem): Boolean {
            return false
        }
    }
}
