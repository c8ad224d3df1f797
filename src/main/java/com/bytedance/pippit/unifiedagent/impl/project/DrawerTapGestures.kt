/*
 * Suspends while detecting taps on this pointer input, passing each tap to drawerTapHandler.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectDrawerTaps() = detectTapGestures(onTap = drawerTapHandler)
