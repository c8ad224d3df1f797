/*
 * Passes a loaded bitmap's width and height, in that order, to the delegate's updateAspectRatio.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.graphics.Bitmap

fun ImageDelegate.onBitmapLoaded(bitmap: Bitmap) {
    updateAspectRatio(bitmap.width, bitmap.height)
}
