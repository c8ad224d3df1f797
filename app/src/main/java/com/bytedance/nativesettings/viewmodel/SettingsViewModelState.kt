/*
 * One snapshot of the settings screen: title, grouped main-page rows, a flat secondary list, and
 * logout-dialog visibility.
 */
package com.bytedance.nativesettings.viewmodel

import com.bytedance.nativesettings.data.BaseAreaItem
import com.mimenix.ui.mvi.MviUiState

data class SettingsViewModelState(
    val titleContent: String = "",
    val mainPageContent: List<List<BaseAreaItem>>,
    val secondaryPageContent: List<BaseAreaItem>,
    val showLogoutDialog: Boolean = false
) : MviUiState
