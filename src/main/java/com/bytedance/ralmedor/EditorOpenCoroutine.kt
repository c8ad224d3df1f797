/*
 * Runs once the edit page returns. It looks up the project and session for the render task and
 * checks whether the draft was modified. A modified draft gets a new editor player, shown on the
 * main thread. An unmodified draft, or no player, sets the video view model to READY instead. The
 * run ends by clearing the loadJob that OpenEditorResultCallback stored.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** 协程块：准备编辑会话并创建播放器，入口 [run] */
internal class EditorOpenCoroutine(
    private val fragment: ProducerFragment,
    private val renderTaskId: String
) {
    suspend fun run(scope: CoroutineScope) {
        val (projectId, sessionId) = fragment.editApi.fetchPairInfo(renderTaskId)
        val prepared = fragment.editApi.isDraftModified(sessionId, renderTaskId)
        BLog.i(
            "ProducerFragment",
            "startEditForResult: draftId: $projectId, sessionId: $sessionId, prepared: $prepared"
        )
        // An unmodified draft and a null player both lead to the same READY update below.
        val showFallback: Boolean = if (!prepared) {
            true
        } else {
            // Stops here if loadJob was cancelled, for example by a new openEditor, before a
            // player is built.
            scope.ensureActive()
            val player = fragment.editApi.createEditorPlayer(sessionId, fragment)
            if (player != null) {
                withContext(Dispatchers.Main) {
                    fragment.showEditorPlayer(sessionId, player)
                }
                false
            } else {
                true
            }
        }
        if (showFallback) {
            fragment.videoVM.send(VideoPlayerIntent.UpdatePlayingState(PlayerState.READY))
        }
        fragment.loadJob = null
    }
}
