/*
 * Public entry point that shows the given Compose content in a new activity started from the
 * calling activity.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.utils

import android.app.Activity
import androidx.compose.runtime.Composable

object ResourcePositionUIWrapper {
    fun showComposeContent(from: Activity, content: @Composable () -> Unit) {
        launchComposeContent(from, content)
    }
}
