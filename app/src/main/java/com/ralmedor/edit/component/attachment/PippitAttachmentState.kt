/*
 * Holds the attachment component's MVI state: a single shot-info attachment that defaults to a
 * newly constructed instance.
 */
package com.ralmedor.edit.component.attachment

import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.mimenix.ui.mvi.MviUiState

data class PippitAttachmentState(val shotsInfo: PippitShotsInfoAttachment = PippitShotsInfoAttachment()) : MviUiState {
    /**
     * Returns a new state instead of changing this one, which matches copy(shotsInfo = shotsInfo)
     * because the class has just one property.
     */
    fun withShotsInfo(shotsInfo: PippitShotsInfoAttachment): PippitAttachmentState =
        PippitAttachmentState(shotsInfo)
}
