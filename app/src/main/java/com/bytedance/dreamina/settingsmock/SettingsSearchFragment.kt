/*
 * A search screen backed by the activity-scoped SettingsMockViewModel, shared with other fragments
 * of that activity.
 */
package com.bytedance.dreamina.settingsmock

import androidx.lifecycle.ViewModelProvider

class SettingsSearchFragment : SearchFragment() {

    override val searchCallback: SettingsMockViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SettingsMockViewModel::class.java)
    }
}
