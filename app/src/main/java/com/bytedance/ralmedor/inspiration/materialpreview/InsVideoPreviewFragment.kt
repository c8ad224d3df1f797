/*
 * Shows one video preview with a cover image, a looping loading animation and a play button,
 * driving a player wrapped in a strategy object. Player callbacks become updates to four
 * MutableStateFlows: player state, render start, progress and play info. The view code and a
 * seekbar delegate collect these flows to switch the cover, loading view and play button and to
 * resize the video container. The video is set up once per view, either from onResume or 400 ms
 * after onViewCreated, whichever runs first. The player is paused in onPause and stopped and
 * released in onDestroy.
 */
package com.bytedance.ralmedor.inspiration.materialpreview

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.delegate.InspirationPromptUIDelegate
import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.image.imageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.setRoundedCorners
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

class InsVideoPreviewFragment: DelegateFragment(),
    MviView, AndroidScopeComponent {
    /**
     * Koin scope bound to this fragment's lifecycle.
     */
    override val scope: Scope by fragmentScope()
    /**
     * Includes the instance's toString, so logs from different preview instances can be told
     * apart.
     */
    val logTag = "InsVideoPreviewFragment_${this}"
    override val subscriptionScope: CoroutineScope get() {
        return super.subscriptionScope
    }
    /**
     * Created lazily; each callback only logs and/or writes one of the flows below, and the UI
     * reacts through collectors.
     */
    private val videoPlayerListenerLazy = lazy {
        object : DreaminaPlayer.PlayerListener {

            override fun onStopped() {
                BLog.info(logTag, "onStop")
                playerStateFlow.update {
                    PlayerState.STOPPED
                }
            }

            /**
             * The end of buffering is reported as PLAYING, carrying wasPlaying as fromUser.
             */
            override fun onBufferEnd2() {
                BLog.info(logTag, "onBufferingEnd")
                playerStateFlow.update {
                    PlayerState.PLAYING(
                        fromUser = wasPlaying
                    )
                }
            }

            /**
             * Flipping this to true starts the cover fade-out collected in initCover.
             */
            override fun onRenderStart2() {
                BLog.info(logTag, "onStartRender")
                renderStartFlow.update {
                    true
                }
            }

            override fun onReadyForDisplay2() {
                BLog.info(logTag, "onReadyForDisplay: ${videoPlayer.getPlayInfo()}")
            }

            override fun onPlaybackCompleted() {
                super.onPlaybackCompleted()
                BLog.info(logTag, "onCompletion")
                playerStateFlow.update {
                    PlayerState.COMPLETION
                }
            }

            override fun onVideoModelReady(videoModel: VideoModel) {
                super.onVideoModelReady(videoModel)
            }

            override fun onPlaybackTimeUpdate(currentPosition: Int) {
                BLog.info(logTag, "onProgress: $currentPosition")
                progressFlow.update {
                    currentPosition
                }
            }

            /**
             * READY lets the initVideo collector hide the loading view and start playback; play
             * info is copied with the real video dimensions, which re-sizes the container, and
             * becomes null if the player has no play info.
             */
            override fun onPrepared2(duration: Int) {
                BLog.info(logTag, "onPrepared: $duration")
                playerStateFlow.update {
                    PlayerState.READY
                }

                playInfoFlow.update {
                    val (width, height) = videoPlayer.getVideoDimensions()
                    videoPlayer.getPlayInfo()?.copy(width = width, height = height)
                }
            }

            override fun onError2(error: Error?) {
                BLog.info(logTag, "onError: $error")
                playerStateFlow.update {
                    PlayerState.ERROR(error)
                }
            }

            /**
             * wasPlaying is true here only after a tap on the container paused playback, so
             * onResume will not auto-restart a pause the user asked for.
             */
            override fun onPaused() {
                BLog.info(logTag, "onPause")
                playerStateFlow.update {
                    PlayerState.PAUSED(wasPlaying)
                }
            }

            override fun onPlaying() {
                BLog.info(logTag, "onPlaying")
                playerStateFlow.update {
                    PlayerState.PLAYING(false)
                }
            }

            override fun onMuteChanged(isMute: Boolean) {
                super.onMuteChanged(isMute)
            }

            override fun onSeekCompleted() {
                BLog.info(logTag, "onSeekEnd")
            }

            /**
             * While LOADING, the play button is hidden and taps on the container are ignored.
             */
            override fun onBufferStart2(what: Int, extra: Int, id: Int) {
                BLog.info(logTag, "onBufferingStart")
                playerStateFlow.update {
                    PlayerState.LOADING
                }
            }
        }
    }
    private val videoPlayerListener by videoPlayerListenerLazy
    /**
     * Set just before a tap pauses the player; cleared by onPause and by any non-PAUSED state, so
     * it only marks the next PAUSED.
     */
    private var wasPlaying = false
    /**
     * Built on first access, which happens in the init block through the seekbar delegate, so the
     * player options config is read when the fragment is constructed.
     */
    private val videoPlayerLazy = lazy {
        DreaminaPlayerStrategyImpl(
            DreaminaPlayer(
                useWorkerThread = false,
                playerConfig = buildPlayerOptions()
            )
        )
    }
    val videoPlayer by videoPlayerLazy
    var playerStateFlow = MutableStateFlow<PlayerState>(PlayerState.INIT)
    var renderStartFlow = MutableStateFlow(false)
    var progressFlow = MutableStateFlow(0)
    var playInfoFlow = MutableStateFlow<StoryPlayInfo?>(null)
    /**
     * Guards initVideo so the player is set up once per view; reset in onDestroyView.
     */
    private val videoInitialized = AtomicBoolean(false)

    private var overlayView: View? = null
    private var rootLayout: ConstraintLayout? = null
    lateinit var coverView: SimpleDraweeView
    var loadingContainer: ViewGroup? = null
    var videoContainer: View? = null
    /**
     * Accessing videoPlayer here forces the player to exist before any view does; the delegate
     * receives every state change and each progress value widened to Long.
     */
    init {
        val seekbarDelegate = PortraitSeekbarDelegate(
            this,
            videoPlayer
        )
        seekbarDelegate.lifecycleScope.launch {
            playerStateFlow.collect {
                seekbarDelegate.onPlayerStateChanged(it)
            }
        }
        seekbarDelegate.lifecycleScope.launch {
            progressFlow.collect {
                seekbarDelegate.onPlaybackProgress(it.toLong())
            }
        }
        registerDelegate(seekbarDelegate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container: View = view.findViewById(R.id.videoContainer)
        container.setRoundedCorners(container.resources.getDimension(R.dimen.dp_12))
        videoContainer = container
        overlayView = view.findViewById(R.id.overlayView)
        // If the root container is missing, the cover, play button and video are not set up from
        // here, though onResume can still call initVideo.
        rootLayout = view.findViewById(R.id.rootContainer) ?: return
        initCover(view)
        initPlayBtn(view)
        // The delay postpones player setup; if onResume has already run initVideo by then, this
        // call returns at once.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(400)
            initVideo(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_preview_ins_video,
            container,
            false // attachToRoot
        )
    }

    /**
     * Hardware decoding is used only when neither the H.264 nor the H.265 block flag is set; for
     * example, a blocked H.265 alone switches to software decoding.
     */
    fun buildPlayerOptions(): PlayerOptions {
        val useHardDecode = !obtainConfig<DecodeConfig>(PlayerOptionHardDecodeConfig::class).getIsH264Block() &&
            !obtainConfig<DecodeConfig>(PlayerOptionHardDecodeConfig::class).getIsH265Block()
        return PlayerOptions(
            useHardDecode = useHardDecode,
            scene = "inspiration_template"
        )
    }

    /**
     * initVideo is a no-op once the view is initialized; playback restarts only if it was paused
     * without the user's tap (for example by onPause) or was prepared but never started.
     */
    override fun onResume() {
        super.onResume()
        view?.let { initVideo(it) }
        if (videoPlayer.isPlaying() == false) {
            if ((playerStateFlow.value as? PlayerState.PAUSED)?.fromUser == false) {
                videoPlayer.start()
            }
            if (playerStateFlow.value is PlayerState.READY) {
                videoPlayer.start()
            }
        }
    }

    /**
     * Clearing wasPlaying first makes the resulting PAUSED carry fromUser = false, which lets
     * onResume restart playback.
     */
    override fun onPause() {
        super.onPause()
        wasPlaying = false
        videoPlayer.pause()
    }

    /**
     * Lets a recreated view run initVideo again with its new view and container.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoInitialized.set(false)
    }

    /**
     * The player outlives view recreation and is stopped and released only when the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.stop()
        videoPlayer.release()
    }

    /**
     * Clones the root's current constraints and sets the target's ratio; for example, 1080 by 1920
     * gives "1080:1920". The target must be a child of rootLayout with an id, and the latest call
     * wins: cover size first, then video size.
     */
    fun applyAspectRatio(target: View?, width: Int, height: Int) {
        val rootLayout = this.rootLayout ?: return
        val videoContainer = target ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        val ratio = "${width}:${height}"
        constraintSet.setDimensionRatio(videoContainer.id, ratio)
        constraintSet.applyTo(rootLayout)
        overlayView?.visible()
    }

    fun initVideo(view: View) {
        if (videoInitialized.get()) {
            return
        }
        videoInitialized.set(true)
        // The flag is already set, so when an argument is missing, later calls do not retry.
        val videoUrl = requireArguments().getString("videoUrl") ?: return
        val imageUrl = requireArguments().getString("imageUrl") ?: return
        videoPlayer.init(
            resId = "",
            listener = videoPlayerListener,
            position = -1,
            view = view,
            effectVideo = null,
            videoInfo = VideoInfo(videoUrl = videoUrl, coverUrl = imageUrl),
            loop = false,
            config = null
        )
        videoPlayer.prepare(null, videoUrl, false)
        val container = videoContainer ?: return
        // Taps toggle play and pause only in settled states; in INIT, LOADING or ERROR they do
        // nothing.
        container.setOnDebouncedClickListener {
            val isPlaying = videoPlayer.isPlaying() == true
            if (playerStateFlow.value is PlayerState.PAUSED || playerStateFlow.value is PlayerState.PLAYING || playerStateFlow.value is PlayerState.COMPLETION ||
                playerStateFlow.value is PlayerState.READY || playerStateFlow.value is PlayerState.STOPPED) {
                if (isPlaying) {
                    wasPlaying = true
                    videoPlayer.pause()
                } else {
                    videoPlayer.start()
                }
            }
        }
        // Null play info is skipped, so the cover's ratio stays until the prepared video reports
        // its own dimensions.
        viewLifecycleOwner.lifecycleScope.launch {
            playInfoFlow.collect {
                if (it == null) return@collect
                applyAspectRatio(target = container, width = it.width, height = it.height)
            }
        }
        // If READY arrives while not resumed, onResume later starts playback from that READY
        // state.
        viewLifecycleOwner.lifecycleScope.launch {
            playerStateFlow.collect {
                if (it is PlayerState.READY) {
                    loadingContainer?.gone()
                    if (isResumed) {
                        videoPlayer.start()
                    }
                }
                // Any state other than PAUSED consumes the tap marker, so an old tap cannot mark a
                // later pause as user-initiated.
                if (it !is PlayerState.PAUSED) {
                    wasPlaying = false
                }
            }
        }
    }

    /**
     * Tries the cover sources in order: the shared weak bitmap cache, then decryption when a cover
     * key is given, then the plain image loader. Without imageUrl, no cover is set up and the fade
     * collector is not started.
     */
    private fun initCover(view: View) {
        val imageUrl = requireArguments().getString("imageUrl") ?: return
        val coverKey = requireArguments().getString("coverKey", "")
        coverView = view.findViewById(R.id.video_cover)
        FrescoUtils.setScaleType(coverView, ScalingUtils.ScaleType.FIT_CENTER)
        loadingContainer = view.findViewById(R.id.loadingContainer)
        val lottieLoading = view.findViewById<LottieAnimationView>(R.id.lottieLoading)
        lottieLoading?.setAnimation("pippit_web_loading.json")
        lottieLoading?.repeatCount = LottieDrawable.INFINITE
        lottieLoading?.playAnimation()

        // Weak references can be cleared, and a recycled bitmap cannot be drawn, so both cases
        // fall through to loading.
        val localBitmap = InspirationPromptUIDelegate.bitmapCache[imageUrl]?.get()
        if (localBitmap != null && !localBitmap.isRecycled) {
            coverView.setImageBitmap(localBitmap)
            applyAspectRatio(
                target = videoContainer,
                width = localBitmap.width,
                height = localBitmap.height
            )
        } else {
            loadingContainer?.visible()
            if (coverKey.isNotEmpty()) { // 云端加密图懒加载
                // Runs in the fragment's scope on IO; if decryption yields no bytes or decoding
                // fails, nothing more happens here and the loading view stays until READY hides
                // it.
                lifecycleScope.launch(Dispatchers.IO) {
                    val bytes = AESDecryptImageSupport.handleWebImage(url = imageUrl, coverKey).first ?: return@launch
                    val decrypted = BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size
                    )
                    if (decrypted != null && decrypted.isRecycled.not()) {
                        withContext(Dispatchers.Main) {
                            // Stores the decoded bitmap on the main thread so later previews of
                            // the same URL can take the cache path.
                            InspirationPromptUIDelegate.bitmapCache[imageUrl] =
                                WeakReference(decrypted)
                            coverView.setImageBitmap(decrypted)
                            applyAspectRatio(
                                target = videoContainer,
                                width = decrypted.width,
                                height = decrypted.height
                            )
                        }
                    }
                }
            } else {
                loadingContainer?.visible()
                // The loader reports the decoded size, which sets the container's ratio before the
                // video is prepared; a null size leaves the layout unchanged.
                imageLoader.load(
                    url = imageUrl,
                    draweeView = coverView,
                    sizeAfterDecode = { dim ->
                        if (dim != null) {
                            applyAspectRatio(
                                target = videoContainer,
                                width = dim.first,
                                height = dim.second
                            )
                        }
                    }
                )
            }
        }
        // Before the first frame renders, the cover is kept visible; once rendering starts, a
        // visible cover fades out over 150 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            renderStartFlow.collect {
                if (!it && coverView.visibility != View.VISIBLE) {
                    coverView.visibility = View.VISIBLE
                } else if (it && coverView.visibility == View.VISIBLE) {
                    AlphaAnimation(1.0f, 0.0f).apply {
                        duration = 150L
                        // Keeps the cover transparent after the animation until the end callback
                        // sets it to GONE.
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                coverView.visibility = View.GONE
                            }
                        })
                    }.let { coverView.startAnimation(it) }
                }
            }
        }
    }

    /**
     * The button starts playback, and its collector reads the current flow value rather than the
     * emitted item.
     */
    private fun initPlayBtn(view: View) {
        val playBtn = view.findViewById<View>(R.id.playBtn)
        playBtn.setOnClickListener {
            videoPlayer.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playerStateFlow.collect {
                BLog.info(logTag, "state: $it")
                // The button shows only in settled states while the player is not playing; it is
                // hidden in INIT, LOADING, PLAYING and ERROR.
                if (playerStateFlow.value is PlayerState.PAUSED || playerStateFlow.value is PlayerState.READY
                    || playerStateFlow.value is PlayerState.STOPPED || playerStateFlow.value is PlayerState.COMPLETION) {
                    playBtn.visibility = if (videoPlayer.isPlaying()) View.GONE else View.VISIBLE
                } else {
                    playBtn.visibility = View.GONE
                }
            }
        }
    }
}
