/*
 * Runs on each draft callback. It logs the action name, then looks up the clip at the selected
 * segment index within the current shot's sub-draft and sends its id to the materials view model.
 * Each lookup step (session, draft, sub-drafts, shot index, segment index) can yield null, and any
 * null leaves the view model untouched.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions
import com.ralmedor.edit.shots.getSubDrafts
import com.mimenix.container.EditContainer
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.collectVideoSegments

/**
 * Draft callback observer.
 *   - Passes the selected clip of the current shot to the materials view model.
 */
class DraftCallbackObserver(
    private val container: EditContainer,
    private val ability: MaterialsAbility,
) : (DraftCallbackResult) -> Unit {
    override fun invoke(it: DraftCallbackResult) {
        BLog.warn("MaterialsAbility", "initObserver:it.actionName=${it.actionName}")

        val draft = run {
            val lycraSession = container.context?.session?.lyraSession ?: return@run null
            DraftClient.getDraft(lycraSession)
        }
        val shotVideoSegments = run {
            draft ?: return@run null
            // The return@run null calls below exit only this inner run, whose value then becomes
            // the outer run's result, so every failure path still produces null for
            // shotVideoSegments.
            run {
                val shotDrafts = draft.getSubDrafts() ?: return@run null
                // getOrNull guards against a stale index. For example, curShotIndex 3 with three
                // sub-drafts gives null.
                val curShotDraft =
                    shotDrafts.getOrNull(ability.shotsDraftViewModel.currentState().curShotIndex)
                        ?: return@run null
                return@run curShotDraft.collectVideoSegments()
            }
        }
        val curShotClip = run {
            shotVideoSegments ?: return@run null
            val selIndex = ability.materialsViewModel.currentState().currentSegmentIndex
            return@run shotVideoSegments.getOrNull(selIndex)
        }
        if (curShotClip != null) {
            // The current shot id is passed back unchanged, so only the selected clip id is
            // updated.
            MaterialsViewModelActions.updateCurrentShotInfo(ability.materialsViewModel,
                ability.materialsViewModel.currentState().currentShotId, curShotClip.id)
        }
    }
}
