/*
 * Applies a volume change from a panel, either to the single fallback path or to every
 * non-digital-human video segment across all drafts, then resumes playback. If the session has no
 * lyraSession, nothing happens.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.shotscript.CommonActionDispatcher
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.expand.collectVideoSegments
import kotlinx.coroutines.runBlocking

class AdjustVolumePanelCallback(
    private val session: ISession,
    private val fallbackPath: String,
    private val attachment: PippitShotsInfoAttachment,
    private val shotId: String,
    private val ability: MaterialsAbility,
) : (Float, Float, Boolean) -> Unit {

    override fun invoke(fromVolume: Float, toVolume: Float, useAllDrafts: Boolean) {
        val lyraSession = session.lyraSession ?: return
        // runBlocking holds the calling thread until the volume dispatch and the play call both
        // finish.
        runBlocking {
            val targetPaths: List<String>
            if (!useAllDrafts) {
                targetPaths = listOf(fallbackPath)
            } else {
                val allPaths = mutableListOf<String>()
                // targetPaths aliases allPaths, so ids appended inside doForAllDraft end up in the
                // list passed to adjustVolume.
                targetPaths = allPaths
                val reportState = ability.editorReportViewModel.currentState()
                DraftEditScope(session, attachment, shotId, reportState.renderTaskId).doForAllDraft { draft ->
                    val videoClips = draft.collectVideoSegments()
                    // Segments that carry a digitalHuman are skipped. For example, three segments
                    // with one digital human yield two ids.
                    allPaths.addAll(videoClips.filter { it.digitalHuman == null }.map { videoClip -> videoClip.id })
                }
            }
            CommonActionDispatcher.adjustVolume(lyraSession, fromVolume, toVolume, targetPaths)
            // Playback resumes only when an IPlayController component is found.
            ability.getComponent(IPlayController::class)?.play()
        }
    }
}
