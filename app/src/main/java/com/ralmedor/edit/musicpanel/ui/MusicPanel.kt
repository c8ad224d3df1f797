/*
 * Shows a panel with two tabs, one listing background-music choices and one for volume, both
 * rendered from the view model's state flow and sending user actions back to MusicPanelViewModel.
 * Showing the panel stops any playback, and selecting a tab reports a show event built from the
 * view model's current tab title and report parameters.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.component.panel.BasePanel
import com.ralmedor.edit.musicpanel.report.MusicPanelReporter
import com.ralmedor.edit.musicpanel.viewmodel.MusicPanelViewModel
import com.ralmedor.edit.ui.PanelRisingManager
import com.ralmedor.edit.ui.TabPanelLayout
import com.ralmedor.edit.ui.VolumeUI

internal class MusicPanel(val viewModel: MusicPanelViewModel) : BasePanel() {

    /**
     * When true, a clickable filler Box takes the leftover height above the panel so a tap there
     * closes it; when false, only the panel UI is composed. It is a plain var, not Compose state,
     * so its value is read whenever the content lambda composes.
     */
    var showContent = true

    companion object {
        private val panelWidth = 380.dp
    }

    override fun getTitle(): String {
        return "MusicBGM"
    }

    override fun onShow() {
        super.onShow()
        // Runs after the base class's show handling, so every show starts with playback stopped.
        viewModel.stopPlaying()
    }

    override fun composeContent(): @Composable (() -> Unit) {
        return {
            RalmedorTheme {
                if (showContent) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Tapping the empty area above the panel closes it
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .clickable { closePanel() }
                        )

                        MusicPanelUI()
                    }
                } else {
                    MusicPanelUI()
                }
            }
        }
    }

    @Composable
    fun MusicPanelUI() {
        // Collection runs only while the lifecycle is at least STARTED; both tab lambdas read
        // state.value, so they recompose when the state changes.
        val state = viewModel.state.collectAsStateWithLifecycle()
        // Tab selection maps the first tab's title to category "music" and any other title to
        // "volume".
        TabPanelLayout(
            listOf(
                "推荐" to { MusicUI(state.value, viewModel.shouldPinCurrentMusic()) { viewModel.onEvent(it) } },
                "音量" to {
                    // Resets the panel height on each composition of the volume tab.
                    PanelRisingManager.resetHeight()
                    VolumeUI(state.value.currentVolume,
                        "背景音乐",
                        showCheckbox = false,
                        onVolumeChange = viewModel::changeVolumeImmediately,
                        onVolumeChangeFinished = viewModel::changeVolume
                    )
                }
            ),
            showDoneIcon = true,
            onTabSelected = { tabName ->
                MusicPanelReporter.reportShow(
                    category = if (tabName == "推荐") "music" else "volume",
                    subCategory = viewModel.getCurrentTabTitle(),
                    extraMap = viewModel.getReportParams()
                )
            },
            onDone = { closePanel() }
        )
    }
}
