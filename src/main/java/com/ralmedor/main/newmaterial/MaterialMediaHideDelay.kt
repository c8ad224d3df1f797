/*
 * Suspends for 200 milliseconds, then calls setVisible with the state and false.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal object MaterialMediaHideDelay {
    suspend fun hide(state: MutableState<Boolean>) {
        // If the coroutine is cancelled during this delay, setVisible is never reached.
        delay(200)
        setVisible(state, false)
    }
}
