/*
 * Shows a single-tab panel for adjusting a material's volume inside the Ralmedor theme. Each
 * slider change goes to changeVolume at once and is also kept locally. On Done, the last value is
 * sent again as a drag-end change if the update flag is set. While the panel is composed,
 * previewExit holds a callback that closes it, and that callback is cleared on dispose.
 */
package com.ralmedor.edit.ability.materials.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.component.panel.BasePanel
import com.ralmedor.edit.ui.TabPanelLayout
import com.ralmedor.edit.ui.VolumeUI

class AdjustMaterialVolumePanel(
    val volume: Float,
    val changeVolume: (value: Float, progress: Float, isDragEnd: Boolean) -> Unit,
    val previewExit: ((((() -> Unit)?) -> Unit)),
) : BasePanel() {
    override fun getTitle(): String
        = "adjust_material_volume"

    override fun composeContent(): @Composable () -> Unit = {
        RalmedorTheme {
            // Keyed on Unit, so the close callback is registered once when the panel enters
            // composition, not on each recomposition.
            DisposableEffect(Unit) {
                previewExit { closePanel() }
                onDispose { previewExit(null) }
            }
            MaterialAdjustVolume()
        }
    }

    @Composable
    fun MaterialAdjustVolume() {
        // Set only through VolumeUI's first callback. It gates the commit in onDone, so pressing
        // Done with no reported change sends nothing more.
        var update by remember { mutableStateOf(false) }
        // Starts at the constructor's volume and follows each value from the change callback, so
        // onDone sends the latest value in both the value and progress slots.
        var volumeProgress by remember { mutableStateOf(volume) }
        val tabs = listOf<Pair<String, @Composable () -> Unit>>(
            "音量" to {
                VolumeUI(
                    volume,
                    "视频原声",
                    false,
                    true,
                    Modifier.padding(bottom = 68.dp),
                    {
                        update = it
                    },
                ) { value, progress, isDragEnd ->
                    changeVolume(value, progress, isDragEnd)
                    volumeProgress = value
                }
            }
        )
        TabPanelLayout(tabs, onDone = {
            // Commit the last chosen volume as final before closing
            if (update) changeVolume(volumeProgress, volumeProgress, true)
            closePanel()
        }
        )
    }
}
