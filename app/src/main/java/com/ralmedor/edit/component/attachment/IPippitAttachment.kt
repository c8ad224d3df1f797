/*
 * Declares the contract for the attachment component. It exposes the shot-info attachment both as
 * a current value and as a Flow, and accepts edits to background music, a digital human at an
 * optional position, volume and session-scoped AI materials.
 */
package com.ralmedor.edit.component.attachment

import com.ralmedor.edit.attachment.AiMaterialAttachment
import com.ralmedor.edit.attachment.DigitalHumanAttachment
import com.ralmedor.edit.attachment.PippitBgmAttachment
import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import kotlinx.coroutines.flow.Flow

interface IPippitAttachment {
    val shotsInfoFlow: Flow<PippitShotsInfoAttachment>

    val shotsInfo: PippitShotsInfoAttachment


    fun setBgm(bgm: PippitBgmAttachment)

    fun setDigitalHuman(position: Int?, digitalHuman: DigitalHumanAttachment)

    fun setVolume(volume: Float)

    fun setAiMaterials(sessionId: String, materials: List<AiMaterialAttachment>)
}
