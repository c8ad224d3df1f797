/*
 * A portrait story feed video fragment, built from a resource id and init params stored in its
 * arguments. At construction it registers a fixed ordered set of delegates for overlays,
 * reporting, playback, author info, seekbar, bottom info and right-side operations. A stutter
 * delegate is added only when its client config is enabled. Each lifecycle target state is
 * forwarded to the feed view model as an intent. The player strategy is built lazily on first
 * access from createPlayerOptions and the remix preload retain policy. Cover and auto loading
 * gates read the player view model's current state.
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.StoryBlockedPlaybackDelegate
import com.bytedance.dreamina.storyimpl.delegate.BranchOverlayDelegate
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.delegate.AuthorProfileDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.ContinueWriteOverlayPlaybackDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.RemixVideoPlaybackStutterDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.StoryAuthorFollowDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.VideoBusinessReportDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.VideoDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.IpPlayInfoStoryActionDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.PortraitBottomInfoDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.PortraitRightOperationDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.PortraitSeekbarDelegate
import com.bytedance.dreamina.storyimpl.portrait.preload.RemixVideoPlaybackStutterClientConfig
import com.bytedance.dreamina.storyimpl.portrait.preload.RemixVideoPreloadRetainPolicy
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.mimenix.config.getConfig
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import java.io.Serializable

/**
 * 剧情视频视图
 */
open class StoryFeedVideoFragment : BaseStoryFeedFragment() {

    companion object {

        const val TAG = "StoryFeedVideoFragment"
        /**
         * Stores resId under "EXTRA_RES_ID" and params under "EXTRA_INIT_PARAMS". Null params pass
         * through as null, while non-null params that are not Serializable make the cast throw
         * ClassCastException.
         */
        fun newInstance(feed: StoryFeed): StoryFeedVideoFragment {
            BLog.i(TAG, "[newInstance] feed:$feed")
            val bundle = Bundle()
            bundle.apply {
                putString("EXTRA_RES_ID", feed.resId)
                putSerializable("EXTRA_INIT_PARAMS", feed.params as Serializable?)
            }

            return StoryFeedVideoFragment().apply { arguments = bundle }
        }
    }

    /**
     * Scoped to this fragment; reading playerViewModel before the fragment is attached throws
     * IllegalStateException.
     */
    private val viewModelLazy = viewModels<StoryFeedPlayerViewModel>()

    /**
     * Every read goes through the same viewModels lazy, so one instance is returned for the
     * fragment's lifetime.
     */
    val playerViewModel: StoryFeedPlayerViewModel
        get() = viewModelLazy.value

    /**
     * Built on the first read of playerStrategy or abStrategy. createPlayerOptions runs once, so
     * the player and the scene argument come from the same options object.
     */
    private val playerStrategyLazy by lazy {
        val playerOptions = createPlayerOptions()
        DreaminaPlayerStrategyImpl(
            DreaminaPlayer(false, playerOptions),
            playerOptions.scene,
            RemixVideoPreloadRetainPolicy
        )
    }

    val playerStrategy: IVideoPlayerABStrategy
        get() = playerStrategyLazy

    /**
     * Returns the very same instance as playerStrategy.
     */
    val abStrategy: IVideoPlayerABStrategy
        get() = playerStrategy

    /**
     * Kept in a field because the same instance is both registered as a delegate and supplies
     * reportGoCreate to the IP play-info delegate below.
     */
    private val businessReportDelegate = VideoBusinessReportDelegate(this)


    init {
        addDelegate(BranchOverlayDelegate(this))
        addDelegate(businessReportDelegate)
        addDelegate(ContinueWriteOverlayPlaybackDelegate(this))
        addDelegate(VideoDelegate(this))
        addDelegate(StoryBlockedPlaybackDelegate(this))

        // Checked once per fragment instance, so a later config change does not affect fragments
        // that already exist.
        if (RemixVideoPlaybackStutterClientConfig.isEnabled()) {
            addDelegate(RemixVideoPlaybackStutterDelegate(this))
        }

        addDelegate(AuthorProfileDelegate(this))
        addDelegate(StoryAuthorFollowDelegate(this))

        addDelegate(PortraitSeekbarDelegate(this))
        addDelegate(PortraitBottomInfoDelegate(this))
        addDelegate(PortraitRightOperationDelegate(this))

        addDelegate(
            IpPlayInfoStoryActionDelegate(
                this,
                businessReportDelegate::reportGoCreate,
                {
                    // This lambda runs only when the delegate calls it, not in init. It returns
                    // true only when story video info is present and the player state is neither
                    // ERROR nor STOPPED.
                    playerViewModel.currentState().storyVideoInfo != null &&
                            playerViewModel.currentState().playerState !is PlayerState.ERROR &&
                            playerViewModel.currentState().playerState != PlayerState.STOPPED
                }
            )
        )

        //Fragment生命周期处理
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            feedViewModel.handleIntent(StoryFeedIntent.UpdateLifecycleState(event.targetState))
        })
    }

    // layout resource id
    override val feedLayoutId: Int get() = 2131558861


    /**
     * 播放器配置
     */
    fun createPlayerOptions(): PlayerOptions {
        // Hard decode is on only when neither H.264 nor H.265 is blocked. For example, blocking
        // only H.265 still gives false, so all playback uses software decode.
        val enableHardDecode = !getConfig<DecodeConfig>(PlayerOptionHardDecodeConfig::class).getIsH264Block() && !getConfig<DecodeConfig>(PlayerOptionHardDecodeConfig::class).getIsH265Block()
        // "remix_video" is both the scene passed on to the strategy and the key for looking up the
        // stutter config.
        return PlayerOptions(
            useHardDecode = enableHardDecode,
            scene = "remix_video",
            stutterOptConfig = RemixVideoPlaybackStutterClientConfig.getStutterConfig("remix_video")
        )
    }

    /**
     * True only when loadStatus is exactly 3; any other value disables cover loading.
     */
    override fun isCoverLoadEnabled(): Boolean = playerViewModel.currentState().loadStatus == 3

    override fun isAutoLoadEnabled(): Boolean = playerViewModel.currentState().autoLoadEnabled
}
