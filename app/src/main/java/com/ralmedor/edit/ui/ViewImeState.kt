/*
 * Holds app-wide keyboard state as flows: prepare attaches KeyboardStatusObserver to a layout on
 * devices below Android R, and its callbacks write height and visibility into imeHeight and
 * imeVisible and log each change.
 */
package com.ralmedor.edit.ui

import android.os.Build
import android.view.View

import com.mimenix.log.BLog
import com.mimenix.ui.util.KeyboardStatusObserver

import kotlinx.coroutines.flow.MutableStateFlow

object ViewImeState {

    var keyboardObserverEnabled = false
        private set
    val imeHeight = MutableStateFlow(0)
    val imeVisible = MutableStateFlow(false)

    fun prepare(layout: View) {
        // On R and above the flag is false and no observer is attached, so this object leaves both
        // flows at their starting 0 and false.
        keyboardObserverEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        if (keyboardObserverEnabled) {
            KeyboardStatusObserver.observeKeyboardStatus(layout, object : KeyboardStatusObserver.KeyboardListener {

                override fun onKeyboardHeightChanged(height: Int) {
                    imeHeight.value = height
                    BLog.i("KeyboardStatusObserver", "onKeyBoardHeightChanged: $height ")
                }

                override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                    imeVisible.value = isVisible
                    BLog.i("KeyboardStatusObserver", "onKeyBoardVisibleChanged: $isVisible")
                }
            })
        }
    }
}
