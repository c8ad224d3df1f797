/*
 * Turns a segment id into a selection in the shots editor. The segment is looked up in the session
 * and recorded as the current segment, and then its type decides whether a digital human,
 * material, overlay or script is selected. Materials and scripts are matched by id against items
 * of the view model's current shot, and nothing is selected when no match is found.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.ability.shotscript.hasNoTextToAudio
import com.ralmedor.edit.ability.shotscript.hasTextToAudio
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.SegmentVideo

internal suspend fun ShotsComponent.handleInitObserverSegment(segmentId: String, session: ISession) {
    val segment = session.findSegment(segmentId)
    // This runs before the null check, so an id that matches no segment also passes null here.
    updateCurSegment(segment)
    if (segment == null) {
        // Only the add-material tag is handled without a segment, and any other unknown id returns
        // with no selection.
        if (segmentId == addMaterialTag) {
            // No segment exists for the add-material entry, so select it from the current shot's materials
            shotsDraftViewModel.currentState().curShot?.items
                ?.filterIsInstance<ShotDetailItem.Materials>()
                ?.firstOrNull()
                ?.items
                ?.firstOrNull { it.id == addMaterialTag }
                ?.also {
                    selectMaterial(it)
                }
        }
        return
    }
    when {
        // Branch order matters here, because a digital human video is also a SegmentVideo and
        // would otherwise be selected as a material. Segments that match no branch select nothing.
        segment is SegmentVideo &&
                segment.digitalHuman?.type == LVVEMetaType.MetaTypeDigitalHuman -> {
            selectDigitalHuman()
        }
        // Only the first Materials item of the current shot is searched for a material with the
        // segment's id.
        segment is SegmentVideo ->
            shotsDraftViewModel.currentState().curShot?.items
                ?.filterIsInstance<ShotDetailItem.Materials>()
                ?.firstOrNull()
                ?.items
                ?.firstOrNull {
                    it.id == segment.id
                }?.also {
                    selectMaterial(it)
                }
        // Text templates come here only when they have no text-to-audio, and those that have it
        // fall through to the script branch.
        segment is SegmentSticker ||
                (segment is SegmentTextTemplate && segment.hasNoTextToAudio()) ->
            selectOverlaySegment(segment)
        segment.hasTextToAudio() -> {
            val detailItems = shotsDraftViewModel.currentState().curShot?.items
            // Each search takes the first item whose script contains an entry with the segment's
            // id. If neither search finds one, the elvis return below exits without selecting.
            val toneScripts = detailItems
                ?.filterIsInstance<ShotDetailItem.ToneAndScript>()
                ?.firstOrNull { item ->
                    item.script.items.any { it.id == segment.id }
                }?.script
            val digitalHumanScripts = detailItems
                ?.filterIsInstance<ShotDetailItem.DigitalHumanAndScript>()
                ?.firstOrNull { item ->
                    item.script.items.any { it.id == segment.id }
                }?.script
            // Tone scripts take precedence over digital human scripts
            selectScript(
                segment,
                toneScripts ?: digitalHumanScripts ?: return,
            )
        }
    }
}
