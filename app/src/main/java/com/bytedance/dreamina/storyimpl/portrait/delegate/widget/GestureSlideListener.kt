/*
 * Lets an implementer receive slide touch events and report its slide bounds as a Rect.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.graphics.Rect
import android.view.MotionEvent

interface GestureSlideListener {
    fun onSlideEvent(event: MotionEvent)
    fun getSlideBounds(): Rect
}
