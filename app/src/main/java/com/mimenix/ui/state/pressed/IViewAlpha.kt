/*
 * One touch hook taking a view, a nullable event and a type string.
 */
package com.mimenix.ui.state.pressed

import android.view.MotionEvent
import android.view.View

interface IViewAlpha {
    fun handleTouch(
        view: View,
        event: MotionEvent?,
        type: String
    )
}
