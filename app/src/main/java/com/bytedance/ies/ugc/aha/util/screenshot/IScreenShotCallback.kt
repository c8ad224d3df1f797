/*
 * Receives a capture's outcome: a bitmap on success, otherwise a failure signal.
 */
package com.bytedance.ies.ugc.aha.util.screenshot

import android.graphics.Bitmap

interface IScreenShotCallback {
    fun onCaptured(bitmap: Bitmap)
    fun onCaptureFailed()
}
