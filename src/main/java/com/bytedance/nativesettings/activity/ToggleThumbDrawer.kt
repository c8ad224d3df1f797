/*
 * Draws a toggle's off-state thumb, a filled circle, only while the toggle state is unchecked.
 */
package com.bytedance.nativesettings.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.theme.DreaminaTheme

class ToggleThumbDrawer(
    private val state: MutableState<Boolean>
) {
    @Composable
    fun drawToggleThumb() {
        // When the state is checked, this composable emits no layout at all.
        if (!SettingsActivity.isChecked(state)) {
            val colors = DreaminaTheme.colors
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(colors.background.primary)
            )
        }
    }
}
