/*
 * Composable wrapper that renders the activity's main layout with the activity's view model.
 */
package com.bytedance.nativesettings.activity

import androidx.compose.runtime.Composable

class SettingsContentDrawer(private val activity: SettingsActivity) {

    @Composable
    fun drawSettingsContent() {
        activity.mainLayout(activity.viewModel)
    }
}
