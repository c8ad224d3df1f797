/*
 * Shows a debug panel in the story feed player and fills two text views with summaries built from
 * the player view model's state. initObserver subscribes to the bmfStatus, storyVideoInfo and
 * storyPlayInfo properties and rebuilds the matching text on each change. The panel's three
 * buttons send a close-bmf event or start a download keyed by the current ids. viewModelLazy must
 * be set before onViewCreated, and initView must run before initObserver, because the observers
 * write into views that initView binds.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dreamina.R
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.StoryVideoInfo
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycleMain
import com.bytedance.dreamina.utils.network.NetworkQualityEstimator
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.log.BLog
import com.mimenix.util.showToast

internal class DebugOperationDelegate protected constructor() : StoryFeedDelegate() {
    /**
     * Must be assigned before onViewCreated. Reading viewModel before then throws
     * UninitializedPropertyAccessException, since this is lateinit.
     */
    private lateinit var viewModelLazy: Lazy<StoryFeedPlayerViewModel>
    lateinit var staticInfoTv: TextView
    lateinit var playInfoTv: TextView
    private lateinit var llDebugOperation: LinearLayout
    private lateinit var btnLoadCurrentVideo: Button
    private lateinit var btnLoadOriginVideo: Button
    private lateinit var btnLoadCloseBmf: Button

    val viewModel: StoryFeedPlayerViewModel get() = viewModelLazy.value

    override fun isEnabled(): Boolean = DebugSP.openStoryOperation.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BLog.d(tag, "[onViewCreated]")
        // Order matters: the subscriptions below write to staticInfoTv and playInfoTv, which are
        // lateinit and bound only in initView.
        initView(view)
        initObserver()
    }

    private fun initObserver() {
        // Both this and the next subscription rebuild staticInfoTv. Each takes its own new value
        // and reads the other from the view model, so a change to either refreshes the same text.
        // isClosed is false in both.
        subscribeState(viewModel, StoryFeedPlayerState::bmfStatus) { bmfStatus ->
            staticInfoTv.text = viewModel.currentState.storyVideoInfo?.let {
                formatVideoInfo(
                    it, false, bmfStatus
                )
            }
        }
        subscribeState(viewModel, StoryFeedPlayerState::storyVideoInfo) {
            staticInfoTv.text = it?.let { formatVideoInfo(it, false, viewModel.bmfStatus) }
        }
        subscribeState(viewModel, StoryFeedPlayerState::storyPlayInfo) {
            // A null play info gives null through let, so the view shows nothing instead of the
            // null banner that formatPlayInfo would print.
            playInfoTv.text = it?.let { formatPlayInfo(it) }
        }
    }

    private fun initView(view: View) {
        llDebugOperation = view.findViewById(R.id.story_feed_debug_operation)
        btnLoadCurrentVideo = view.findViewById(R.id.load_current_video)
        btnLoadOriginVideo = view.findViewById(R.id.load_origin_video)
        btnLoadCloseBmf = view.findViewById(R.id.close_dmf)
        staticInfoTv = view.findViewById(R.id.static_info)
        playInfoTv = view.findViewById(R.id.play_info)
        ViewUtils.setOnDebouncedClickListener(btnLoadCurrentVideo, true, 0) { loadCurrentVideo() }
        ViewUtils.setOnDebouncedClickListener(btnLoadOriginVideo, true, 0) { loadOriginVideo() }
        ViewUtils.setOnDebouncedClickListener(btnLoadCloseBmf, true, 0) { onCloseBmfClicked() }
        // The panel is shown only once every view is bound and has its click handler.
        llDebugOperation.visibility = View.VISIBLE
    }

    fun onCloseBmfClicked() {
        // Nothing happens while bmfStatus is null. When its first value is true, the static text
        // is rebuilt at once with isClosed set to true. That makes the status line read closed
        // without waiting for a state change. Otherwise a toast is shown.
        viewModel.bmfStatus?.also { bmfStatus ->
            if (bmfStatus.first) {
                storyFeedViewModel.sendEvent(StoryFeedEvent.CloseBmf)
                staticInfoTv.text = viewModel.currentState.storyVideoInfo?.let {
                    formatVideoInfo(
                        it, true, bmfStatus
                    )
                }
            } else {
                showToast("超分未被开启")
            }
        }
    }

    private fun formatVideoInfo(videoInfo: StoryVideoInfo?, isClosed: Boolean, bmfStatus: Pair<Boolean, Int>?) = buildString {
        appendLine("-------原始信息-------")
        if (videoInfo == null) {
            appendLine("null")
            return@buildString
        }
        val bmfConfig = videoInfo.bmfConfig
        // A missing bmfConfig counts as disabled here. The line that prints the enable flag
        // further down prints null in that case.
        val isBmfEnabled = bmfConfig?.enable ?: false
        // Branch order sets precedence: disabled beats closed, and closed beats the reported
        // status. For example, enable true, isClosed false and bmfStatus (false, 3) give "failed
        // 3"; a null bmfStatus gives "failed null".
        val bmfStatusResult = when {
            !isBmfEnabled -> "disabled"
            isClosed -> "closed"
            bmfStatus?.first == true -> "succeed"
            else -> "failed ${bmfStatus?.second}"
        }
        appendLine("机型分数: ${getDeviceInfo().deviceScore}")
        appendLine("网络状态: ${NetworkQualityEstimator.getConnectionType()}")
        appendLine("videoId: ${videoInfo.videoId}")
        appendLine("列表位置: ${videoInfo.pos}")
        appendLine("-----------------")
        appendLine("支持分辨率: ${videoInfo.supportResolution.joinToString()}")
        appendLine("原始分辨率: ${videoInfo.resolution}(${videoInfo.width} * ${videoInfo.height})")
        appendLine("开启超分: ${bmfConfig?.enable}")
        appendLine("超分状态: $bmfStatusResult")
    }

    fun formatPlayInfo(videoInfo: StoryPlayInfo?) = buildString {
        appendLine("-------播放信息-------")
        if (videoInfo == null) {
            appendLine("null")
            return@buildString
        }
        appendLine("fps: ${videoInfo.fps}")
        appendLine("码率: ${videoInfo.bitRate}")
        appendLine("视频大小: ${videoInfo.size}")
        appendLine("播放分辨率: ${videoInfo.resolution}(${videoInfo.width} * ${videoInfo.height})")
        appendLine("音量均衡: ${videoInfo.isVolumeBalanceEnabled}")
        appendLine("预加载: ${videoInfo.isPreloaded}")
    }

    fun loadCurrentVideo() {
        // When nullIfEmpty yields null, the method returns before any toast or launch.
        val playInfoId = viewModel.playInfoId.nullIfEmpty() ?: return
        showToast("start load, please wait")
        launchInLifecycleMain {
            // The name comes from the id's hashCode, so the same id always maps to the same file.
            // Two different ids can still share a name.
            downloadVideo(playInfoId, "/current-${playInfoId.hashCode()}.mp4")
        }
    }

    fun loadOriginVideo() {
        val videoId = viewModel.videoId.nullIfEmpty() ?: return
        showToast("start load, please wait")
        launchInLifecycleMain {
            // Same pattern as loadCurrentVideo, but keyed by videoId with an origin- prefix, so
            // the two downloads get separate names.
            downloadVideo(videoId, "/origin-${videoId.hashCode()}.mp4")
        }
    }

    suspend fun downloadVideo(videoId: String, fileName: String) {

    }

    companion object {
        private val tag = "DebugOperationDelegate".withChgPrefix()
    }
}
