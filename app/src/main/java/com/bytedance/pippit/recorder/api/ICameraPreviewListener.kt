/*
 * Single callback that signals the camera preview has begun.
 */
package com.bytedance.pippit.recorder.api

interface ICameraPreviewListener {

    fun onPreviewStarted()
}
