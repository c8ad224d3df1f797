/*
 * Routes pressed-state touch handling from views to one shared IViewAlpha instance, created when
 * this object is first used.
 */
package com.mimenix.ui.state.pressed

import android.view.MotionEvent
import android.view.View
import com.mimenix.ui.ViewAlphaImpl

object ViewAlphaDelegate {

    private val alphaImpl: IViewAlpha = ViewAlphaImpl()

    fun handleTouch(view: View, event: MotionEvent?, type: String) {
        alphaImpl.handleTouch(view, event, type)
    }
}
