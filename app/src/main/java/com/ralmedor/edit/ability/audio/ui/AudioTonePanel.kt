/*
 * Shows a panel with two tabs, one for the voice tone of text-to-speech audio and one for its
 * volume, with edits handled by AudioToneViewModel. While its content is composed, the panel gives
 * previewExit a way to close itself and withdraws it on dispose. Back reports a cancel, and Done
 * closes the panel through the callback of viewModel.confirm.
 */
package com.ralmedor.edit.ability.audio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.ability.audio.viewmodel.AudioToneViewModel
import com.ralmedor.edit.component.panel.BasePanel
import com.ralmedor.edit.ui.PanelRisingManager
import com.ralmedor.edit.ui.TabPanelLayout
import com.ralmedor.edit.ui.VolumeUI

class AudioTonePanel(
    val viewModel: AudioToneViewModel,
    val previewExit: ((() -> Unit)?) -> Unit,
    private val onClosePanel: () -> Unit
) : BasePanel() {

    override fun onShow() {
        super.onShow()
        // onClosePanel runs on every show, after the base show handling.
        onClosePanel()
    }

    override fun getTitle(): String {
        return "audioTone"
    }

    override fun onBackPressed(): Boolean {
        // The cancel is reported first, and the base class still decides the returned result.
        viewModel.reportCancel()
        return super.onBackPressed()
    }

    override fun composeContent(): @Composable () -> Unit = {
        RalmedorTheme {
            // Hand previewExit a close action while shown, and clear it again on dispose
            DisposableEffect(key1 = Unit) {
                previewExit { closePanel() }
                onDispose {
                    previewExit(null)
                }
            }
            AudioPanelUI()
        }
    }

    @Composable
    fun AudioPanelUI() {
        val tabs = listOf<Pair<String, @Composable () -> Unit>>(
            //音色
            "音色" to { ToneUI(viewModel) },
            //音量
            "音量" to {
                val ttsAudio = viewModel.ttsAudioItems.value?.firstOrNull()
                // The slider shows only the first item's volume and starts at 0f when there are no
                // items or no volume.
                val currentVolume = ttsAudio?.volume?.toFloat() ?: 0f
                PanelRisingManager.resetHeight()
                VolumeUI(
                    volume = currentVolume,
                    modifier = Modifier.padding(bottom = 36.dp),
                    onCheckedChange = viewModel.adjustVolumeBiz::setApplyToAll,
                    onVolumeChangeFinished = viewModel::adjustVolume)
            }
        )
        // closePanel is passed to confirm, so the panel closes only if confirm calls it back.
        TabPanelLayout(

            tabList = tabs,
            onTabSelected = { viewModel.showTab(it) },
            onDone = { viewModel.confirm { closePanel() } }
        )
    }
}
