/*
 * Wraps everything needed to open the character select panel into a no-argument function. A caller
 * such as openPanel can then run it later.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi

internal class OpenCharacterSelectPanelAction(
    private val context: Context,
    private val model: InputBoxViewModel,
    private val attachmentsState: State<List<Attachment>>,
    private val albumRoleEntryState: State<AlbumRoleEntryUi?>,
    private val container: IPanelContainer?,
) : () -> Unit {
    /**
     * The UI state is read when the action runs, not when it is built, so the panel gets the
     * current state. The anchor and trigger source are fixed for @ input.
     */
    override fun invoke() {
        openCharacterSelectPanel(
            context = context,
            model = model,
            uiState = model.uiState.value,
            attachmentsState = attachmentsState,
            albumRoleEntryState = albumRoleEntryState,
            container = container,
            reportContext = model.config.reportContext,
            anchor = "input_at",
            triggerSource = "creation_page_input",
        )
    }
}
