/*
 * Handles selection of an AI material item for the shot at a given index. With the add-material
 * tag it adds the item as a new video. Otherwise it finds the currently selected video segment of
 * that shot, replaces its video with the item, and seeks playback to the segment's start.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import com.ralmedor.edit.component.shots.addMaterialTag
import com.ralmedor.edit.shots.getSubDrafts
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import com.mimenix.container.previewer.IPlayController
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.collectVideoSegments

class DockMenuAiFunAction(
    private val tag: String,
    private val ability: MaterialsAbility,
    private val index: Int,
) : (AIMaterialItem) -> Unit {

    override fun invoke(item: AIMaterialItem) {
        if (tag == addMaterialTag) {
            ability.actionDispatcher
                .addAiVideo(ability.session2?.lyraSession, index, item)
        } else {
            // A missing step (session, draft, sub-draft at index, or selected segment) gives null,
            // and the replace call then receives an empty path.
            val videoSegment = ability.container?.context?.session?.lyraSession
                ?.let(DraftClient::getDraft)
                ?.let(::getSubDrafts)
                ?.getOrNull(index)
                ?.let(::collectVideoSegments)
                ?.getOrNull((ability.materialsViewModel.currentState() as AIMaterialState).currentSegmentIndex)

            ability.actionDispatcher
                .replaceAiVideo(
                    ability.session2?.lyraSession, videoSegment?.videoPath ?: "", item
                )

            // Seek the player to the segment's start within the current shot
            val index =
                (ability.shotsDraftViewModel.currentState() as ShotsDraftUiState).curShot?.startTime
            val s = videoSegment?.targetTimeRange?.start
            if (s != null && index != null) {
                // The seek position is shot start plus segment start, e.g. 2000 + 500 = 2500; the
                // seek is skipped when either value is null.
                ability.getComponent(IPlayController::class)
                    ?.seek(index + s, 1)
            }
        }
    }
}
