/*
 * Base for settings delegates: the view model comes from the host activity's store, so every
 * delegate on one activity shares the same SettingsViewModel.
 */
package com.bytedance.nativesettings.delegate

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.nativesettings.viewmodel.SettingsViewModel

abstract class SettingsDelegate(host: AppCompatActivity) : BaseDelegate(host) {

    protected val viewModel: SettingsViewModel by host.viewModels()
}
