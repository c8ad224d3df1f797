/*
 * Reads the main page content out of a settings view-model state snapshot.
 */
package com.bytedance.nativesettings.activity

import com.bytedance.nativesettings.viewmodel.SettingsViewModelState

internal object MainPageContentGetter {
    fun get(state: SettingsViewModelState) = state.mainPageContent
}
