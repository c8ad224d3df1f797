/*
 * Two frame callbacks: one when a new frame is available and one when frames reset.
 */
package com.bytedance.pippit.recorder.api

interface OnFrameFreshListener {
    fun onFrameAvailable()
    fun onFrameReset()
}
