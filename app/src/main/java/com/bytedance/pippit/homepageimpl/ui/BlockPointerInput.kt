/*
 * Loops until its coroutine is cancelled, consuming every change of each pointer event it
 * receives.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.blockPointerInput() {
    while (true) {
        awaitPointerEvent().changes.forEach { change ->
            change.consume()
        }
    }
}
