/*
 * Applies a toggle's new value: a guard may reject it with a toast; otherwise the Compose state is
 * set and then the item's callback runs.
 */
package com.bytedance.nativesettings.activity

import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.nativesettings.data.ToggleAreaItem
import com.ralmedor.and.R
import com.mimenix.infrastructure.util.NetworkUtils

class ToggleChangeHandler(
    private val item: ToggleAreaItem,
    private val activity: SettingsActivity,
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean): Unit = handleToggle(value)

    private fun handleToggle(value: Boolean) {
        // Item 24 can only be toggled while the network is available
        if (item.id == 24) {
            if (!NetworkUtils.isConnected) {
                SimpleTextToast.show(activity, R.string.glb)
                // Returning here leaves both the state and the item callback untouched, so the
                // switch keeps its old value.
                return
            }
        }
        SettingsActivity.setChecked(state, value)
        item.onCheckedChanged(value)
    }
}
