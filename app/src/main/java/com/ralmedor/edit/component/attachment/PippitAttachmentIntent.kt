/*
 * Defines the closed set of MVI intents for the attachment component: initialise from a shot-info
 * attachment, replace the background music, change its volume, or replace one shot by index. The
 * music and shot intents also carry a total duration.
 */
package com.ralmedor.edit.component.attachment

import com.ralmedor.edit.attachment.PippitBgmAttachment
import com.ralmedor.edit.attachment.PippitShotAttachment
import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.mimenix.ui.mvi.MviUiIntent

sealed class PippitAttachmentIntent : MviUiIntent {
    data class Init(val attachment: PippitShotsInfoAttachment) : PippitAttachmentIntent()


    data class UpdateBgm(val allDuration: Long, val bgm: PippitBgmAttachment) :
        PippitAttachmentIntent()

    data class UpdateBgmVolume(val volume: Float) : PippitAttachmentIntent()

    data class UpdateShot(val shotIndex: Int, val allDuration: Long, val shot: PippitShotAttachment) :
        PippitAttachmentIntent()
}
