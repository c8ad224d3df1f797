package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback

class ShortDramaTopicPickerPanel : IPanel {
  override val panelId: String = "panel_short_drama_topic_picker"

  override fun attach(container: IPanelContainer, callback: PanelCallback) {
  }

  @Composable
  override fun Content(payload: Any?, onDismiss: () -> Unit) {
    // A null payload or one of any other type renders nothing rather than throwing.
    val typedPayload =
      payload as? ShortDramaTopicPickerPanelPayload ?: return
    // The panel shows initialState until stateFlow first emits, so the first frame always has
    // data.
    val uiState = typedPayload.stateFlow.collectAsState(initial = typedPayload.initialState)
    topicPickerPanelContent(
      uiState = readUiState(uiState),
      onTopicClick = typedPayload.onTopicClick,
      onDismiss = onDismiss
    )
  }

  override fun dismiss() = Unit

  /**
   * This read happens during composition, so the panel recomposes on every new state.
   */
  private fun readUiState(state: State<ShortDramaUiState>): ShortDramaUiState = state.value
}
