/*
 * Turns producer data into UI updates. The activity-level collector passes each emitted value to
 * the view model. The fragment-level collector picks the entry at the fragment's position and
 * drives the views and the video view model from that entry's state. A Success entry shows content
 * and, when no player is attached yet, asks the edit API for a session to choose the player type.
 * It may also launch a monitor report in the given scope, then sends the cover and video info. The
 * loading and error states hide the content and only update the title.
 */
package com.bytedance.ralmedor

import android.text.TextUtils
import com.bytedance.ralmedor.service.EmptyVideoPlayer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.ProducerState
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProducerDataCollector(private val activity: ProducerActivity) : FlowCollector<ProducerData> {
    override suspend fun emit(data: ProducerData) {
        activity.viewModel.submitProducerData(data)
    }
}

internal class ProducerFragmentDataCollector(
    private val fragment: ProducerFragment,
    private val scope: CoroutineScope
) : FlowCollector<ProducerData> {
    override suspend fun emit(value: ProducerData) {
        handleProducerData(value)
    }

    /**
     * Accepts null so that callers with a nullable value can pass it straight in; null returns
     * before any view is touched.
     */
    suspend fun handleProducerData(data: ProducerData?) {
        if (data == null) return
        // The session id is stored before the range check, so data whose list is too short for
        // this page still updates it.
        fragment.sessionId = data.extra
        // Example: with producerPosition 3 and a list of 3 entries, the index is out of range and
        // the handler returns without changing any view.
        if (fragment.producerPosition >= data.videoList.size) return
        var producer = data.videoList[fragment.producerPosition]
        fragment.updateBottomBar(producer)
        // The title is always sent on Success; in the other states it is sent only when it is
        // non-empty.
        when (producer.state) {
            ProducerState.Success -> {
                fragment.showLoading(false)
                fragment.setErrorViewVisible(false)
                fragment.setContentViewVisible(true)
                fragment.updateDownloadButtons(true, false)
                fragment.setSeekBarVisible(true)
                fragment.showActionsIfNeed(producer)

                fragment.videoVM.send(VideoPlayerIntent.UpdateVideoTitle(producer.title))

                // Without an attached player, query an editor session and pick the player type from it
                if (fragment.videoPlayerStrategy is EmptyVideoPlayer) {
                    // The start time is used only for the cost figure in the debug log below.
                    val start = System.currentTimeMillis()
                    // The first pair element is logged as the draft id; the second is the player
                    // id used by the later edit API checks.
                    val (projectId, playerId) = fragment.editApi.fetchPairInfo(producer.renderTaskId)
                    val canPlay = fragment.editApi.isDraftModified(playerId, producer.renderTaskId)
                    // A player whose draft is not modified is sent as -1.
                    val realPlayerId = if (canPlay) playerId else -1
                    BLog.debug(
                        "ProducerFragment",
                        "initProducerInfoObserver queryCreateSession=" +
                                playerId + ", draftId=" + projectId + " prepared=" + canPlay +
                                " cost = " + (System.currentTimeMillis() - start)
                    )
                    fragment.videoVM.send(
                        VideoPlayerIntent.PlayerType(realPlayerId)
                    )

                    // The resource check uses the raw playerId, not realPlayerId. The report runs
                    // in a coroutine launched in scope, so this handler goes on without waiting
                    // for sendEvent.
                    if (!fragment.editApi.isAllResDownloaded(playerId)) {
                        scope.launch {
                            fragment.videoVM.sendEvent(
                                event = VideoPlayerEvent.UserReportEvent(
                                    ReportEvent.Monitor(
                                        params = mapOf(
                                            "${fragment.requireArguments().getString("attach_from_token")}_cdp_login_state_exception_count" to "1"
                                        ),
                                        category = mapOf(
                                            "error_message" to producer.title,
                                            "box_id" to fragment.boxIdProvider.invoke().toString()
                                        ),
                                        metric = mapOf(
                                            "count" to 1L
                                        )
                                    )
                                )
                            )
                        }
                    }
                }

                // A local cover path, when the edit API returns one, takes precedence over the
                // producer's remote cover URL.
                val localCoverPath = fragment.editApi.loadLocalCoverPath(producer.renderTaskId)
                // PrepareVideoInfo, carrying whether the fragment is active, is sent before the
                // video URL, cover and size.
                fragment.videoVM.send(VideoPlayerIntent.PrepareVideoInfo(fragment.isActive))
                fragment.videoVM.send(
                    VideoPlayerIntent.UpdateVideoInfo(
                        videoUrl = producer.previewUrl,
                        coverUrl = localCoverPath ?: producer.coverUrl,
                        width = producer.width,
                        height = producer.height
                    )
                )
            }
            // Init and Processing share the loading layout, with content, seek bar and download
            // buttons hidden.
            ProducerState.Init, ProducerState.Processing -> {
                fragment.setErrorViewVisible(false)
                fragment.setContentViewVisible(false)
                fragment.showLoading(true)
                fragment.setSeekBarVisible(false)
                fragment.updateDownloadButtons(false, false)
                if (!TextUtils.isEmpty(producer.title)) {
                    fragment.videoVM.send(VideoPlayerIntent.UpdateVideoTitle(producer.title))
                }
            }
            else -> {
                // Any state other than Success, Init or Processing shows the error view.
                fragment.showLoading(false)
                fragment.setErrorViewVisible(true)
                fragment.setContentViewVisible(false)
                fragment.setSeekBarVisible(false)
                fragment.updateDownloadButtons(false, false)
                if (!TextUtils.isEmpty(producer.title)) {
                    fragment.videoVM.send(VideoPlayerIntent.UpdateVideoTitle(producer.title))
                }
            }
        }
    }
}
