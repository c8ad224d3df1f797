/*
 * Reads the title text out of a settings view-model state snapshot.
 */
package com.bytedance.nativesettings.activity

import com.bytedance.nativesettings.viewmodel.SettingsViewModelState

internal object MainPageTitleGetter {
    fun get(state: SettingsViewModelState) = state.titleContent
}
