/*
 * Adapts a VideoMediaView to the playable interface. When the engine is not yet ready, setParams
 * picks a source from the params and turns it into a VideoItem. It stores the play settings on
 * that item and hands it to the view, together with an engine setter whose configure pushes those
 * settings onto the engine it receives. When the engine is ready, only a few live settings go
 * straight to the view. Playback commands go through the view and report through callback codes.
 * Fullscreen moves the view into a shared container on top of the activity content and saves
 * window state, which exitFullscreen restores before putting the view back in its parent layout.
 */
package com.bytedance.lynx.media.playable

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bytedance.lynx.media.controller.IEngineSetter
import com.bytedance.lynx.media.controller.ITransformer
import com.bytedance.lynx.media.data.VideoItem
import com.bytedance.lynx.media.utils.MediaImmersedUtils
import com.bytedance.lynx.media.view.VideoMediaView
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.base.LLog
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.model.VideoRef
import java.lang.ref.WeakReference

class TTVideoEngineMediaPlayable(context: Context) : TTVideoEngineBasePlayable(context), ITransformer {

    companion object {
        /**
         * Id given to a fullscreen container created here; it is also looked up in the content
         * root, so an existing container with this id is reused instead of a second one being
         * made.
         */
        private const val CONTENT_VIEW_ID = 2131953644
    }

    /**
     * Owns the engine for inline playback; every playback command below goes through this view.
     */
    private val mediaView = VideoMediaView(context)

    /**
     *  full screen
     */
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Video view currently shown in the fullscreen container; set by enterFullscreen and cleared
     * by exitFullscreen.
     */
    private var fullscreenView: VideoMediaView? = null
    private var fullscreen = false
    /**
     * Cached result of findContentView, looked up once; the fullscreen container is stacked as its
     * last child.
     */
    private var contentRoot: ViewGroup? = null
    /**
     * Window state captured by enterFullscreen so exitFullscreen can put it back; the nullable
     * values are only restored when something was captured.
     */
    private var savedCutoutMode: Int = 0
    private var savedSystemUiVisibility: Int? = null
    private var savedStatusBarColor: Int? = null

    /**
     * When isEngineReady(params) holds, only muted, loop, speed and resolution reach the view and
     * the method returns; otherwise a new item is chosen from the source keys and configured.
     */
    override fun setParams(params: Map<String, Any>) {
        if (isEngineReady(params)) {
            if (params.containsKey("muted")) {
                // A key that is present but not a Boolean falls back to false, which turns mute
                // off.
                mediaView.setMute(params["muted"] as? Boolean ?: false)

            }

            if (params.containsKey("loop")) {
                mediaView.setLoop(params["loop"] as? Boolean ?: false)
            }

            if (params.containsKey("speed")) {
                // `as? Float` yields null for a value boxed as another number type, such as
                // Double, so such a speed becomes 1f.
                mediaView.setSpeed(params["speed"] as? Float ?: 1f)
            }

            if (params.containsKey("resolution")) {
                mediaView.setResolution(params["resolution"] as? String ?: "auto")
            }
            return
        }

        // Read before the source branches; only the engine setter's getPriority uses it, where
        // "light" gives 2 and anything else gives 0.
        val playerType = params["player-type"] as? String ?: "default"
        // Source keys are tried in the order video_model, video_id, play_url and the first present
        // wins; with none of them no item is reused, so the blocks below act on whatever
        // currentItem() already returns.
        if (params.containsKey("video_model")) {
            reuseItem(
                VideoItem(
                    jsonModel = params["video_model"] as? String
                )
            )
        } else if (params.containsKey("video_id")) {
            reuseItem(
                VideoItem(
                    vid = params["video_id"] as? String,
                    playAuthToken = params["token"] as? String,
                    playDomain = params["domain"] as? String
                )
            )
        } else if (params.containsKey("play_url")) {
            // Counts as preloaded only when preload-key is present and is a non-empty String.
            val preloaded = params.containsKey("preload-key") && (params["preload-key"] as? String ?: "").isNotEmpty()
            val playUrl = params["play_url"] as? String ?: ""

            // Direct URLs go into directUrl, with the preload key when there is one; any other
            // string is kept as a local path.
            if (playUrl.isPlayableDirectUrl) {
                if (preloaded) {
                    reuseItem(VideoItem(preloadTaskKey = (params["preload-key"] as? String ?: ""), directUrl = playUrl).also {
                        // For preloaded items, playable is taken from the item's own isTestUrl.
                        it.playable = it.isTestUrl
                    })
                } else {
                    reuseItem(VideoItem(directUrl = playUrl))
                }
            } else {
                reuseItem(
                    VideoItem(
                        localUrl = playUrl
                    )
                )
            }
        }

        /**
         * set up play settings
         */
        currentItem()?.let { item ->
            if (params.containsKey("muted")) {
                // Values here are only stored on the item; they reach the engine later, when the
                // setter's configure runs.
                item.playSettings.isMute = params["muted"] as? Boolean ?: false
            }

            if (params.containsKey("loop")) {
                item.playSettings.isLoop = params["loop"] as? Boolean ?: false
            }

            if (params.containsKey("inittime")) {
                // inittime is kept in priority; configure passes it to setStartTime only when it
                // is positive, so the -1 fallback skips it.
                item.priority = params["inittime"] as? Int ?: -1
            }

            if (params.containsKey("objectfit")) {
                // objectfit maps contain to 0, fill to 1, and cover or any other value to 2; the
                // same number goes to minBufferLevel, to bufferLevel (sent to the engine as int
                // option 4) and to the texture layout below.
                item.playSettings.minBufferLevel =
                    when (params["objectfit"]) {
                        "contain" -> {
                            0
                        }
                        "fill" -> {
                            1
                        }
                        "cover" -> {
                            2
                        }
                        else -> {
                            2
                        }
                    }

                item.playSettings.bufferLevel =
                    when (params["objectfit"]) {
                        "contain" -> {
                            0
                        }
                        "fill" -> {
                            1
                        }
                        "cover" -> {
                            2
                        }
                        else -> {
                            2
                        }
                    }
            }

            if (params.containsKey("headers")) {
                // Must be a ReadableMap; configure walks its keys and sends each non-empty string
                // value as a custom header.
                item.playSettings.extraParams = params["headers"] as? ReadableMap
            }

            if (params.containsKey("experimental-props")) {
                item.playSettings.headers = params["experimental-props"] as? Map<*, *>
            }

            if (params.containsKey("volume")) {
                // volume is kept in startPosition; configure applies it only within 0..1, so 0.5
                // sets both channels to 0.5 while the -1 fallback leaves the engine volume alone.
                item.playSettings.startPosition = params["volume"] as? Float ?: -1F
            }

            if (params.containsKey("speed")) {
                item.playSettings.playbackSpeed = params["speed"] as? Float ?: 1F
            }

            if (params.containsKey("resolution")) {
                item.playSettings.resolution = params["resolution"] as? String ?: "auto"
            }

            if (params.containsKey("tag")) {
                // tag and sub_tag land in cacheKey and thumbnailUrl, which configure passes to
                // setTag and setSubTag only when they are non-empty.
                item.cacheKey = params["tag"] as? String ?: ""
            }

            if (params.containsKey("sub_tag")) {
                item.thumbnailUrl = params["sub_tag"] as? String ?: ""
            }

            if (params.containsKey("cache-size")) {
                // cache-size is kept in index and sent as int option 161 only when it is above 0.
                item.index = params["cache-size"] as? Int ?: 0
            }

            if (params.containsKey("progress_update_interval")) {
                item.playSettings.cacheSize = params["progress_update_interval"] as? Int ?: 0
            }
        }

        // The setter travels with the item; its configure receives the engine and applies the
        // settings stored above to it.
        currentItem()?.let { item ->
            mediaView.setItem(item, object : IEngineSetter.Stub() {
                override fun getPriority(): Int {
                    return if ("light" == playerType) {
                        2
                    } else {
                        0
                    }
                }

                override fun configure(engine: TTVideoEngine, item: VideoItem): Boolean {
                    // Gives the base class a weak handle to the engine, so this playable can reach
                    // it later without keeping it alive.
                    this@TTVideoEngineMediaPlayable.setEngineRef(WeakReference(engine))
                    if (!item.cacheKey.isNullOrEmpty()) {
                        engine.setTag(item.cacheKey)
                    }

                    if (!item.thumbnailUrl.isNullOrEmpty()) {
                        engine.setSubTag(item.thumbnailUrl)
                    }

                    engine.setIsMute(item.playSettings.isMute)
                    engine.setLooping(item.playSettings.isLoop)

                    if (0.0 <= item.playSettings.startPosition && item.playSettings.startPosition <= 1.0) {
                        // 设置音量
                        engine.setIntOption(415, 1)
                        engine.setVolume(item.playSettings.startPosition, item.playSettings.startPosition)
                    }

                    engine.setPlaybackParams(PlaybackParams().apply {
                        setSpeed(item.playSettings.playbackSpeed)
                    })

                    // Null or unknown resolution strings become Resolution.Standard through
                    // parseResolution.
                    engine.configResolution(parseResolution(item.playSettings.resolution))

                    item.playSettings.extraParams?.let { headers ->
                        headers.keySetIterator().let { iterator ->
                            while (iterator.hasNextKey()) {
                                val key = iterator.nextKey()
                                headers.getString(key, "").let {
                                    if (it.isNotEmpty()) {
                                        engine.setCustomHeader(key, it)
                                    }
                                }
                            }
                        }
                    }

                    if (item.priority > 0) {
                        engine.setStartTime(item.priority)
                    }

                    if (item.index > 0) {
                        engine.setIntOption(161, item.index)
                    }

                    engine.setIntOption(4, item.playSettings.bufferLevel)

                    // Pending play options from the base class are applied once and then cleared
                    // with updatePlayOptions(null), so a later configure does not apply them
                    // again.
                    val options = playOptions()
                    if (options != null) {
                        applyPlayOptions(options)
                    }
                    updatePlayOptions(null)

                    return false
                }
            })
        }
        // Reached only on the not-ready path, because the ready path returned earlier; uses the
        // same 0/1/2 mapping as bufferLevel.
        if (params.containsKey("objectfit")) {
            mediaView.setTextureLayout(
                when (params["objectfit"]) {
                    "contain" -> {
                        0
                    }
                    "fill" -> {
                        1
                    }
                    "cover" -> {
                        2
                    }
                    else -> {
                        2
                    }
                }
            )
        }
    }

    /**
     * Registers this object as the view's ITransformer before the base class binds the view, so
     * fullscreen requests from the view come back to this class.
     */
    override fun bindView() {
        mediaView.setTransformer(this)
        bindMediaView(mediaView)
    }

    override fun attachTo(parentLayout: FrameLayout) {
        // -1 is MATCH_PARENT for both sides; the parent is remembered so exitFullscreen can add
        // the view back to it.
        parentLayout.addView(mediaView, -1, -1)
        mediaView.setParentLayout(parentLayout)
    }

    override fun setFullscreen(videoView: VideoMediaView, isOrientationEventEnabled: Boolean) {
        enterFullscreen(videoView, isOrientationEventEnabled)
    }

    /**
     * Reports success as soon as the view is asked to prepare, without waiting for preparation to
     * finish.
     */
    override fun prepare(callback: IVideoEnginePlayableInvocationCallback?) {
        mediaView.prepare()
        callback?.onResult(0, null, 0, null)
        LLog.i("TTVideoEngineMediaPlayable", "Trigger prepare in MediaPlayable instance")
    }

    override fun resume(callback: IVideoEnginePlayableInvocationCallback?) {
        // Code 7 with -1 and a message reports an unprepared player, and the view is left
        // untouched.
        if (!mediaView.isPrepared) {
            callback?.onResult(7, null, -1, "player is not prepared")
            return
        }

        mediaView.play()
        callback?.onResult(0, null, 0, null)
    }

    override fun play(callback: IVideoEnginePlayableInvocationCallback?) {
        // Sets the view's playing flag instead of calling play(), and unlike resume does not check
        // isPrepared.
        mediaView.setPlaying(true)

        callback?.onResult(0, null, 0, null)
    }

    override fun seekTo(timeInterval: Long, autoPlay: Boolean, callback: IVideoEnginePlayableInvocationCallback?) {
        if (!mediaView.isPrepared) {
            callback?.onResult(7, null, -1, "player is not prepared")
            return
        }

        // toInt keeps only the low 32 bits, so a position above Int.MAX_VALUE wraps around.
        mediaView.seekTo(timeInterval.toInt())
        if (autoPlay) {
            mediaView.play()
        } else {
            mediaView.pause()
        }

        callback?.onResult(0, null, 0, null)
    }

    override fun pause(callback: IVideoEnginePlayableInvocationCallback?) {
        mediaView.setPlaying(false)

        callback?.onResult(0, null, 0, null)
    }

    override fun stopPlayback(callback: IVideoEnginePlayableInvocationCallback?) {
        mediaView.stop()

        callback?.onResult(0, null, 0, null)
    }

    /**
     * Does nothing without an Activity; the orientation returns to portrait whenever the current
     * request differs.
     */
    override fun exitFullscreen(videoView: VideoMediaView) {
        val activity = findActivity(context) ?: return
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val orientation = getOrientation(false)
        if (isOrientationChange(orientation)) {
            setOrientation(orientation)
        }
        // The view must leave the container before it is re-added to its parent layout, since a
        // view can have only one parent.
        fullscreenContainer?.removeAllViews()
        fullscreenContainer?.visibility = View.GONE
        fullscreenView = null
        fullscreen = false
        videoView.parentLayout.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity.window?.attributes?.let { attributes ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Restored only on P and later, where it was saved; the attributes are assigned
                // back so the window applies the change.
                attributes.layoutInDisplayCutoutMode = savedCutoutMode
                activity.window.attributes = attributes
            }
            // Restores the flags captured at the end of enterFullscreen, before applyImmersed
            // changed them.
            savedSystemUiVisibility?.let {  oldUiMode ->
                activity.window?.decorView?.apply {
                    systemUiVisibility = oldUiMode
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                savedStatusBarColor?.let { oldColor ->
                    activity.window?.statusBarColor = oldColor
                }
            }
        }
    }

    /**
     * No-op for a null view, a view without a parent, or a parent that is not a ViewGroup.
     */
    private fun detachFromParent(child: View?) {
        if (child == null) {
            return
        }
        val parent = child.parent ?: return
        if (parent !is ViewGroup) {
            return
        }
        parent.removeView(child)
    }

    /**
     * Unwraps nested ContextWrappers recursively until it reaches an Activity; any other kind of
     * context ends with null.
     */
    private fun findActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        return if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else {
            null
        }
    }

    /**
     * Climbs to the topmost ViewGroup ancestor of mediaView and looks up android.R.id.content
     * there, so it returns null while the view is not attached under such a view.
     */
    private fun findContentView(): ViewGroup? {
        var top = mediaView as ViewGroup
        while (top.parent != null && top.parent is ViewGroup) {
            top = top.parent as ViewGroup
        }
        return top.findViewById(android.R.id.content)
    }

    /**
     * Returns the cached container if there is one; otherwise reuses a FrameLayout already
     * carrying CONTENT_VIEW_ID, or creates one. The container is not attached here;
     * ensureContainerOnTop does that.
     */
    private fun createFullscreenContainer(context: Context): ViewGroup {
        fullscreenContainer?.let {
            return it
        }
        if (contentRoot == null) {
            contentRoot = findContentView()
        }
        val view: View? = contentRoot?.findViewById(CONTENT_VIEW_ID)
        val container: FrameLayout
        if (view is FrameLayout) {
            container = view
            fullscreenContainer = container
        } else {
            container = FrameLayout(context)
            fullscreenContainer = container
            container.id = CONTENT_VIEW_ID
        }
        return container
    }

    /**
     * Keeps the container as the last child of the content root so it draws above its siblings;
     * without a content root nothing happens.
     */
    private fun ensureContainerOnTop() {
        val root = contentRoot ?: return
        // Already on top
        if (root.getChildAt(root.childCount - 1) == fullscreenContainer) {
            return
        }
        fullscreenContainer?.let { container ->
            detachFromParent(container)
            // Detaching first avoids the exception addView throws for a view that still has a
            // parent.
            root.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * -1 never counts as a change; with no Activity, portrait is assumed as the current request,
     * so asking for portrait does nothing.
     */
    private fun isOrientationChange(orientation: Int): Boolean {
        val activityOrientation = findActivity(context)?.requestedOrientation
            ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return orientation != -1 && orientation != activityOrientation
    }

    /**
     * false gives portrait and true gives landscape; enterFullscreen passes
     * isOrientationEventEnabled, and exitFullscreen passes false.
     */
    private fun getOrientation(auto: Boolean): Int {
        return if (false == auto) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun setOrientation(orientation: Int) {
        findActivity(context)?.requestedOrientation = orientation
    }

    /**
     * Order matters: the container is made ready and put on top, the old parent is frozen and
     * emptied, orientation and window state are saved and changed, and only then is the view added
     * and immersive mode applied.
     */
    fun enterFullscreen(videoView: VideoMediaView, isOrientationEventEnabled: Boolean) {
        createFullscreenContainer(context)
        ensureContainerOnTop()
        videoView.parentLayout.apply {
            val params = layoutParams
            // Pins the parent layout to its current pixel size so it keeps that size after its
            // children are removed.
            params.height = height
            params.width = width
            layoutParams = params
            // Removes the video view, along with any siblings, so it can be added to the
            // fullscreen container.
            removeAllViews()
        }
        fullscreen = true
        getOrientation(isOrientationEventEnabled).let { orientation ->
            if (isOrientationChange(orientation)) {
                setOrientation(orientation)
            }
        }
        findActivity(context)?.window?.apply {
            attributes?.let { attrs ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Saved only on P and later, so on older versions savedCutoutMode stays 0.
                    savedCutoutMode = attrs.layoutInDisplayCutoutMode
                    attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The old color is saved before being made transparent; exitFullscreen also restores
            // it only on M and later.
            savedStatusBarColor = findActivity(context)?.window?.statusBarColor
            findActivity(context)?.window?.statusBarColor = Color.TRANSPARENT
        }

        findActivity(context)?.window?.apply {
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        fullscreenView = videoView
        fullscreenContainer?.visibility = View.VISIBLE
        fullscreenContainer?.addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Captured after the view has moved but before applyImmersed, so exitFullscreen gets back
        // the pre-immersive flags.
        savedSystemUiVisibility = findActivity(context)?.window?.decorView?.systemUiVisibility

        MediaImmersedUtils.applyImmersed(findActivity(context))
    }

    /**
     * need reload or not
     */
    override fun needsReload(params: Map<String, Any>): Boolean {
        // Any resolution key forces a reload, on top of the base class's rules.
        return super.needsReload(params) || params.containsKey("resolution")
    }

    /**
     * Compares the string with each Resolution's name for VideoRef.TYPE_VIDEO and takes the first
     * match; null or no match gives Standard.
     */
    fun parseResolution(resolution: String?): Resolution {

        return Resolution.values().firstOrNull { r ->
            TextUtils.equals(resolution, r.toString(VideoRef.TYPE_VIDEO))
        } ?: Resolution.Standard
    }
}
