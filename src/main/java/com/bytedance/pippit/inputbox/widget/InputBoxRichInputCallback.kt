/*
 * Turns rich-text input events into input box model calls and panel openings. A manually typed @
 * hands an OpenCharacterSelectPanelAction to openPanel, which decides when to run it. A chip
 * callback looks up the attachment in the model's current UI state and picks a response from its
 * state and source type. Losing focus sends a creation page report.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.richtext.RichInputCallback

internal class InputBoxRichInputCallback(
    private val model: InputBoxViewModel,
    private val container: IPanelContainer?,
    private val openPanel: (() -> Unit) -> Unit,
    private val context: Context,
    private val attachmentsState: State<List<Attachment>>,
    private val albumRoleEntryState: State<AlbumRoleEntryUi?>,
) : RichInputCallback {
    override fun onTextChanged(text: String) = Unit

    override fun onManualAtInput() {
        // A null container counts as not showing, so the panel still opens; an open container
        // suppresses a second panel.
        if (container?.isShowing() == true) {
            return
        }
        openPanel(
            OpenCharacterSelectPanelAction(
                context = context,
                model = model,
                attachmentsState = attachmentsState,
                albumRoleEntryState = albumRoleEntryState,
                container = container,
            ),
        )
    }

    override fun onChipRemoved(chipId: String) {
        // Chips match attachments by id; an id with no attachment does nothing.
        val attachment = model.uiState.value.attachments.firstOrNull { it.id == chipId } ?: return
        // Failed validation is checked first, so even a replicate attachment that failed shows its
        // reject toast instead of the replicate panel.
        if (attachment.state == AttachmentState.VALIDATION_FAILED) {
            model.sendEvent(InputBoxEvent.ShowToast(getRejectMessage(attachment)))
        } else if (attachment.sourceType == "replicate") {
            openReplicatePanel(model, container, model.config.reportContext)
        } else {
            // Any other attachment opens its preview, addressed by id.
            model.sendIntent(InputBoxIntent.OpenAttachmentPreview(attachment.id))
        }
    }

    override fun onFocusLost() {
        // Uses the fixed key "click_input" with the model's report context.
        InputBoxReportHelper.reportCreationPage(model.config.reportContext, "click_input")
    }
}
