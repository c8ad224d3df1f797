package com.bytedance.dreamina.albumimpl.ui.pager.itemview.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Calls [onClick] on a tap, with no press ripple; long presses and drags are left to the list.
 */
fun Modifier.albumTapOnlyClickable(onClick: () -> Unit): Modifier =
    pointerInput(onClick) {
        detectTapGestures(onTap = { onClick() })
    }
