/*
 * Shows one video item inside the inspiration detail screen and ties its player, seekbar, UI and
 * play-info delegates to one shared player instance. newInstance packs the launch parameters into
 * arguments, with the lynx model stored as Gson JSON, and videoParams reads them back lazily.
 * onCreate registers the delegates first and then runs initVideoData, which finds the matching
 * item in the inherited viewModel's data and sends intents to the review-status, like and player
 * view models. onViewCreated wires the seekbar touch band and listeners, and initView hides or
 * shows the invalid-video overlay from review state. The player is taken from
 * InspirationVideoPlayerHolder when one is cached for the url, and that url is removed from the
 * holder in onDestroyView.
 */
package com.bytedance.ralmedor.inspiration

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.delegate.InspirationVideoDelegate
import com.bytedance.ralmedor.inspiration.delegate.InspirationVideoUIDelegate
import com.bytedance.ralmedor.inspiration.delegate.IpPlayInfoCreationDelegate
import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.VideoStatus
import com.bytedance.ralmedor.inspiration.entity.isCourseVideo
import com.bytedance.ralmedor.inspiration.entity.hasTemplateInfo
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.ralmedor.inspiration.report.InspirationPlayEndTracker
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerHolder
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.google.gson.Gson
import com.mimenix.config.obtainConfig
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setMarginBottom
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationVideoFragment : BaseInspirationFragment() {

    companion object {

        /**
         * Every key written here must match the key read back in videoParams, initVideoData and
         * initView. A null url or token is stored as a null string, and the reader then
         * substitutes defaults.
         */
        fun newInstance(videoParams: InspirationVideoParams): InspirationVideoFragment {
            val args = Bundle()
            args.putString("extra_inspiration_id", videoParams.inspirationId)
            args.putString("extra_page_token", videoParams.pageToken)
            args.putString(
                "extra_inspiration_lynx_model",
                Gson().toJson(videoParams.inspirationLynxModel)
            )
            args.putString("extra_video_url", videoParams.videoUrl)
            args.putString(
                "extra_scene",
                videoParams.scene
            )
            return InspirationVideoFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_inspiration_video
    private val playerProvider: InspirationVideoPlayerProvider by inject()
    val videoParams by lazy {
        val args = requireArguments()
        // A fragment created without newInstance has no lynx JSON and fails here on first access
        // to videoParams.
        val lynxModelJson = requireNotNull(args.getString("extra_inspiration_lynx_model"))
        // A missing id or token becomes an empty string and a missing scene becomes
        // "inspiration_detail", while videoUrl is allowed to stay null.
        InspirationVideoParams(
            inspirationId = args.getString("extra_inspiration_id") ?: "",
            pageToken = args.getString("extra_page_token") ?: "",
            inspirationLynxModel = Gson().fromJson(lynxModelJson, InspirationLynxModel::class.java),
            videoUrl = args.getString("extra_video_url"),
            scene = args.getString("extra_scene") ?: "inspiration_detail"
        )
    }

    /**
     * When this is null, the player cache is skipped on creation and left untouched in
     * onDestroyView.
     */
    val videoUrl by lazy { videoParams.videoUrl }
    /**
     * Becomes true only inside videoPlayer's initializer, so it is meaningful only after
     * videoPlayer has been read at least once.
     */
    var playerFromCache = false

    // Reuses a player prepared for this url if one is cached, otherwise creates a new one
    val videoPlayer by lazy {
        // A cached player is returned as it is, while a freshly built one gets the options from
        // performLikeToggle, the scene from videoParams and a DreaminaPlayerStrategyImpl wrapper.
        videoUrl?.let {
            InspirationVideoPlayerHolder.takePlayer(it)
        }?.also {
            playerFromCache = true
        } ?: DreaminaPlayer(false, performLikeToggle()).also {
            it.setScene(videoParams.scene)
        }.let {
            DreaminaPlayerStrategyImpl(it)
        }
    }

    private val uiDelegate by lazy {
        InspirationVideoUIDelegate(
            this,
        )
    }
    /**
     * Drives the same player instance as the video delegate and treats 12dp above and below the
     * slider as its touch band.
     */
    private val seekbarDelegate by lazy {
        PortraitSeekbarDelegate(
            this,
            videoPlayer,
            touchBandHalfHeightPx = DisplayUtils.dp2px(12)
        )
    }
    /**
     * The item is read through a provider on each use, so it sees whatever detailItem holds at
     * that moment, and starting a creation stops playback through the player view model.
     */
    val ipPlayInfoDelegate by lazy {
        IpPlayInfoCreationDelegate(
            this,
            pageToken = videoParams.pageToken,
            inspirationId = videoParams.inspirationId,
            inspirationLynxModel = videoParams.inspirationLynxModel,
            itemProvider = { detailItem },
            onStartCreation = {
                gestureListener.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.STOPPED))
            }
        )
    }
    /**
     * Reads the item lazily and asks the inherited viewModel for the report category of each item
     * it reports.
     */
    private val playEndTracker by lazy {
        InspirationPlayEndTracker(videoPlayer,
            itemProvider = { detailItem },
            categoryProvider = { item -> viewModel.getReportCategory(item) })
    }

    /**
     * Player view model that receives playing-state and video-info intents and exposes playerState
     * and progressMs to the seekbar delegate.
     */
    val gestureListener: InspirationVideoPlayerViewModel by viewModel()
    /**
     * Its state carries enablePreviewVideo, which initView turns into the invalid-video overlay.
     */
    val initReviewStatus: InspirationVideoViewModel by viewModel()
    private val likeViewModel: InspirationLikeViewModel by viewModel()

    override fun enter() {
        super.enter()
    }

    /**
     * Base handling runs first, and the tap is then forwarded to the player view model as a click
     * event.
     */
    override fun onSingleTap(view: View, x: Int, y: Int) {
        super.onSingleTap(view, x, y)
        gestureListener.sendEvent(VideoPlayerEvent.SingleClickEvent)
    }

    override fun onShareClick() {
        showSharePanel("video", ShareItemInfoType.VIDEO.type)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onMoreOptionsClick() {
        showMorePanel("video", ShareItemInfoType.VIDEO.type)
    }

    /**
     * Leaving the page always stops playback, whether or not the video had started.
     */
    override fun leave() {
        super.leave()
        gestureListener.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.STOPPED))
    }

    /**
     * Cleanup is keyed twice: by inspiration id in the provider and by url in the static holder,
     * and each step is skipped when its key is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Release the player held for this inspiration
        detailItem?.let { item ->
            playerProvider.release(item.inspirationId)
        }
        // Remove player from cache
        videoUrl?.let {
            InspirationVideoPlayerHolder.removePlayer(it)
        }
    }

    /**
     * Keeps the four delegates from being registered twice on the same instance.
     */
    private var delegatesRegistered = false

    private fun registerVideoDelegates() {
        if (delegatesRegistered) return
        delegatesRegistered = true
        // Argument order matters here: reading videoPlayer runs its lazy initializer before
        // playerFromCache is read, so hasPrepared is true exactly when a cached player was reused.
        // The size provider falls back to 0 by 0 when there is no item or no video.
        registerDelegate(
            InspirationVideoDelegate(
                fragment = this,
                videoPlayer = videoPlayer,
                hasPrepared = playerFromCache,
                reportCall = ::reportAction,
                playEndTracker = playEndTracker,
                videoSizeProvider = { (detailItem?.videoItem?.width ?: 0) to (detailItem?.videoItem?.height ?: 0) }
            )
        )
        registerDelegate(seekbarDelegate)
        registerDelegate(uiDelegate)
        registerDelegate(ipPlayInfoDelegate)
    }

    /**
     * The first argument is true only when neither the H264 block flag nor the H265 block flag of
     * PlayerOptionHardDecodeConfig is set. The scene here is always "inspiration_detail", whatever
     * videoParams.scene holds.
     */
    fun performLikeToggle() = PlayerOptions(
        !PlayerOptionHardDecodeConfig::class.obtainConfig().getIsH264Block() && !PlayerOptionHardDecodeConfig::class.obtainConfig().getIsH265Block(),
        scene = "inspiration_detail"
    )

    /**
     * Works on a snapshot of the current data; if the data is null or no item has this id, no
     * intents are sent and neither collector is started.
     */
    private fun initVideoData() {
        val inspirationId = requireArguments().getString("extra_inspiration_id") ?: ""
        val inspirationsData = viewModel.inspirationsData.value
        inspirationsData?.items?.find { it.inspirationId == inspirationId }?.let { detailItem ->
            initReviewStatus.sendIntent(InspirationVideoIntent.Init(detailItem))
            // 同步点赞数据到 likeViewModel
            likeViewModel.sendIntent(
                InspirationLikeIntent.InitLike(
                    pageToken = pageToken,
                    inspirationId = detailItem.inspirationId,
                    likeCount = detailItem.interactInfo.likeCount,
                    hasLiked = detailItem.interactInfo.isLiked,
                    editType = detailItem.inspirationType.trackingContent()
                )
            )

            val videoUrl = detailItem.videoItem?.videoUrl
            val coverUrl = detailItem.videoItem?.coverUrl
            // Any status other than ENABLE, including a missing videoItem, counts as disabled.
            val isVideoEnabled = detailItem.videoItem?.status == VideoStatus.ENABLE
            uiDelegate.item = detailItem
            initReviewStatus.sendIntent(InspirationVideoIntent.UpdateVideoStatus(enable = isVideoEnabled))
            // A real url is sent only when the video is enabled and both the video and cover urls
            // are non-empty; the !! calls are reached only when videoItem was non-null in the
            // check above.
            if (isVideoEnabled && !videoUrl.isNullOrEmpty() && !coverUrl.isNullOrEmpty()) {
                gestureListener.sendIntent(
                    VideoPlayerIntent.UpdateVideoInfo(
                        videoUrl = videoUrl,
                        coverUrl = coverUrl,
                        width = detailItem.videoItem!!.width,
                        height = detailItem.videoItem!!.height
                    )
                )
            } else {
                // Otherwise the player gets empty urls with a 1080 by 1920 portrait size, so the
                // layout still has dimensions to work with.
                gestureListener.sendIntent(
                    VideoPlayerIntent.UpdateVideoInfo(
                        videoUrl = "",
                        coverUrl = "",
                        width = 1080,
                        height = 1920
                    )
                )
            }

            // Each emitted template id that differs from this page's item id, such as after the
            // pager switches to another item, stops this player.
            lifecycleScope.launch {
                viewModel.templateId.collect { currentId ->
                    if (currentId != this@InspirationVideoFragment.detailItem?.inspirationId) {
                        gestureListener.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.STOPPED))
                    }
                }
            }
            // Ignores the emitted value and reassigns uiDelegate.item from detailItem, so the UI
            // picks up changes whenever the list is refreshed.
            lifecycleScope.launch {
                viewModel.inspirationsData.collectLatest {
                    this@InspirationVideoFragment.detailItem?.let { item -> uiDelegate.item = item }
                }
            }
        }
    }

    /**
     * Forwards the interruption reason to the tracker, which reports the end of play for the
     * current item.
     */
    override fun onInterrupt(reason: String) {
        playEndTracker.reportPlayEnd(reason)
    }

    override fun handleDeleteInspiration(item: InspirationDetailItem) {
        super.handleDeleteInspiration(item)
    }

    /**
     * Runs before any view exists, so delegates and view-model state are ready when onViewCreated
     * and initView run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerVideoDelegates()
        initVideoData()
    }

    private fun initBaseView(view: View) {
        // Without the slider in the layout, no touch handling is installed.
        val seekBar = view.findViewById<DreaminaSliderView>(R.id.story_feed_video_seek_bar) ?: return
        // While a seek gesture is active on the slider, keep the parent from intercepting touches
        var isSeekGestureActive = false
        seekBar.setOnTouchListener { v, event ->
            return@setOnTouchListener when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A gesture counts as a seek only when it starts inside the slider's touch
                    // band; returning false lets the slider still handle the event itself.
                    isSeekGestureActive = seekBar.isWithinTouchBand(event.y)
                    if (isSeekGestureActive) v.parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Interception is restored only if this gesture had disabled it, and the flag
                    // is cleared for the next gesture.
                    if (isSeekGestureActive) v.parent?.requestDisallowInterceptTouchEvent(false)
                    isSeekGestureActive = false
                    false
                }

                else -> false
            }
        }
    }

    /**
     * Compares the origin item's uid with the signed-in user's id as strings; a missing origin
     * item or uid gives false.
     */
    private fun isSelfCreated(item: InspirationDetailItem): Boolean {
        val originUid = item.originItem?.uid
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        return originUid == accountService.userId.toString()
    }


    /**
     * Applies review state once from the current snapshot and then on every later state, and also
     * sets up the top buttons for owner versus non-owner; nothing happens when no item matches the
     * id.
     */
    override fun initView(view: View) {
        refreshLikeState(false)
        val inspirationId = requireArguments().getString("extra_inspiration_id") ?: ""
        val inspirationsData = viewModel.inspirationsData.value
        inspirationsData?.items?.find { it.inspirationId == inspirationId }?.let {
            invalidate(
                !initReviewStatus.currentState().enablePreviewVideo,
                "视频已失效"
            )
            updateTopButtons(view, isSelfCreated(it))
            lifecycleScope.launch {
                initReviewStatus.state.collect { state ->
                    invalidate(!state.enablePreviewVideo, "视频已失效")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseView(view)
        ipPlayInfoDelegate.setupView(view)
        // Seekbar state and progress both come from the player view model, so seekbar updates
        // follow the same state that the playing-state intents change.
        seekbarDelegate.observe(gestureListener, VideoPlayerState::playerState, PortraitPlayerStateCollector(seekbarDelegate)::collect)
        seekbarDelegate.observe(gestureListener, VideoPlayerState::progressMs, PlaybackProgressUpdate(seekbarDelegate))
        // The description text is hidden while the user drags the slider and shown again when the
        // drag ends.
        seekbarDelegate.setSliderListener(object : DreaminaSliderView.OnFloatSliderChangeListener() {
            override fun onTrackingStarted(value: Float) {
                initReviewStatus.sendIntent(InspirationVideoIntent.UpdateDescTextStatus(show = false))
            }

            override fun onTrackingStopped(value: Float) {
                initReviewStatus.sendIntent(InspirationVideoIntent.UpdateDescTextStatus(show = true))
            }

            override fun onValueChanged(value: Float) {}
        })
    }

    /**
     * For a course video without template info, the guides end at h + 24dp and the seek bar margin
     * is h + 12dp; for anything else the guides end at h + 70dp and the margin is the share bar
     * height + 4dp. With density 2 and h = 100px, a course video gets 148 and 124, while others
     * get 240 and shareBarHeight + 8.
     */
    override fun onViewSizeChanged(view: View, w: Int, h: Int) {
        val isCourseVideo = detailItem?.let {
            it.isCourseVideo() && !it.hasTemplateInfo()
        } == true
        val guideLineTop = if (isCourseVideo) h + DisplayUtils.dp2px(24) else h + DisplayUtils.dp2px(70)
        // Reads 0 if the share bar has not been laid out yet, which leaves the margin at just 4dp.
        val shareBarHeight = view.findViewById<View>(R.id.bottom_share_bar).height
        val descTop =
            if (isCourseVideo) h + DisplayUtils.dp2px(24) - DisplayUtils.dp2px(12) else shareBarHeight + DisplayUtils.dp2px(16) - DisplayUtils.dp2px(12)
        view.findViewById<Guideline>(R.id.top_guide).setGuidelineEnd(guideLineTop)
        view.findViewById<Guideline>(R.id.ug_feedback_guide).setGuidelineEnd(guideLineTop)
        view.findViewById<View>(R.id.story_feed_video_seek_bar).setMarginBottom(descTop)
        // The reference picture flow is shown only for course videos that have no template info.
        view.findViewById<View>(R.id.reference_picture_flow).visibility =
            if (isCourseVideo) View.VISIBLE else View.GONE
    }
}
