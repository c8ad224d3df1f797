/*
 * Collects InputBoxEvent values from a flow and turns each one into a side effect: a host
 * callback, a change to focus or the soft keyboard, an opened panel or picker, or an intent sent
 * back to the view model. emit passes every event to handleEvent, which branches on the event
 * type. Because a flow collector handles events one at a time, the OpenMediaPicker branch can hold
 * back every later event while it waits for the panel to close. Several branches record an
 * interaction snapshot before they leave the input, and RestoreInteractionSnapshot later passes a
 * snapshot back to the restore helper. The collector keeps no state of its own; it reads the
 * injected Compose states and the view model.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bytedance.pippit.inputbox.album.AlbumDispatcher
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 将 [InputBoxEvent] 分发到具体处理方法。
 */
internal class InputBoxEventCollector(
    private val viewModel: InputBoxViewModel,
    private val context: Context,
    private val view: View,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val keyboardManager: IKeyboardManager,
    private val keyboardVisibleState: MutableState<Boolean>,
    private val inputMode: State<InputMode>,
    private val keyboardRequested: State<Boolean>,
    private val keyboardHiddenState: MutableState<Boolean>,
    private val panelContainer: IPanelContainer,
    private val attachmentsState: State<List<Attachment>>,
    private val albumDispatcher: AlbumDispatcher,
    private val roleEntryState: State<AlbumRoleEntryUi?>,
    private val onLocalFilePicker: () -> Unit,
    private val onOpenCreateRolePage: (InputBoxEvent.OpenCreateRolePage) -> Unit,
    private val onOpenMediaPicker: (InputBoxEvent.OpenMediaPicker) -> Unit,
    private val mediaPickerHandoffCoordinator: InputBoxMediaPickerHandoffCoordinator,
    private val onOpenMaterialSelectPanel: ((() -> Unit) -> Unit),
    private val onShowCommerceAuthPaywall: (InputBoxEvent.ShowCommerceAuthPaywall) -> Unit,
    private val onShowModelConfirmation: (InputBoxEvent.ShowModelConfirmation) -> Unit,
    private val onShowPreSendConfirm: (InputBoxEvent.ShowPreSendConfirm) -> Unit,
    private val onShowModelSwitchConfirm: (InputBoxEvent.ShowModelSwitchConfirm) -> Unit,
    private val onShowSkillSwitchConfirm: (InputBoxEvent.ShowSkillSwitchConfirm) -> Unit,
    private val onConfirm: (InputBoxEvent.OnConfirm) -> Unit,
    private val onRequestSpeechAsrPermission: () -> Unit,
    private val onShowSpeechAsrPermissionGuide: () -> Unit,
    private val collapseOnEntry: Boolean
) : FlowCollector<InputBoxEvent> {

    // The flow calls this once per event, in order, and the next event is handled only after this
    // call returns.
    override suspend fun emit(value: InputBoxEvent) {
        handleEvent(value)
    }

    // ReplicateLinkParsed and any event type without its own branch are ignored.
    private suspend fun handleEvent(event: InputBoxEvent) {
        when (event) {
            is InputBoxEvent.OpenAlbumPanel -> {
                // The current keyboard request and input mode are recorded before the role entry
                // changes, so the state from before the album opened is captured.
                captureInteractionSnapshot(collapseOnEntry, viewModel, keyboardRequested, inputMode)
                albumDispatcher.onRoleEntryChanged(event.roleEntryState)
            }

            InputBoxEvent.OpenLocalFilePicker -> {
                captureInteractionSnapshot(collapseOnEntry, viewModel, keyboardRequested, inputMode)
                onLocalFilePicker()
            }

            is InputBoxEvent.PreviewLibraryFile -> scope.launch {
                previewLibraryFile(
                    event = event,
                    context = context
                )
            }

            is InputBoxEvent.ShowToast -> {
                // ShowToast only shows the constraint message; it never opens a dialog.
                showConstraintMessage(context, event.message)
            }
            is InputBoxEvent.ShowCommerceAuthPaywall -> {
                onShowCommerceAuthPaywall(event)
            }
            is InputBoxEvent.ShowModelConfirmation -> {
                onShowModelConfirmation(event)
            }
            is InputBoxEvent.ShowPreSendConfirm -> {
                onShowPreSendConfirm(event)
            }
            is InputBoxEvent.ShowModelSwitchConfirm -> {
                onShowModelSwitchConfirm(event)
            }
            is InputBoxEvent.ShowSkillSwitchConfirm -> {
                onShowSkillSwitchConfirm(event)
            }
            is InputBoxEvent.OnConfirm -> {
                onConfirm(event)
            }

            InputBoxEvent.HideKeyBoard -> {
                // If shouldKeepPanelOpen is true and a panel is currently showing, the request is
                // dropped and both focus and keyboard stay as they are.
                if (shouldKeepPanelOpen(panelContainer) && panelContainer.isShowing()) return
                // Passing true forces focus to clear even if the focused node would not give it
                // up.
                focusManager.clearFocus(true)
                hideSoftKeyboard(keyboardController, view)
            }

            is InputBoxEvent.ReplicateLinkParsed -> Unit

            is InputBoxEvent.OpenCreateRolePage -> {
                captureInteractionSnapshot(collapseOnEntry, viewModel, keyboardRequested, inputMode)
                onOpenCreateRolePage(event)
            }

            is InputBoxEvent.OpenMediaPicker -> {
                // The coordinator is told whether the keyboard is wanted right now, so closing the
                // panel during the handoff can leave the keyboard up.
                mediaPickerHandoffCoordinator.handleOpenMediaPicker(
                    event = event,
                    viewModel = viewModel,
                    panelContainer = panelContainer,
                    keepKeyboardWhenClosingPanel = isKeyboardRequested(keyboardRequested, inputMode)
                )
                // Only a replicate handoff waits for the panel to close; a null panelHandoff or
                // any other handoff opens the picker at once.
                val shouldWaitForHiddenPanel =
                    event.panelHandoff?.let(::isReplicateHandoff) == true
                if (shouldWaitForHiddenPanel) {
                    // first suspends this collector until the panel container reports that it is
                    // not visible and that its panel type is NONE, so no other event is handled in
                    // the meantime.
                    panelContainer.visibleState
                        .first { panelState ->
                            !panelState.visible && panelState.showPanelType == InputPanelType.NONE
                        }
                    // The view may have detached during the wait. In that case the picker is not
                    // opened, and the pending replicate skill selection is cancelled by its
                    // ticket.
                    if (view.isAttachedToWindow) {
                        onOpenMediaPicker(event)
                    } else {
                        viewModel.cancelReplicateSkillSelection(event.replicateSkillSelectionTicket)
                    }
                } else {
                    onOpenMediaPicker(event)
                }
            }

            is InputBoxEvent.RestoreInteractionSnapshot -> {
                restoreInteractionSnapshot(
                    collapseOnEntry,
                    viewModel,
                    keyboardManager,
                    focusManager,
                    keyboardController,
                    view,
                    event.snapshot
                )
            }

            InputBoxEvent.ActivateReplicateInput -> {
                // The steps run in this order: expand the box, switch the input mode to keyboard,
                // then queue a keyboard show with zero delay through the view model's own events.
                viewModel.sendIntent(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
                keyboardManager.setInputMode(InputMode.KeyBoard)
                viewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
            }

            InputBoxEvent.CollapseInputBox -> {
                // The collapse helper receives the keyboard and panel states together with the
                // snapshot inputs, so it can close the panel and the keyboard and record the
                // interaction state in a single pass.
                collapseInputBox(
                    viewModel,
                    panelContainer,
                    keyboardVisibleState,
                    keyboardHiddenState,
                    keyboardManager,
                    focusManager,
                    keyboardController,
                    view,
                    collapseOnEntry,
                    keyboardRequested,
                    inputMode
                )
            }

            InputBoxEvent.RequestSpeechAsrPermission -> {
                onRequestSpeechAsrPermission()
            }

            InputBoxEvent.ShowSpeechAsrPermissionGuide -> {
                onShowSpeechAsrPermissionGuide()
            }

            is InputBoxEvent.OpenMaterialSelectPanel -> {
                // The panel-opening block is handed to the host callback, which decides when it
                // runs. ActionInvoker, for example, runs it at once.
                onOpenMaterialSelectPanel {
                    // If a panel is already showing, the block does nothing and takes no snapshot.
                    if (!panelContainer.isShowing()) {
                        captureInteractionSnapshot(collapseOnEntry, viewModel, keyboardRequested, inputMode)
                        openCharacterSelectPanel(
                            context = context,
                            viewModel = viewModel,
                            uiState = viewModel.currentState(),
                            attachmentsState = attachmentsState,
                            roleEntryState = roleEntryState,
                            panelContainer = panelContainer,
                            requestSnapshot = viewModel.config.requestSnapshot(),
                            sourceFrom = event.sourceFrom,
                            pageFrom = "creation_page_input"
                        )
                    }
                }
            }

            else -> Unit
        }
    }

}
