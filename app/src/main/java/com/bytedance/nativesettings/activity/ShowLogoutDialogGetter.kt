/*
 * Function object that reads whether the logout dialog should show from settings state.
 */
package com.bytedance.nativesettings.activity

import com.bytedance.nativesettings.viewmodel.SettingsViewModelState

object ShowLogoutDialogGetter : (SettingsViewModelState) -> Boolean {
    override fun invoke(state: SettingsViewModelState): Boolean = state.showLogoutDialog
}
