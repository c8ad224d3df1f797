/*
 * Holds one card's image state. Page index, ready and visible are Compose snapshot state, so
 * composables that read them recompose when the setters change them; isLoading is an ordinary
 * field, so changing it triggers no recomposition.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class HomepageCardImageRequest {
    /**
     * A new request starts at page 0, with ready and visible both false.
     */
    private val pageIndexState: MutableState<Int> = mutableStateOf(0)
    private val readyState: MutableState<Boolean> = mutableStateOf(false)
    private val visibleState: MutableState<Boolean> = mutableStateOf(false)

    var pageIndex: Int
        get() = pageIndexState.value
        set(value) {
            pageIndexState.value = value
        }

    var isReady: Boolean
        get() = readyState.value
        set(value) {
            readyState.value = value
        }

    var isVisible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    // Plain flag, not backed by snapshot state.
    var isLoading: Boolean = true
}
