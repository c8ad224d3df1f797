package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.model.toStoryVideoInfo
import com.bytedance.dreamina.storyimpl.portrait.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.log.BLog
import com.ss.ttvideoengine.utils.Error

/**
 * 剧情视频播放：绑定当前 feed 的视频，随页面选中和生命周期播放、暂停、释放
 */
class VideoDelegate(fragment: StoryFeedVideoFragment) : BaseVideoDelegate(fragment) {

    companion object {
        const val TAG = "VideoDelegate"
    }

    private val fragment: StoryFeedVideoFragment = fragment

    lateinit var playerLoading: DreaminaLoadingView
    lateinit var videoCover: ImageView
    private lateinit var videoContainer: ViewGroup

    val vMaskTop: View
        get() = fragment.vMaskTop

    val vMaskBottom: View
        get() = fragment.vMaskBottom

    /** The video id bound to the player; a new item with the same id is not bound again. */
    private var boundVideoId: String? = null

    private val playerListener = object : DreaminaPlayer.PlayerListener {
        override fun onPrepared2(duration: Int) {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.PREPARED(duration.toLong())))
        }

        override fun onError2(error: Error?) {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.ERROR(error)))
        }

        override fun onReadyForDisplay2() {
            playerLoading.state = DreaminaLoadingView.State.GONE
            videoCover.visibility = View.GONE
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetFirstRender)
        }

        override fun onPlaybackTimeUpdate(time: Int) {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerProgress(time.toLong()))
        }

        override fun onPlaying() {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerPlaying(true, false, abStrategy.getCurrentPosition()))
        }

        override fun onPaused() {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerPlaying(false, false, abStrategy.getCurrentPosition()))
        }

        override fun onStopped() {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.STOPPED))
        }

        override fun onPlaybackCompleted() {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.COMPLETION))
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        videoContainer = view.findViewById(R.id.story_feed_video_container)
        videoCover = view.findViewById(R.id.producer_video_cover)
        playerLoading = view.findViewById(R.id.kll_story_loading)
        playerLoading.setStateChangeListener(LoadingStateListener(this))
        playerLoading.state = DreaminaLoadingView.State.LOADING
        // Views are bound before the observers, which use them.
        observeState(storyFeedViewModel, StoryFeedState::inspirationItem) { item ->
            bindVideo(item ?: return@observeState)
        }
        observeState(storyFeedViewModel, StoryFeedState::isSelected) { selected ->
            if (selected) resumePlay("pageSelected") else pausePlay("pageUnselected")
        }
    }

    /**
     * Hands the item's video to the player and prepares it; playback starts once the page is
     * selected and resumed.
     */
    private fun bindVideo(item: InspirationItem) {
        val contentInfo = item.contentInfo ?: return
        val videoUrl = contentInfo.contentURL
        if (videoUrl.isNullOrEmpty() || contentInfo.vid == boundVideoId) return
        boundVideoId = contentInfo.vid
        val coverUrl = item.coverInfo?.coverImageURL
        BLog.i(TAG, "[bindVideo] vid:${contentInfo.vid}, url:$videoUrl")
        playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetVideoInfo(contentInfo.toStoryVideoInfo(null, 0, emptyList(), false))
        )
        launchInLifecycle {
            vidLoadCover(coverUrl, videoCover.width, videoCover.height)
        }
        abStrategy.init(
            resId = storyFeedViewModel.itemId,
            listener = playerListener,
            position = -1,
            view = videoContainer,
            effectVideo = null,
            info = VideoInfo(videoUrl = videoUrl, coverUrl = coverUrl),
            isLocal = false,
            config = null
        )
        abStrategy.setLoop(true)
        abStrategy.prepare(null, videoUrl, false)
        if (storyFeedViewModel.currentState.selected) resumePlay("bindVideo")
    }

    /** Starts playback only on the selected page while the fragment is resumed. */
    private fun resumePlay(reason: String) {
        if (boundVideoId == null || !storyFeedViewModel.currentState.selected) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || abStrategy.isPlaying()) return
        BLog.i(TAG, "[resumePlay] reason:$reason")
        abStrategy.start()
    }

    fun pausePlay(reason: String) {
        if (!abStrategy.isPlaying()) return
        BLog.i(TAG, "[pausePlay] reason:$reason")
        abStrategy.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumePlay("onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pausePlay("onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view binds and prepares the video again.
        boundVideoId = null
        abStrategy.stop()
        abStrategy.release()
    }
}
