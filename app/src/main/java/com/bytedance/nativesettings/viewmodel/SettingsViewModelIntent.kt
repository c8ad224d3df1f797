/*
 * Closed set of actions the settings view model accepts: four page switches, a developer-mode tap,
 * and a logout-dialog toggle carrying the wanted visibility.
 */
package com.bytedance.nativesettings.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

sealed class SettingsViewModelIntent : MviUiIntent {
    object ShowMainPage : SettingsViewModelIntent()
    object ShowProtocolPage : SettingsViewModelIntent()
    object ShowPersonalInfoManagementPage : SettingsViewModelIntent()
    object ShowRegulationCertificatePage : SettingsViewModelIntent()
    object TryShowDeveloperMode : SettingsViewModelIntent()
    data class ShowLogoutDialog(val show: Boolean) : SettingsViewModelIntent()
}
