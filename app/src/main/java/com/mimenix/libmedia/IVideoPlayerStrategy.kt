/*
 * Strategy that configures a VideoPlayerManager and may throw JSONException while doing so.
 */
package com.mimenix.libmedia

import org.json.JSONException

interface IVideoPlayerStrategy {
    @Throws(JSONException::class)
    fun configure(videoPlayerManager: VideoPlayerManager)
}
