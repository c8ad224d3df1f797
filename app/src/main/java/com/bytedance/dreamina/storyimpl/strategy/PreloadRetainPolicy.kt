/*
 * Decides whether preloaded data should be kept when moving between two video URLs.
 */
package com.bytedance.dreamina.storyimpl.strategy

interface PreloadRetainPolicy {

    fun shouldRetain(currentVideoUrl: String, nextVideoUrl: String): Boolean

}
