/*
 * Playback events for seeking and fullscreen change that a video engine callback forwards.
 */
package com.bytedance.lynx.media.listener

interface IMediaVideoEngineCallback {

  fun onSeek()

  fun onFullscreenChanged(fullscreen: Boolean)
}
