/*
 * Shows one cloud material as a looping video page inside a parent view group, playing a local
 * file when one is visible and supported, or else a remote url fetched through the supplied
 * suspend function. setMaterialData starts buildVideoAndPlay, which works out a VideoPlayerParam
 * on the IO dispatcher and builds the player. show and hide follow page selection, and the window
 * attach state and lifecycle resume/pause then start, pause or release playback. State such as
 * mediaPath, videoPlayerParam, player and the play-time counters is written from both main and IO
 * coroutines of the class's own scope. After release cancels that scope, needsReload stays false
 * and pauseVideo returns at once.
 */
package com.mimenix.gallery.preview.cloud

import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.gallery.R
import com.mimenix.gallery.cloud.CloudMaterialDataProxy
import com.mimenix.gallery.cloud.CloudMaterialVideoUrlProxy
import com.mimenix.gallery.preview.PreviewHelper
import com.mimenix.gallery.preview.cloud.videoplayer.CloudVideoPlayer
import com.mimenix.gallery.preview.cloud.videoplayer.DisplayMode
import com.mimenix.gallery.preview.cloud.videoplayer.ICloudPlayer
import com.mimenix.gallery.preview.cloud.videoplayer.PlayerListener
import com.mimenix.gallery.preview.cloud.videoplayer.TTVideoView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.FloatSliderView
import com.mimenix.ui.util.clickDebounce
import com.mimenix.ve.utils.VEUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope, so every launch here, main or IO, is a child of one Job and
 * ends when release cancels it.
 */
class CloudVideoPreview constructor(
    lifecycle: Lifecycle,
    parent: ViewGroup,
    materialType: Long,
    slider: FloatSliderView,
    getCurrentMaterialItem: () -> CloudMaterialDataProxy?,
    private val getMaterialVideoUrl: suspend (CloudMaterialDataProxy) -> CloudMaterialVideoUrlProxy?
) : CloudMaterialPreview(materialType),
    CoroutineScope {

    /**
     * Handed to CloudVideoPlayer.Builder when the load job builds the player.
     */
    private val videoView: TTVideoView

    internal val coverImage: ImageView
    internal val titleText: TextView
    internal val progressText: TextView
    private val bottomLayout: ViewGroup
    /**
     * showRetry hides this layout and shows retryButton, and a retry click reverses that before
     * rebuilding.
     */
    internal val retryLayout: ViewGroup
    internal val retryButton: View
    private val lowDefinitionReview: View

    /**
     * Stays null until a load job builds it, and every call goes through ?., so playback calls
     * made before then do nothing.
     */
    var player: ICloudPlayer? = null

    /**
     * Set by the attach listener, and needsReload is false while it is false.
     */
    var attachedToWindow = false
    /**
     * Holds only the latest build; buildVideoAndPlay cancels the previous one, and so does
     * detaching the view.
     */
    var loadJob: Job? = null

    /**
     * Written by getVideoPlayerParam, playLocalIfAvailable and refreshVideoUrl; a null or empty
     * value makes needsReload false.
     */
    var mediaPath: String? = null
    /**
     * Kept from the last remote fetch so that refreshVideoUrl can pick another url after the
     * network type changes, without fetching again.
     */
    private var videoUrlProxy: CloudMaterialVideoUrlProxy? = null
    /**
     * One-way flag set by release and never cleared.
     */
    private var released: Boolean = false

    /**
     * Stored in onPrepared, in the unit the player reports, and scaled by percentToPosition.
     */
    var videoDuration = 0

    private val playerListener: PlayerListener
    /**
     * Set in onPlaying only while this page is the current material; onPause subtracts it from the
     * time of pausing.
     */
    var playStartTime = 0L
    /**
     * Assigned on the IO dispatcher by the load job and replaced by copy elsewhere, so readers
     * check ::videoPlayerParam.isInitialized first.
     */
    lateinit var videoPlayerParam: VideoPlayerParam

    var seekPercent = 0f

    private var surface: Surface? = null

    /**
     * True when playback is started by the page or the lifecycle; false when a tap or the no-Wi-Fi
     * dialog confirm starts it.
     */
    var autoPlay = true
    /**
     * Set when a tap pauses and cleared in onPlaying; while it is set, onResume does not call
     * playVideo.
     */
    var pausedByUser = false

    /**
     * show attaches sliderChangeListener to it and hide detaches it.
     */
    var slider = slider
        private set

    /**
     * Compared by assetCloudId and entryId to tell whether this page is the material on screen.
     */
    var currentMaterialProvider = getCurrentMaterialItem

    var playedDuration = 0L

    /**
     * Built once lazily and reused on each show; only the end of a drag acts, calling playVideo to
     * resume.
     */
    internal val sliderChangeListener by lazy {
        object : FloatSliderView.OnSliderChangeListener {
            override fun onTouchStart() {
            }

            override fun onProgressChanged(progress: Float, byUser: Boolean) {
            }

            override fun onTouchStop() {
                playVideo()
            }
        }
    }

    /**
     * The Job here is the one release cancels.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Matched against the lower-cased suffix worked out in isSupportedVideo.
     */
    private val supportedSuffixes = listOf(".mp4", ".mpd", ".mov", ".m3u8", ".flv")

    /**
     * Posted to main because it is also called from the IO load job and from player callbacks.
     */
    fun showRetry() {
        launch(Dispatchers.Main) {
            retryLayout.gone()
            retryButton.visible()
        }
    }

    /**
     * isVideoVisible is checked on IO; when it is true the low-definition view is hidden, and
     * otherwise it is shown.
     */
    fun refreshVisibility() {
        launch(Dispatchers.IO) {
            if (isVideoVisible()) {
                withContext(Dispatchers.Main) {
                    lowDefinitionReview.gone()
                }
            } else {
                withContext(Dispatchers.Main) {
                    lowDefinitionReview.visible()
                }
            }
        }
    }

    /**
     * True only when getCloudPath gives a path with a dot, its suffix is in supportedSuffixes and
     * the file is not HDR; for example "movie.mkv" gives ".mkv", which matches nothing, so the
     * result is false.
     */
    private fun isSupportedVideo(): Boolean {
        getCloudPath()?.let { url ->
            if (url.indexOf(".") != -1) {
                // The suffix runs from the last dot and is compared in lower case.
                // "clip.mp4" gives ".mp4", and "a.b.MP4" gives ".mp4" as well.
                val suffix = url.substring(url.lastIndexOf(".")).lowercase()
                // The && short-circuits, so the HDR probe through VEUtils runs only for the
                // matching suffix, and the first match returns.
                supportedSuffixes.forEach { supportedSuffix ->
                    if (supportedSuffix == suffix && !isHdrVideo(url)) {
                        return true
                    }
                }
            }
        }
        // Every false path ends here, including a null cloud path.
        BLog.i(TAG, "isSupport is false,fileName: ${cloudMaterialData.fileName}")
        return false
    }

    /**
     * Plays only when needsReload is true; a remote or not-yet-built param also needs a network,
     * or the retry button is shown instead.
     */
    fun playVideo() {
        BLog.i(TAG, "playVideo,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
        if (needsReload()) {
            // A built local param skips the network check; an uninitialized param is treated as
            // remote.
            if (!::videoPlayerParam.isInitialized || !videoPlayerParam.isLocal) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    showRetry()
                    return
                }
            }
            // Marks this start as automatic, unlike a tap or a dialog confirm.
            autoPlay = true
            player?.play()
        }
    }

    // True when this page is attached, released not yet, and shows the current material with a media path
    fun needsReload(checkCurrent: Boolean = true): Boolean {
        // The non-short-circuit or evaluates every term, so currentMaterialProvider runs twice per
        // call; any one true term, such as an empty mediaPath, makes the result false.
        return !(
            released or
                (cloudMaterialData.assetCloudId != currentMaterialProvider()?.assetCloudId) or
                mediaPath.isNullOrEmpty() or
                !attachedToWindow or
                (cloudMaterialData.entryId != currentMaterialProvider()?.entryId)
            )
    }

    /**
     * pauseVideo(true) also seeks a playing video back to 0, and removing the slider listener
     * stops drags on other pages from resuming this one.
     */
    override fun hide() {
        BLog.i(TAG, "onPageUnSelected,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
        pauseVideo(true)
        slider.setOnSliderChangeListener(null)
        launch(Dispatchers.Main) {
            if (lowDefinitionReview.visibility == View.VISIBLE) {
                lowDefinitionReview.gone()
            }
        }
    }

    /**
     * True only on a non-Wi-Fi network, with a param that is not local, for the current page, and
     * when cloudService reports the dialog as shown; a null cloudService gives false. Confirming
     * the dialog plays with autoPlay false.
     */
    fun needShowNoWifiDialog(): Boolean {
        return if (NetworkUtils.isNetworkAvailable() && !NetworkUtils.isWifi()) {
            if (::videoPlayerParam.isInitialized && videoPlayerParam.isLocal) {
                false
            } else if (cloudMaterialData.entryId == currentMaterialProvider()?.entryId) {
                cloudService?.showCommonNoWifiDialog("PLAY_VIDEO_DIALOG") {
                    autoPlay = false
                    player?.play()
                } ?: false
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Runs once: stops and releases the player, releases any surface, then cancels the scope.
     */
    fun release() {
        BLog.i(TAG, "release, mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
        if (!released) {
            player?.stop()
            player?.release()
            surface?.release()
            // Cancelling the scope's Job ends a pending load job and posted UI updates, and later
            // launch calls on this scope do not run.
            coroutineContext[Job]?.cancel()
            released = true
        }
    }

    init {
        // The parent is emptied so that only this page's layout stays in it.
        parent.removeAllViews()
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cloud_layout_video_preview, parent, false)
        videoView = view.findViewById<View>(R.id.videoView) as TTVideoView
        coverImage = view.findViewById<View>(R.id.coverImage) as ImageView
        titleText = view.findViewById<View>(R.id.titleText) as TextView
        progressText = view.findViewById<View>(R.id.progressText) as TextView
        bottomLayout = view.findViewById<View>(R.id.bottomLayout) as ViewGroup
        retryLayout = view.findViewById<View>(R.id.retryLayout) as ViewGroup
        retryButton = view.findViewById<View>(R.id.retryButton) as TextView
        lowDefinitionReview = view.findViewById(R.id.low_definition_review)

        // Registered only while the view is attached, so lifecycle events reach a page only while
        // it is on screen.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!pausedByUser) {
                    playVideo()
                }
                refreshVisibility()
            }

            override fun onPause(owner: LifecycleOwner) {
                pauseVideo(false)
            }
        }

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                BLog.i(TAG, "onViewAttachedToWindow,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
                // The download listener is added on attach and removed on detach; the !! throws if
                // downloadStatusListener is null.
                cloudService?.addDownloadListener(materialType, downloadStatusListener!!)
                attachedToWindow = true
                lifecycle.addObserver(lifecycleObserver)
            }

            // Detach is final for this preview: it cancels loading, drops the observer and
            // releases the player and scope.
            override fun onViewDetachedFromWindow(v: View) {
                BLog.i(TAG, "onViewDetachedFromWindow,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
                cloudService?.removeDownloadListener(materialType, downloadStatusListener!!)
                attachedToWindow = false
                loadJob?.cancel()
                lifecycle.removeObserver(lifecycleObserver)
                release()
                view.tag = null
            }
        })

        // A tap pauses a playing video and marks it user-paused; otherwise it plays, unless the
        // no-Wi-Fi dialog is shown, whose confirm then plays.
        view.clickDebounce {
            if (player != null) {
                if (player?.isPlaying() == true) {
                    pausedByUser = true
                    player?.pause()
                } else if (!needShowNoWifiDialog()) {
                    autoPlay = false
                    player?.play()
                }
            }
        }

        // buildVideoAndPlay only resumes when a param with a media path already exists; otherwise
        // it fetches again.
        retryButton.clickDebounce {
            retryButton.gone()
            retryLayout.visible()
            buildVideoAndPlay(cloudMaterialData)
        }
        // The tag links the view to this preview until detach sets it to null.
        view.tag = this
        parent.addView(view)
        // UI changes in these callbacks are posted with launch on main, so they are dropped once
        // release cancels the scope.
        playerListener = object : PlayerListener {

            override fun onVideoSizeChanged(width: Int, height: Int) {
                BLog.i(TAG, "onVideoSizeChanged, mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
            }

            override fun onPrepared(duration: Int) {
                BLog.i(TAG, "onPrepared, ,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
                launch(Dispatchers.Main) {
                    videoDuration = duration
                    titleText.text = PreviewHelper.formatDuration(duration, true)
                }
            }

            // The start time is only taken for the current page, so that onPause counts time for
            // that page alone.
            override fun onPlaying() {
                BLog.i(TAG, " onPlaying,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
                if (cloudMaterialData.entryId == currentMaterialProvider()?.entryId) {
                    playStartTime = System.currentTimeMillis()
                }
                launch(Dispatchers.Main) {
                    coverImage.gone()
                }
                pausedByUser = false
            }

            override fun onPause() {
                BLog.i(TAG, " onPause,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
                launch(Dispatchers.Main) {
                    coverImage.visible()
                }
                // Adds the time since onPlaying, for example start at 10000 ms and pause at 13500
                // ms adds 3500.
                if (cloudMaterialData.entryId == currentMaterialProvider()?.entryId) {
                    playedDuration += (System.currentTimeMillis() - playStartTime)
                }
            }

            override fun onCompletion() {
            }

            override fun onRenderStart() {
            }

            // Any player error shows the retry button.
            override fun onError() {
                BLog.i(TAG, "onError, ,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
                showRetry()
            }

            override fun onProgress(progress: Int) {
                launch(Dispatchers.Main) {
                    progressText.text = PreviewHelper.formatDuration(progress, true)
                }
            }
        }
    }

    /**
     * Turns a slider percent into a position and shows it; for example 25 with videoDuration 8000
     * gives 2000. It sets view text, so it belongs on the main thread.
     */
    fun percentToPosition(percent: Float): Int {
        val position = (percent / 100f * videoDuration).toInt()
        progressText.text = PreviewHelper.formatDuration(position, true)
        return position
    }

    /**
     * True only when VEUtils returns file info that reports HDR; null info counts as not HDR.
     */
    private fun isHdrVideo(dataSource: String): Boolean {
        val isHdr = VEUtils.getAVFileInfo(dataSource)?.isHdr == true
        BLog.i(TAG, "is Hdr: $isHdr, mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
        return isHdr
    }

    /**
     * Material is loaded and played at once, then the low-definition view is refreshed.
     */
    override fun setMaterialData(materialItem: CloudMaterialDataProxy) {
        // cloudMaterialData must be updated before the build, since the build and its logs read it.
        updateMaterialData(materialItem)
        BLog.i(TAG, "preview ,fileName:" + cloudMaterialData.fileName)
        buildVideoAndPlay(materialItem)
        refreshVisibility()
    }

    /**
     * Acts only while not released; with isRelease a playing video is first seeked to 0, and any
     * throwable from the player is swallowed.
     */
    fun pauseVideo(isRelease: Boolean) {
        BLog.i(TAG, "pauseVideo,isRelease: $released,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
        if (released) return
        try {
            if (player?.isPlaying() == true) {
                playedDuration += System.currentTimeMillis() - playStartTime
            }

            playedDuration = 0

            if (player?.isPlaying() == true) {
                if (isRelease) {
                    player?.seekTo(0)
                }
                player?.pause()
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * When this page is current and the no-Wi-Fi dialog is shown, a playing video is paused until
     * the user confirms.
     */
    override fun onNetworkAvailable(getCurrentMaterialData: () -> CloudMaterialDataProxy) {
        BLog.i(TAG, "onWifi2Mobile,fileName: ${cloudMaterialData.fileName}")
        if (cloudMaterialData.entryId == currentMaterialProvider.invoke()?.entryId && needShowNoWifiDialog()) {
            if (player?.isPlaying() == true) player?.pause()
        }
    }

    /**
     * Two paths: with a built param that has a path it only resumes a stopped player; otherwise it
     * starts a new load job that resolves the param and builds the player.
     */
    fun buildVideoAndPlay(cloudMaterialDataProxy: CloudMaterialDataProxy) {
        if (::videoPlayerParam.isInitialized && videoPlayerParam.mediaPath.isNotNullOrEmpty()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.d(TAG, "videoPlayerParam has Init,fileName:" + cloudMaterialData.fileName)
            }
            if (player?.isPlaying() != true) {
                player?.play()
            }
            return
        }

        loadJob?.cancel()
        loadJob = launch(Dispatchers.IO) {
            // This may suspend on the url fetch; the param is assigned before the path check, so a
            // later call sees it even when it has no path.
            videoPlayerParam = getVideoPlayerParam(cloudMaterialDataProxy)

            if (videoPlayerParam.mediaPath.isNullOrEmpty()) {
                BLog.e(TAG, "mediaPath is null ,fileName:" + cloudMaterialData.fileName)
                showRetry()
                return@launch
            }

            // A new looping player fitted to the aspect ratio, with the key from the chosen url.
            player = CloudVideoPlayer.Builder(videoView)
                .setLooping(true)
                .setLocal(videoPlayerParam.isLocal)
                .setVideoUrl(videoPlayerParam.mediaPath!!)
                .setDecryptionKey(videoPlayerParam.decryptionKey)
                .setDisplayMode(DisplayMode.DISPLAY_MODE_ASPECT_FIT)
                .setScene("cloud_video_preview")
                .build()

            player?.setPlayerListener(playerListener)
            withContext(Dispatchers.Main) {
                autoPlay = true
            }
        }
    }

    /**
     * Picks local when the file is visible and supported; offline it returns remote with mediaPath
     * left as it was and no key; otherwise it fetches the url proxy and picks a url by network
     * type. It sets mediaPath and videoUrlProxy as side effects.
     */
    suspend fun getVideoPlayerParam(cloudMaterialDataProxy: CloudMaterialDataProxy): VideoPlayerParam {
        var decryptionKey: String? = null
        val isLocal: Boolean
        // The non-short-circuit and runs isSupportedVideo, with its HDR probe, even when the video
        // is not visible.
        if (isVideoVisible() and isSupportedVideo()) {
            mediaPath = getCloudPath()
            isLocal = true
        } else if (!NetworkUtils.isNetworkAvailable()) {
            isLocal = false
        } else {
            isLocal = false
            videoUrlProxy = getMaterialVideoUrl.invoke(cloudMaterialDataProxy)
            // Wi-Fi tries the Boe url first, mobile data the online url first
            if (NetworkUtils.isWifi()) {
                mediaPath = videoUrlProxy?.getBoeUrlProxy()?.downloadUrl
                    ?: videoUrlProxy?.getPpeUrlProxy()?.downloadUrl
                    ?: videoUrlProxy?.getOnlineUrlProxy()?.downloadUrl
                decryptionKey = videoUrlProxy?.getBoeUrlProxy()?.decryptionKey
                    ?: videoUrlProxy?.getPpeUrlProxy()?.decryptionKey
                    ?: videoUrlProxy?.getOnlineUrlProxy()?.decryptionKey
            } else {
                mediaPath = videoUrlProxy?.getOnlineUrlProxy()?.downloadUrl
                    ?: videoUrlProxy?.getPpeUrlProxy()?.downloadUrl
                    ?: videoUrlProxy?.getBoeUrlProxy()?.downloadUrl
                decryptionKey = videoUrlProxy?.getOnlineUrlProxy()?.decryptionKey
                    ?: videoUrlProxy?.getPpeUrlProxy()?.decryptionKey
                    ?: videoUrlProxy?.getBoeUrlProxy()?.decryptionKey
            }
            // Logs when the chosen url is the online one.
            if (mediaPath.isNotNullOrEmpty() && mediaPath == videoUrlProxy?.getOnlineUrlProxy()?.downloadUrl) {
                BLog.i(TAG, "isLowDefinition true, fileName: ${cloudMaterialData.fileName}")
            }
            BLog.i(
                TAG,
                "getMaterialVideoUrl: $mediaPath, decryptionKey: ${maskKey(decryptionKey)}, " +
                    "fileName: ${cloudMaterialData.fileName}"
            )
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.d(
                TAG,
                "isLocal: $isLocal, mediaPath: $mediaPath, decryptionKey: ${maskKey(decryptionKey)}, " +
                    " fileName: ${cloudMaterialData.fileName}"
            )
        }

        return VideoPlayerParam(isLocal, mediaPath, decryptionKey)
    }

    // Keeps the decryption key itself out of the logs
    private fun maskKey(key: String?): String = if (key == null) "null" else "***"

    /**
     * Replaced with copy rather than changed in place, so each reader sees one consistent set of
     * values.
     */
    data class VideoPlayerParam(val isLocal: Boolean, val mediaPath: String?, val decryptionKey: String?)

    /**
     * Switches a player built on a remote url to the local file once that file is visible and
     * supported; otherwise it marks the param as not local. It reads videoPlayerParam without an
     * init check, so callers must ensure it is built.
     */
    fun playLocalIfAvailable() {
        if (isVideoVisible() && isSupportedVideo()) {
            if (!videoPlayerParam.isLocal) {
                BLog.i(TAG, "onPageSelected,switch to local path")
                mediaPath = getCloudPath()
                videoPlayerParam = videoPlayerParam.copy(isLocal = true)
                if (player != null) {
                    (player as CloudVideoPlayer).setVideoSource(videoPlayerParam.isLocal, getCloudPath()!!, null)
                }
            }
        } else {
            videoPlayerParam = videoPlayerParam.copy(isLocal = false)
        }
    }

    /**
     * Resumes only a page whose param has a media path; the source checks and swaps run on IO, and
     * the listener and play calls run back on main.
     */
    override fun show() {
        BLog.i(TAG, "onPageSelected,mediaPath: $mediaPath,fileName: ${cloudMaterialData.fileName}")
        BLog.i(TAG, "::videoPlayerParam.isInitialized ${::videoPlayerParam.isInitialized}")
        if (::videoPlayerParam.isInitialized && !videoPlayerParam.mediaPath.isNullOrEmpty()) {
            launch(Dispatchers.IO) {
                playLocalIfAvailable()
                refreshVideoUrl()
                withContext(Dispatchers.Main) {
                    slider.setOnSliderChangeListener(sliderChangeListener)
                    playVideo()
                }
            }
        } else {
            BLog.e(TAG, "onPageSelected,play video by retry buildVideoAndPlay")
        }
        refreshVisibility()
    }

    /**
     * Picks a url again from the cached proxy for the current network, and swaps the source and
     * key only when the url is non-empty and differs; for example, a page built on Wi-Fi that is
     * now on mobile data moves to the online url when one exists.
     */
    fun refreshVideoUrl() {
        if (!::videoPlayerParam.isInitialized || videoPlayerParam.isLocal) return
        var mediaUrl: String? = null
        var decryptionKey: String? = null
        videoUrlProxy?.let {
            if (NetworkUtils.isWifi()) {
                mediaUrl =
                    it.getBoeUrlProxy()?.downloadUrl ?: it.getPpeUrlProxy()?.downloadUrl ?: it.getOnlineUrlProxy()?.downloadUrl
                decryptionKey =
                    it.getBoeUrlProxy()?.decryptionKey ?: it.getPpeUrlProxy()?.decryptionKey ?: it.getOnlineUrlProxy()?.decryptionKey
            } else {
                mediaUrl =
                    it.getOnlineUrlProxy()?.downloadUrl ?: it.getPpeUrlProxy()?.downloadUrl ?: it.getBoeUrlProxy()?.downloadUrl
                decryptionKey =
                    it.getOnlineUrlProxy()?.decryptionKey ?: it.getPpeUrlProxy()?.decryptionKey ?: it.getBoeUrlProxy()?.decryptionKey
            }
            if (mediaUrl.isNotNullOrEmpty() && videoPlayerParam.mediaPath != mediaUrl) {
                BLog.i(TAG, "url has change: $mediaUrl, fileName: ${cloudMaterialData.fileName}")
                mediaPath = mediaUrl
                videoPlayerParam = videoPlayerParam.copy(mediaPath = mediaUrl, decryptionKey = decryptionKey)
                if (player != null) {
                    (player as CloudVideoPlayer).setVideoSource(videoPlayerParam.isLocal, mediaUrl!!, decryptionKey)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag for every message in this class.
         */
        private const val TAG = "CloudVideoPreview"
    }
}
