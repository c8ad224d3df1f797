/*
 * Shows a loading spinner, a retry control and a network-speed line over the video, driven by
 * player events. The constructor registers the event types in listenedEvents, which
 * listenVideoEvents returns, and handleVideoEvent routes each type to scheduleLoading, showLoading
 * or hideLoading. A WeakHandler on the main looper carries two messages: MSG_LOADING, a delayed
 * show, and MSG_SPEED, a speed refresh that reposts itself every 500 ms. The flags released and
 * initialBufferPending are shared between handlers and gate when the spinner may appear. The view
 * is built lazily in onViewCreated; until then, updates only send LoadingStateLayerEvent.
 */
package com.bytedance.meta.layer.loading

import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import com.bytedance.common.utility.UIUtils
import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.meta.layer.event.LoadingStateLayerEvent
import com.bytedance.meta.layer.event.MetaLayerEvent
import com.ralmedor.and.R
import com.ss.android.layerplayer.command.CommandType
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.FullScreenChangeEvent
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.event.PlayErrorEvent
import com.ss.android.layerplayer.event.PlayStatusExceptionEvent
import com.ss.android.layerplayer.layer.ILayerStateInquirer
import com.ss.android.layerplayer.layer.StatelessConfigLayer

open class VideoLoadingLayer : StatelessConfigLayer<VideoLoadingLayerConfig>(),
    WeakHandler.IHandler {
    /**
     * Built once in onViewCreated and null before that; every UI update checks it first, so early
     * events change no views.
     */
    @JvmField
    var loadingLayout: VideoLoadingLayout? = null
    //是否隐藏loading中的网速
    private var speedHidden = false

    /**
     * Cleared on try-play; on play-prepared, a true value hides the loading and resets it.
     */
    private var loadingPending = false

    /**
     * Holds the last value given to showLoading, updated only once the layout exists.
     */
    private var isLoading = false

    /**
     * Set on VIDEO_RELEASE and reset in onTryPlay; while true, showLoading(true) still sends the
     * state event but neither shows the spinner nor starts the speed loop.
     */
    private var released = false

    //视频播放一开始，loading是否显示
    private var initialBufferPending = false

    /**
     * Posts to the main looper and hands messages back to handleMsg through this layer's IHandler
     * implementation.
     */
    private val handler = WeakHandler(Looper.getMainLooper(), this)

    /**
     * Wall-clock millis of the last try-play, -1 before any; BUFFER_START compares the time since
     * it with delayMillis.
     */
    private var tryPlayTime = -1L

    @JvmField
    var listenedEvents: ArrayList<Enum<*>> = arrayListOf()

    /**
     * MSG_LOADING triggers a delayed showLoading(true); MSG_SPEED refreshes the speed text.
     */
    companion object {
        private const val MSG_LOADING = 2001

        //速度显示
        private const val MSG_SPEED = 2002

    }

    /**
     * Fills listenedEvents in the constructor, so the list is complete before any caller reads it.
     */
    init {
        registerEvents()
    }

    override fun listenVideoEvents(): ArrayList<Enum<*>> {
        return listenedEvents
    }

    private fun hideLoading() {
        showLoading(false)
        setErrorVisible(false)
    }

    private fun hasLayout() = loadingLayout != null

    /**
     * -1 is MATCH_PARENT, so the layer fills its container in both directions.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams? {
        return ViewGroup.LayoutParams(-1, -1)
    }

    override fun getLayoutRes() = R.layout.gh

    /**
     * Empty inquirer offered to the framework, keyed by the LoadingStateInquirer class.
     */
    private val stateInquirer = object : LoadingStateInquirer {}
    override fun offerLayerStateInquirer(): Pair<Class<out ILayerStateInquirer>, ILayerStateInquirer> {
        return LoadingStateInquirer::class.java to stateInquirer
    }

    override fun getConfigClass(): Class<out VideoLoadingLayerConfig>? {
        return VideoLoadingLayerConfig::class.java
    }

    /**
     * Stamps the try-play time, clears released, arms initialBufferPending, and then schedules the
     * loading display.
     */
    private fun onTryPlay() {
        tryPlayTime = System.currentTimeMillis()
        released = false
        initialBufferPending = true
        val bizModel = getBusinessModel()
        val businessModel = bizModel?.c()
        // Becomes true only when c() returns non-null and its t() is true; otherwise speed text is
        // shown as allowed.
        speedHidden = businessModel != null && businessModel != null && businessModel.t()
        scheduleLoading()
    }

    /**
     * With the default delayMillis of 600, the spinner appears 600 ms later unless cancelled; a
     * value of 0 shows it at once, and a negative value does nothing.
     */
    fun scheduleLoading() {
        val loadingDelay = config?.delayMillis ?: 0L
        if (loadingDelay > 0) {
            // Removing first restarts the delay on repeated calls, so at most one MSG_LOADING
            // waits in the queue.
            handler.removeMessages(MSG_LOADING)
            handler.sendEmptyMessageDelayed(MSG_LOADING, loadingDelay)
        } else if (loadingDelay == 0L) {
            showLoading(true)
        }
    }

    private fun registerEvents() {
        listenedEvents.apply {
            //播放开始
            add(BasicEventType.BASIC_EVENT_RENDER_START)
            //停止播放
            add(BasicEventType.BASIC_EVENT_VIDEO_RELEASE)
            //视频卡顿开始
            add(BasicEventType.BASIC_EVENT_BUFFER_START)
            //视频缓冲结束，重新开始播放
            add(BasicEventType.BASIC_EVENT_BUFFER_END)
            //界面全屏改变
            add(BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE)
            //视频播放开始准备
            add(BasicEventType.BASIC_EVENT_PLAY_PREPARED)
            //播放器异常事件
            add(BasicEventType.BASIC_EVENT_PLAY_ERROR)
            //开始播放任务
            add(BasicEventType.BASIC_EVENT_TRY_PLAY)
            //播放失败
            add(BasicEventType.BASIC_EVENT_VIDEO_LOAD_ERROR)
            //快进快退时隐藏loading
            add(MetaLayerEvent.VIDEO_LAYER_EVENT_GES_FAST_FORWARD_OR_REWIND_LOADINGLAYER)
            //广告事件
            add(MetaLayerEvent.VIDEO_LOADING_IS_AD_EVENT)
            add(MetaLayerEvent.BASIC_EVENT_SHOW_FINISH_PAGE)
            add(BasicEventType.BASIC_EVENT_STREAM_CHANGED)
            add(MetaLayerEvent.TYPE_HIDE_COMMON_TIPS)
            add(BasicEventType.BASIC_EVENT_REPLAY)
            add(MetaLayerEvent.FRONT_PATCH_AD_START_PLAY)
            //重新加载视频页
            add(MetaLayerEvent.VIDEO_LAYER_RELOAD_PAGE)

            //播放异常事件
            add(BasicEventType.BASIC_EVENT_PLAY_STATUS_EXCEPTION)
        }
    }

    /**
     * Broadcasts the loading state to other layers as a LoadingStateLayerEvent.
     */
    private fun sendLoadingState(isLoading: Boolean) {
        sendLayerEvent(LoadingStateLayerEvent(isLoading))
    }

    /**
     * Does nothing before the layout exists.
     */
    protected fun setErrorVisible(visible: Boolean) {
        if (hasLayout()) {
            loadingLayout?.let {
                it.setRetryShown(visible)
            }
        }
    }

    /**
     * The layout is built once; if config or context is missing, nothing is created and a later
     * call tries again.
     */
    override fun onViewCreated(rootContainer: View) {
        super.onViewCreated(rootContainer)
        if (loadingLayout == null) {
            config?.let { config ->
                getContext()?.let { context ->
                    loadingLayout = VideoLoadingLayout(
                        config,
                        context,
                        rootContainer as ViewGroup
                    ).apply {
                        setLoadingUIListener(object : VideoLoadingLayout.LoadingUIListener {
                            override fun onBack() {
                                execCommand(CommandType.VIDEO_HOST_CMD_EXIT_FULLSCREEN)
                            }

                            // Hides retry, re-arms the delayed spinner and then asks the host to
                            // replay.
                            override fun onRetry() {
                                setErrorVisible(false)
                                scheduleLoading()
                                execCommand(CommandType.VIDEO_HOST_CMD_REPLAY)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Always makes the layer visible and sends the state event, even without a layout; only the
     * spinner and timers depend on it.
     */
    protected fun showLoading(loading: Boolean) {
        toggleVisible(true)
        sendLoadingState(loading)
        if (hasLayout()) {
            loadingLayout?.let {
                this@VideoLoadingLayer.isLoading = loading

                if (!loading) {
                    it.showLoading(false)

                    // Hiding cancels both a waiting delayed show and the speed loop, so a queued
                    // MSG_LOADING cannot bring the spinner back.
                    handler.removeMessages(MSG_LOADING)
                    handler.removeMessages(MSG_SPEED)
                } else if (!released) {
                    if (config?.isSpeedEnabled == true) {
                        // Starts the speed loop at once; handleMsg then reposts it every 500 ms
                        // until a hide removes it.
                        handler.sendEmptyMessage(MSG_SPEED)
                    }
                    it.showLoading(true)
                }
            }
        }
    }

    override fun handleMsg(msg: Message?) {
        val what = msg?.what
        if (what == MSG_LOADING) {
            showLoading(true)
        } else if (what == MSG_SPEED) {
            if (hasLayout()) {
                val bytes = config?.speedBytes ?: -1L
                loadingLayout?.let { it.setSpeedText(buildSpeedText(bytes)) }
            }
            // Reposts even without a layout; the loop ends only through removeMessages in
            // showLoading(false).
            handler.sendEmptyMessageDelayed(MSG_SPEED, 500L)
        }
    }

    /**
     * Returns empty text when bytes is negative, speed is disabled or speedHidden is set, so the
     * default speedBytes of -1 always yields empty text. Values under 1024 use the byte format;
     * larger ones are divided into kilobytes.
     */
    private fun buildSpeedText(bytes: Long): SpannableString {
        if (bytes < 0 || config?.isSpeedEnabled != true || speedHidden) {
            return SpannableString.valueOf("")
        } else {
            val text: SpannableString
            text = if (bytes < 1024) {
                SpannableString(getContext()?.getString(R.string.jnr, bytes))
            } else {
                // Float division keeps the fraction: 1536 bytes gives 1.5.
                val speedKb = bytes / 1024.00f
                SpannableString(getContext()?.getString(R.string.jns, speedKb))
            }
            // Characters 0 to 7 get the first colour at 12dp; from index 8 to the end the text is
            // bold, 14dp and the second colour, and index 7 gets no style.
            text.setSpan(
                ForegroundColorSpan(
                    getContext()?.resources?.getColor(R.color.aav) ?: Color.parseColor("#CCFFFFFF")
                ), 0, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text.setSpan(
                AbsoluteSizeSpan(12, true), 0, 7,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text.setSpan(
                ForegroundColorSpan(
                    getContext()?.resources?.getColor(R.color.aao) ?: Color.parseColor("#FFFFFFFF")
                ), 8, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text.setSpan(
                StyleSpan(Typeface.BOLD), 8, text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text.setSpan(
                AbsoluteSizeSpan(14, true), 8, text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            return text
        }

    }

    /**
     * Every branch ends in super.handleVideoEvent, including the early return for buffering just
     * after a try-play.
     */
    override fun handleVideoEvent(event: LayerEvent): Boolean {
        if (event.getType() == BasicEventType.BASIC_EVENT_BUFFER_START) {
            //视频卡顿开始
            if (initialBufferPending) {
                val loadingDelay = config?.delayMillis ?: 0L
                val tryPlayDuration = System.currentTimeMillis() - tryPlayTime
                // With a delay of 600, a buffer start 400 ms after try-play is ignored and the
                // flag stays armed; one at 700 ms clears it and schedules loading.
                if (tryPlayDuration < loadingDelay) {
                    return super.handleVideoEvent(event)
                } else {
                    initialBufferPending = false
                }
            }
            scheduleLoading()
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_REPLAY) {
            // Hides both the spinner and retry, the same effect as hideLoading.
            showLoading(false)
            setErrorVisible(false)
        }

        else if (event.getType() == MetaLayerEvent.VIDEO_LAYER_RELOAD_PAGE) {
            hideLoading()
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_RENDER_START) {
            hideLoading()
        }

        else if (event.getType() == MetaLayerEvent.BASIC_EVENT_SHOW_FINISH_PAGE) {
            //展示完结页面
            hideLoading()
        }

        else if (event.getType() == MetaLayerEvent.TYPE_HIDE_COMMON_TIPS) {
            //隐藏提示
            hideLoading()
        }

        else if (event.getType() == MetaLayerEvent.FRONT_PATCH_AD_START_PLAY) {
            //前贴广告事件
            hideLoading()
        }
        else if (event.getType() == BasicEventType.BASIC_EVENT_VIDEO_LOAD_ERROR) {
            //播放失败
            scheduleLoading()
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_BUFFER_END) {
            //视频缓冲结束，重新开始播放
            showLoading(false)
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_VIDEO_RELEASE) {
            // Set before hiding, so any later showLoading(true) cannot show the spinner until the
            // next try-play.
            released = true
            hideLoading()
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_PLAY_PREPARED) {
            // Only the delayed show is always cancelled; a spinner already visible stays unless
            // loadingPending is set.
            if (loadingPending) {
                showLoading(false)
                loadingPending = false
            }
            handler.removeMessages(MSG_LOADING)
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_PLAY_ERROR) {
            if (event is PlayErrorEvent) {
                if (event.internalCode == 10408 ||
                    event.internalCode == 50401
                ) {
                    // 这两个错误码不展示错误态
                } else {
                    // Cancels the delayed show so the spinner timer cannot fire after the retry
                    // control appears.
                    handler.removeMessages(MSG_LOADING)
                    setErrorVisible(true)
                }
            }
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_PLAY_STATUS_EXCEPTION) {
            if (event is PlayStatusExceptionEvent) {
                event.status
                // Handled like a play error but with no code filter.
                handler.removeMessages(MSG_LOADING)
                setErrorVisible(true)
            }
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_PLAYER_START_PLAY) {
            setErrorVisible(false)
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_TRY_PLAY) {
            //loading start
            onTryPlay()
            // Reset after onTryPlay, so a new play starts with no pending hide.
            loadingPending = false
        }

        else if (event.getType() == BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE) {
            if (event is FullScreenChangeEvent) {
                val fullScreen = event.isFullScreen

                if (hasLayout()) {
                    loadingLayout?.let {
                        // The back control's flag and its visibility both follow the fullscreen
                        // state.
                        it.backVisible = fullScreen
                        if (!fullScreen) {
                            UIUtils.setViewVisibility(it.fullscreenBackView, View.GONE)
                        } else {
                            UIUtils.setViewVisibility(it.fullscreenBackView, View.VISIBLE)
                        }
                    }
                }
            }
        }

        else if (event.getType() == MetaLayerEvent.VIDEO_LAYER_EVENT_GES_FAST_FORWARD_OR_REWIND_LOADINGLAYER) {
            showLoading(false)
        }

        // The layer never consumes an event itself; the result always comes from the base class.
        return super.handleVideoEvent(event)
    }
}
