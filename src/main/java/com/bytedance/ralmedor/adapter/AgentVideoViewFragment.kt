/*
 * Shows one video page inside a parent ProducerImageFragment: it builds or borrows a player in
 * onCreate, shows a cover image while the video loads, binds and prepares the player once the view
 * exists, and plays only when the page is resumed, selected, not released, not paused by the user
 * and not in an external share. Alongside playback it keeps a report session with the parent.
 * loadVideo opens a session tag, and the first video size or error closes it through
 * updateSessionProgress or failSession. A size or error that arrives before any session is
 * buffered and replayed when one opens. State flows drive the play button, cover, player container
 * and seek bar.
 */
package com.bytedance.ralmedor.adapter

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ralmedor.ProducerImageFragment
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.delegate.InspirationPromptUIDelegate
import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.inspiration.viewmodel.PlayerState
import com.bytedance.ralmedor.report.mapSessionStatus
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.edit.PippitVideoPlayConfig
import com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings
import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.config.getConfigSettings
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DisplayMode
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class AgentVideoViewFragment : DelegateFragment(), MviView, AndroidScopeComponent {
    companion object {
        /**
         * Shared by every instance, so each session tag is unique in the process; incrementAndGet
         * makes the first tag "video_1".
         */
        private val videoIdCounter = AtomicLong()

        /**
         * Values go into the arguments Bundle so they survive fragment recreation; each getter
         * reads them back with an empty-string or null fallback.
         */
        fun newInstance(
            index: Int,
            videoId: String,
            videoUrl: String,
            imageUrl: String,
            coverKey: String,
            videoPlayerKey: String,
        ): AgentVideoViewFragment {
            return AgentVideoViewFragment().apply {
                arguments = Bundle().apply {
                    putInt("videoIndex", index)
                    putString("videoId", videoId)
                    putString("videoUrl", videoUrl)
                    putString("imageUrl", imageUrl)
                    putString("coverKey", coverKey)
                    putString("videoPlayerKey", videoPlayerKey)
                }
            }
        }
    }

    override val scope: Scope by fragmentScope()

    val displayMode by lazy { DisplayMode() }

    private var rootLayout: ConstraintLayout? = null

    /**
     * Cleared by release and by any pause through changePlayState; set again only by
     * changePlayState(true).
     */
    var shouldAutoPlay = true
    private var externalShareActive = false
    private var released = false
    /**
     * Tells onDestroy whether the player goes back to the provider by key or is released directly.
     */
    private var usesCustomPlayer = false
    private val videoPlayerProvider: InspirationVideoPlayerProvider by inject()

    private val videoPlayerListener by lazy {
        object : DreaminaPlayer.PlayerListener {}
    }

    var logTag = "Agent_$this"
    private var videoIndex = -1
    /**
     * Non-null only while a report session is open; cancel, size or error clears it, and loadVideo
     * opens no second session while it is set.
     */
    private var currentTag: String? = null
    /**
     * Filled by setVideoSize even when no session is open, then replayed by loadVideo as soon as a
     * session starts.
     */
    private var hasPendingSize = false
    private var pendingWidth = -1
    private var pendingHeight = -1
    /**
     * Set when a session closes with a size or error; after that loadVideo opens no session and
     * onVideoError ignores errors.
     */
    var playbackFinished = false
    var playerStateFlow: MutableStateFlow<PlayerState> = MutableStateFlow(PlayerState.INIT)
    var isPlayingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var seekProgressFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    var playInfoFlow = MutableStateFlow<StoryPlayInfo?>(null)

    internal var pausedByUser = false
    private var hasPendingError = false
    private var pendingErrorCode: Int? = null
    /**
     * Makes initVideo run once, because both onResume and the delayed launch in onViewCreated call
     * it; it is set before the argument checks, so missing URLs still count as initialized.
     */
    private val videoInitialized = AtomicBoolean(false)

    /**
     * Assigned in onCreate, so every later lifecycle method can use it.
     */
    lateinit var videoPlayer: DreaminaPlayerStrategyImpl
    lateinit var coverView: SimpleDraweeView
    var playerContainerView: ViewGroup? = null
    internal var playerContainer: View? = null

    override fun onDestroyView() {
        cancelPendingLoad()
        super.onDestroyView()
    }

    /**
     * Pauses without marking a user pause, so tryAutoPlay on the next resume can start playback
     * again.
     */
    override fun onPause() {
        super.onPause()
        cancelPendingLoad()
        pausePlayer()
    }

    private fun getProducerFragment(): ProducerImageFragment? {
        return parentFragment as? ProducerImageFragment
    }

    private fun getVideoId(): String {
        return arguments?.getString("videoId") ?: ""
    }

    private fun getVideoUrl(): String {
        return arguments?.getString("videoUrl") ?: ""
    }

    /**
     * False when the parent is not a ProducerImageFragment.
     */
    private fun isCurrentPage(): Boolean {
        return getProducerFragment()?.isPageSelected(videoIndex) == true
    }

    /**
     * Full gate for opening a session; every condition must hold.
     */
    private fun canAutoPlay(): Boolean {
        return !released && isResumed && shouldAutoPlay && !pausedByUser &&
            !externalShareActive && isCurrentPage()
    }

    /**
     * loadVideo runs first so a session can open before playback; the player starts even when
     * loadVideo opened none, and a call while already playing only attempts the session.
     */
    private fun startVideo() {
        if (released) return
        loadVideo()
        if (videoPlayer.isPlaying()) return
        videoPlayer.start()
        BLog.i(logTag, "startVideo: video started")
    }

    /**
     * Permanent: released blocks startVideo, changePlayState and canAutoPlay, while the player
     * itself is freed only in onDestroy.
     */
    fun release() {
        released = true
        shouldAutoPlay = false
        cancelPendingLoad()
    }

    /**
     * Pauses only after initVideo has bound the player; the flag stays set until a user tap calls
     * changePlayState(true, true).
     */
    fun onExternalShare() {
        externalShareActive = true
        cancelPendingLoad()
        if (videoInitialized.get()) {
            pausePlayer()
        }
    }

    /**
     * The first resume can initialize the video before the delayed launch from onViewCreated
     * fires.
     */
    override fun onResume() {
        super.onResume()
        BLog.i(logTag, "onResume: videoIndex=$videoIndex")
        view?.let { initVideo(it) }
        tryAutoPlay()
    }

    /**
     * The tag is cleared before cancelSession, so repeated calls do nothing; playbackFinished is
     * left alone, so a later loadVideo may open a fresh session.
     */
    fun cancelPendingLoad() {
        val session = currentTag ?: return
        currentTag = null
        getProducerFragment()?.cancelSession(session)
    }

    fun createPlayerOptions(): PlayerOptions {
        val decodeConfig = getConfigSettings(PlayerOptionHardDecodeConfig::class) as DecodeConfig
        // Either flag switches hardware decoding off.
        val useSoftDecode = decodeConfig.enableSoftDecode || decodeConfig.forceSoftDecode
        return PlayerOptions(enableHardwareDecode = !useSoftDecode, videoRenderType = "agent_video")
    }

    /**
     * The player is stopped first, then handed back by key when it came from the provider, or
     * released directly otherwise.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.stop()
        val key = arguments?.getString("videoPlayerKey") ?: ""
        if (usesCustomPlayer && key.isNotEmpty()) {
            videoPlayerProvider.release(key)
        } else {
            videoPlayer.release()
        }
    }

    private fun createVideoPlayer(): DreaminaPlayerStrategyImpl {
        val videoUrl = arguments?.getString("videoUrl") ?: ""
        val videoPlayerKey = arguments?.getString("videoPlayerKey") ?: ""
        // Any failure while reading the setting falls back to no reuse.
        val enabled = runCatching {
            (getConfigSettings(PippitVideoPlayConfigSettings::class) as PippitVideoPlayConfig).enablePlayerReuse
        }.getOrDefault(false)
        // Reuse needs the flag plus a non-empty URL and key; the lambda builds a new player only
        // when the provider has none to hand out for that key.
        if (enabled && videoUrl.isNotEmpty() && videoPlayerKey.isNotEmpty()) {
            usesCustomPlayer = true
            return videoPlayerProvider.acquire(videoPlayerKey, videoUrl) {
                DreaminaPlayerStrategyImpl(DreaminaPlayer(false, createPlayerOptions()))
            }
        }
        usesCustomPlayer = false
        return DreaminaPlayerStrategyImpl(DreaminaPlayer(false, createPlayerOptions()))
    }

    /**
     * Opens at most one report session per page, and only while canAutoPlay holds, playback has
     * not finished and a URL exists.
     */
    fun loadVideo() {
        if (!canAutoPlay()) return
        if (playbackFinished || currentTag != null) return
        val producerFragment = getProducerFragment() ?: return
        if (getVideoUrl().isEmpty()) return
        // For example, the third session opened in the process gets "video_3".
        val newSession = "video_${videoIdCounter.incrementAndGet()}"
        currentTag = newSession
        producerFragment.completeSession(newSession, getVideoUrl(), getVideoId())
        producerFragment.startSession(newSession)
        // For example, a 1080x1920 size buffered earlier is passed to onVideoSizeReady at once,
        // which reports it and closes the new session; size wins over error because setVideoSize
        // clears any pending error.
        if (hasPendingSize) {
            onVideoSizeReady(pendingWidth, pendingHeight)
        } else if (hasPendingError) {
            reportPreviewStatus(pendingErrorCode)
        }
    }

    fun tryAutoPlay() {
        BLog.i(
            logTag,
            "tryAutoPlay: isResumed=$isResumed, shouldAutoPlay=$shouldAutoPlay, " +
                "isCurrentPage=${isCurrentPage()}, pauseByUser=$pausedByUser",
        )
        // Once the player is READY the loading overlay container is hidden.
        if (playerStateFlow.value is PlayerState.READY) {
            playerContainerView?.gone()
        }
        // Same gate as canAutoPlay except released, which startVideo checks; the player must also
        // be READY or PAUSED.
        if (isResumed && shouldAutoPlay && isCurrentPage() && !pausedByUser && !externalShareActive &&
            (playerStateFlow.value is PlayerState.READY || playerStateFlow.value is PlayerState.PAUSED)
        ) {
            startVideo()
        }
    }

    /**
     * Closes the open session as a failure, with mapSessionStatus turning the code into a status,
     * and marks playback finished so no further session opens.
     */
    private fun reportPreviewStatus(errorCode: Int?) {
        val session = currentTag ?: return
        currentTag = null
        hasPendingError = false
        pendingErrorCode = null
        playbackFinished = true
        getProducerFragment()?.failSession(
            session,
            mapSessionStatus(errorCode),
            errorCode,
        )
    }

    // 添加播放按钮点击处理
    private fun initPlayButton(view: View) {
        // A tap counts as a user play, clearing both the external share flag and the user pause.
        val btnPlay = view.findViewById<View>(R.id.btn_play)
        btnPlay.setOnClickListener {
            changePlayState(true, true)
        }

        // The button is shown only in the PAUSED state; the collector stops with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            playerStateFlow.collect { state ->
                if (state is PlayerState.PAUSED) btnPlay.visible() else btnPlay.gone()
            }
        }
    }

    /**
     * Only a user pause sets pausedByUser, and this method never clears it; the player is paused
     * only when it is playing.
     */
    private fun pausePlayer(byUser: Boolean = false) {
        if (byUser) {
            pausedByUser = true
        }
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause()
            BLog.i(logTag, "pausePlayer: video paused, byUser=$byUser")
        }
    }

    /**
     * The player is made here, before any view, so the seek bar delegate can hold it; without a
     * composition owner the delegate is told so and nothing is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayer = createVideoPlayer()
        val imgViewer = getProducerFragment()?.recreationCompositionOwner
        val seekBarDelegate = PortraitSeekbarDelegate(
            this,
            videoPlayer,
            imgViewer != null,
            { progress: Int -> imgViewer?.onSeekProgressChanged(progress) },
        )
        // Both collectors run in the delegate's own scope and forward state and progress to it.
        seekBarDelegate.lifecycleScope.launch {
            playerStateFlow.collect { state -> seekBarDelegate.updatePlayerState(state) }
        }
        seekBarDelegate.lifecycleScope.launch {
            seekProgressFlow.collect { progress -> seekBarDelegate.updateProgress(progress) }
        }
        addDelegate(seekBarDelegate)

        imgViewer ?: return
        lifecycleScope.launch {
            seekBarDelegate.bindCompositionOwner(imgViewer)
        }
    }

    /**
     * Cover source order: a live cached bitmap, then a Fresco load by coverKey off the main
     * thread, then the image loader; each path feeds the image size to setupDisplayMode. Without
     * imageUrl none of this runs.
     */
    private fun initCover(view: View) {
        val imageUrl = requireArguments().getString("imageUrl") ?: return
        val coverKey = requireArguments().getString("coverKey", "")
        coverView = view.findViewById(R.id.video_cover)
        FrescoUtils.setScaleType(
            coverView,
            ScalingUtils.ScaleType.FIT_CENTER,
        )
        playerContainerView = view.findViewById(R.id.agent_video_view_player_container_view)
        val loadingView = view.findViewById<LottieAnimationView>(R.id.agent_video_view_loading_view)
        if (loadingView != null) {
            loadingView.setAnimation("pippit_web_loading.json")
            // The loading animation loops until its container is hidden.
            loadingView.repeatCount = ValueAnimator.INFINITE
            loadingView.playAnimation()
        }
        // The entry may be missing, its get() may return null, or the bitmap may be recycled; any
        // of these falls through to loading.
        val cachedBitmap = InspirationPromptUIDelegate.bitmapCache[imageUrl]?.get()
        if (cachedBitmap != null && !cachedBitmap.isRecycled) {
            coverView.setImageBitmap(cachedBitmap)
            setupDisplayMode(playerContainer, cachedBitmap.width, cachedBitmap.height)
        } else {
            playerContainerView?.visible()
            if (coverKey.isNotNullOrEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap = FrescoUtils.loadBitmap(imageUrl, coverKey) ?: return@launch
                    withContext(Dispatchers.Main) {
                        coverView.setImageBitmap(bitmap)
                        setupDisplayMode(playerContainer, bitmap.width, bitmap.height)
                    }
                }
            } else {
                playerContainerView?.visible()
                getImageLoader().load(
                    imageUrl,
                    coverView,
                    onSizeReady = { size: Pair<Int, Int>? ->
                        if (size != null) {
                            setupDisplayMode(playerContainer, size.first, size.second)
                        }
                    },
                )
            }
        }
        // The cover is hidden once playback begins and is never shown again here.
        viewLifecycleOwner.lifecycleScope.launch {
            isPlayingFlow.collect { isPlaying ->
                if (isPlaying) coverView.gone()
            }
        }
    }

    /**
     * Binds the player to the view, then prepares it with the URL; loadVideo runs before binding
     * so the session may open first.
     */
    fun initVideo(view: View) {
        if (videoInitialized.get()) return
        videoInitialized.set(true)
        val videoUrl = requireArguments().getString("videoUrl") ?: return
        val coverUrl = requireArguments().getString("imageUrl") ?: return
        loadVideo()
        videoPlayer.bindPlayer(
            "",
            videoPlayerListener,
            0,
            view,
            null,
            VideoInfo(
                videoUrl = videoUrl,
                coverUrl = coverUrl,
            ),
            false,
            null,
        )
        videoPlayer.prepare(null, videoUrl, false)

        // Taps toggle playback as a user action, since changePlayState defaults byUser to true.
        val playerContainer = playerContainer ?: return
        with(ViewUtils) {
            playerContainer.clickWithTrigger {
                if (videoPlayer.isPlaying()) {
                    changePlayState(false)
                } else {
                    changePlayState(true)
                }
            }
        }
        // The container becomes visible once play info arrives and is not hidden again here.
        viewLifecycleOwner.lifecycleScope.launch {
            playInfoFlow.collect { playInfo ->
                if (playInfo != null) playerContainer.visible()
            }
        }
    }

    /**
     * A known size replaces any buffered error.
     */
    fun setVideoSize(width: Int, height: Int) {
        hasPendingSize = true
        pendingWidth = width
        pendingHeight = height
        hasPendingError = false
        pendingErrorCode = null
    }

    /**
     * After playback has finished, later errors are ignored; with no session open, the code is
     * buffered and reported when loadVideo opens one, and a null error is kept with a null code.
     */
    fun onVideoError(error: com.ss.ttvideoengine.utils.Error?) {
        if (playbackFinished) return
        // 这两个错误码只取消当前会话，不上报错误
        if (error?.code == -9995 || error?.code == -7890) {
            cancelPendingLoad()
            return
        }
        if (currentTag == null) {
            hasPendingError = true
            pendingErrorCode = error?.code
        } else {
            reportPreviewStatus(error?.code)
        }
    }

    /**
     * A pause request cancels the session even when the fragment is not resumed, while any request
     * made when not resumed is otherwise ignored; an automatic play is skipped during an external
     * share.
     */
    fun changePlayState(
        isPlaying: Boolean,
        byUser: Boolean = true,
    ) {
        if (released) return
        if (!isPlaying) {
            cancelPendingLoad()
        }

        if (!isResumed) {
            BLog.w(
                logTag,
                "changePlayState: isResumed=false, return",
            )
            return
        }
        BLog.i(
            logTag,
            "changePlayState: isPlaying=$isPlaying, byUser=$byUser",
        )
        if (isPlaying) {
            if (!byUser && externalShareActive) {
                BLog.i(logTag, "changePlayState: skip auto play during external share")
                return
            }
            externalShareActive = false
            pausedByUser = false
            shouldAutoPlay = true
            startVideo()
        } else {
            // A non-user pause sets pausedByUser to false, clearing an earlier user pause.
            pausedByUser = byUser
            shouldAutoPlay = false
            pausePlayer(byUser)
        }
    }

    /**
     * The size is always stored; when a session is open it is reported and closed, and playback is
     * marked finished.
     */
    fun onVideoSizeReady(width: Int, height: Int) {
        setVideoSize(width, height)
        val session = currentTag ?: return
        currentTag = null
        playbackFinished = true
        getProducerFragment()?.updateSessionProgress(session, width, height)
    }

    /**
     * If the root layout is missing, cover, button and delayed video setup are all skipped.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        videoIndex = requireArguments().getInt("videoIndex")
        playerContainer = view.findViewById(R.id.agent_video_view_player_container)
        val cl = view.findViewById<ConstraintLayout>(R.id.agent_video_view_root) ?: return
        rootLayout = cl
        initCover(view)
        initPlayButton(view)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // initVideo runs 400 ms after view creation unless onResume ran it first; the launch
            // is cancelled with the view.
            delay(400)
            initVideo(view)
        }
    }

    /**
     * The root layout is used as the video view when none is given, and the layout is updated
     * again on each layout change.
     */
    fun setupDisplayMode(view: View?, width: Int, height: Int) {
        displayMode.container = rootLayout
        displayMode.setVideoView(view ?: rootLayout)
        val layout = rootLayout
        if (layout != null) {
            layout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                displayMode.updateLayout()
            }
        }
        updateAspectRatio(width, height)
    }

    /**
     * Example: 1080x1920 gives 0.5625, equal to 9/16 and not below it, so mode 3; 720x1600 gives
     * 0.45, so mode 4; a height of 0 falls back to 9/16 and mode 3.
     */
    private fun updateAspectRatio(width: Int, height: Int) {
        // 更新视频宽高比
        val imageAspectRatio =
            if (height > 0) width.toFloat() / height.toFloat() else 9f / 16f

        // 根据宽高比判断缩放模式
        if (imageAspectRatio < 9f / 16f) {
            // 窄长图
            displayMode.setScaleMode(4)
        } else {
            // 宽扁图/方形图
            displayMode.setScaleMode(3)
        }

        displayMode.aspectRatio = imageAspectRatio
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the fragment manager adds it to the container.
        return inflater.inflate(R.layout.agent_fragment_video_view, container, false)
    }
}
