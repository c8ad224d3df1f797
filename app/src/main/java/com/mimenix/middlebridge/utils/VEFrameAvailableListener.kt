/*
 * Callback that receives each frame's bytes, its dimensions and a millisecond timestamp, and
 * returns a Boolean.
 */
package com.mimenix.middlebridge.utils

@Deprecated("non eligible")
interface VEFrameAvailableListener {
    fun onFrameAvailable(frame: ByteArray, width: Int, height: Int, ptsMs: Int): Boolean
}
