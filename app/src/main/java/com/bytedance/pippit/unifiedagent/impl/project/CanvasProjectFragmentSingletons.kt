/*
 * Holds one shared, empty composable lambda for slots that must show nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.runtime.Composable

object CanvasProjectFragmentSingletons {
    val placeholderContent: @Composable () -> Unit = {}
}
