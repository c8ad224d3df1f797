/*
 * Puts a video player on Lynx pages as a UI element. The view it creates is a
 * CommonVideoPlayBoxView, and nearly every prop setter and UI method logs the call and passes it
 * on to that view. Props arrive through the props setter and methods through the method invoker,
 * while the Lynx lifecycle hooks call the view's reset, attach and cover hooks. Events flow back
 * the other way: the view reports to an inner emitter, which wraps each report in a
 * LynxDetailEvent tagged with this element's sign and hands it to the Lynx event emitter.
 */
package com.lm.components.lynx.view.videodocker

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.utils.Utils
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView
import com.zenlafen.tasm.event.LynxDetailEvent
import org.json.JSONObject

/**
 * Each forwarding call casts mView to CommonVideoPlayBoxView, and the cast holds for views made
 * here because both createView overloads return that type.
 */
class LynxCommonVideo : UISimpleView<View>, IVideoController {


    /**
     * Last radius passed to the view. It starts at 0f, so setBorderRadius skips a first request
     * for radius 0 as unchanged.
     */
    private var cornerRadius = 0f;

    constructor(context: LynxContext?, param: String?) : super(context, param) {
    }

    override fun onLayoutUpdated() {
        super.onLayoutUpdated()
    }

    /**
     * Tearing the element down makes the same unregisterCover call as releasePlayer, after the
     * base class has run its own teardown.
     */
    override fun destroy() {
        super.destroy()
        HLog.info(TAG, "destroy")
        (mView as CommonVideoPlayBoxView).unregisterCover()
    }

    /**
     * The view is reset through onReset only after the base class has finished its own setup.
     */
    override fun initialize() {
        super.initialize()
        HLog.info(TAG, "initialize")
        (mView as CommonVideoPlayBoxView).onReset()
    }

    /**
     * This runs after props are updated, so onAttach can be called many times over the element's
     * life, once per update.
     */
    override fun onPropsUpdated() {
        super.onPropsUpdated()
        HLog.info(TAG, "onPropsUpdated")
        (mView as CommonVideoPlayBoxView).onAttach()
    }

    /**
     * Page playback methods map onto the view's hooks. pause calls onHide and play calls onShow;
     * below, replay calls onRecycle and stop calls onDetach.
     */
    @LynxUIMethod
    fun pause() {
        HLog.info(TAG, "LynxUIMethod: pause")
        (mView as CommonVideoPlayBoxView).onHide()
    }

    @LynxUIMethod
    fun play() {
        HLog.info(TAG, "LynxUIMethod: play")
        (mView as CommonVideoPlayBoxView).onShow()
    }

    /**
     * Makes the same unregisterCover call as destroy but leaves the element in place.
     */
    @LynxUIMethod
    fun releasePlayer() {
        HLog.info(TAG, "releasePlayer")
        (mView as CommonVideoPlayBoxView).unregisterCover()
    }

    @LynxUIMethod
    fun replay() {
        HLog.info(TAG, "LynxUIMethod: replay")
        (mView as CommonVideoPlayBoxView).onRecycle()
    }

    @LynxUIMethod
    fun stop() {
        HLog.info(TAG, "LynxUIMethod: stop")
        (mView as CommonVideoPlayBoxView).onDetach()
    }

    @LynxProp(name = "enabled")
    override fun setPlayerEnabled(enable: Boolean) {
        (mView as CommonVideoPlayBoxView).setPlayerEnabled(enable)
    }

    /**
     * Used when no type parameter is given. It builds the standard play box from
     * VideoDockerInitializer's factory. Its lifecycle owner is the Lynx context's Android context
     * when that context is a LifecycleOwner, otherwise null. The play box gets its own new event
     * emitter.
     */
    override fun createView(context: Context): CommonVideoPlayBoxView {
        HLog.info(TAG, "createView")
        val playBox = VideoDockerInitializer.getBaseGUIEntries().factory.playBox.invoke(context)
        playBox.lifecycleOwner = getLynxContext().context as? LifecycleOwner
        playBox.reporter = InternalVideoEventEmitter()
        return playBox
    }

    /**
     * Chooses the player by the element's tag param. "lv-simple-video" gets the simple play box.
     * "lv-video", "lm-video" and any other value, null included, get the standard play box set up
     * as in the overload above. Example: "foo" matches neither check and falls through to the last
     * block, with the same result as "lm-video".
     */
    override fun createView(context: Context, param: Any?): CommonVideoPlayBoxView {
        HLog.info(TAG, "createView with param = $param")
        if (param == "lv-video" || param == "lm-video") {
            val playBox = VideoDockerInitializer.getBaseGUIEntries().factory.playBox.invoke(context)
            playBox.lifecycleOwner = getLynxContext().context as? LifecycleOwner
            playBox.reporter = InternalVideoEventEmitter()
            return playBox
        }
        if (param == "lv-simple-video") {
            // the simple player is not bound to a lifecycle owner
            val playBox = VideoDockerInitializer.getBaseGUIEntries().factory.simplePlayBox.invoke(context)
            playBox.reporter = InternalVideoEventEmitter()
            return playBox
        }
        val playBox = VideoDockerInitializer.getBaseGUIEntries().factory.playBox.invoke(context)
        playBox.lifecycleOwner = getLynxContext().context as? LifecycleOwner
        playBox.reporter = InternalVideoEventEmitter()
        return playBox
    }

    @LynxProp(name = "disable-loading")
    override fun disableLoading(disable: Boolean) {
        HLog.info(TAG, "disableLoading: $disable")
        (mView as CommonVideoPlayBoxView).disableLoading(disable)
    }

    /**
     * Runs the interface's seekToTime first, then hands the time to the view's setInitTime2. Both
     * seek and the "__control" seek command end up here.
     */
    override fun seekToTime(i: Int) {
        super.seekToTime(i)
        (mView as CommonVideoPlayBoxView).setInitTime2(i)
    }

    /**
     * The callback is passed to the view unchanged; this method never calls it itself.
     */
    @LynxUIMethod
    override fun getCurrentPlayTime(callback: Callback?) {
        HLog.info(TAG, "getCurrentPlayTime")
        (mView as CommonVideoPlayBoxView).getCurrentPlayTime(callback)
    }

    @LynxProp(name = "loading-white")
    override fun loadingWhite(loadingWhite: Boolean) {
        HLog.info(TAG, "loadingWhite: $loadingWhite")
        (mView as CommonVideoPlayBoxView).loadingWhite(loadingWhite)
    }


    /**
     * Seeks only when params has "time"; a map without it does nothing. Example: {time: 3000}
     * calls seekToTime(3000).
     */
    @LynxUIMethod
    fun seek(params: ReadableMap) {
        HLog.info(TAG, "LynxUIMethod: seek")
        if (params.hasKey("time")) {
            seekToTime(params.getInt("time"))
        }
    }

    @LynxProp(name = "accent-color")
    override fun setAccentColor(color: String?) {
        HLog.info(TAG, "setAccentColor: $color")
        (mView as CommonVideoPlayBoxView).setAccentColor(color)
    }

    @LynxProp(name = "autolifecycle")
    override fun setAutoLifecycle(autoLifecycle: Boolean) {
        HLog.info(TAG, "setAutoLifecycle: $autoLifecycle")
        (mView as CommonVideoPlayBoxView).setAutoLifecycle(autoLifecycle)
    }

    @LynxProp(name = "autoplay")
    override fun setAutoPlay(autoPlay: Boolean) {
        HLog.info(TAG, "setAutoPlay: $autoPlay")
        (mView as CommonVideoPlayBoxView).setAutoPlay(autoPlay)
    }

    @LynxProp(name = "background-color")
    override fun setBackGroundColor(color: Int) {
        HLog.info(TAG, "backGroundColor: $color")
        (mView as CommonVideoPlayBoxView).setBackGroundColor(color)
    }

    /**
     * Not a prop; onBorderRadiusUpdated calls it. An equal radius returns early, so the view is
     * touched only on a change. Example: 8f sent twice reaches the view once.
     */
    override fun setBorderRadius(radius: Float) {
        HLog.info(TAG, "setBorderRadius: $radius")
        if (cornerRadius == radius) return
        cornerRadius = radius
        (mView as CommonVideoPlayBoxView).setBorderRadius(radius)
    }

    @LynxProp(name = "show-bottom-play-icon")
    override fun setBottomPlayIconVisibility(visible: Boolean) {
        HLog.info(TAG, "setBottomPlayIconVisibility: $visible")
        (mView as CommonVideoPlayBoxView).setBottomPlayIconVisibility(visible)
    }

    @LynxProp(name = "is-playtime-callback-enable")
    override fun setCallbackPlaytimeEnabled(enable: Boolean) {
        HLog.info(TAG, "setCallbackPlaytimeEnabled: $enable")
        (mView as CommonVideoPlayBoxView).setCallbackPlaytimeEnabled(enable)
    }

    @LynxProp(name = "ctrlbar-mode")
    override fun setControlBarMode(mode: String?) {
        HLog.info(TAG, "setControlBarMode: $mode")
        (mView as CommonVideoPlayBoxView).setControlBarMode(mode)
    }

    @LynxProp(name = "display-mode")
    override fun setDisplayMode(displayMode: Int) {
        HLog.info(TAG, "setDisplayMode: $displayMode")
        (mView as CommonVideoPlayBoxView).setDisplayMode(displayMode)
    }

    @LynxProp(name = "dynamic-cover-id")
    fun setDynamicCoverId(coverId: String?) {
        HLog.info(TAG, "setDynamicCoverId: $coverId")
        (mView as CommonVideoPlayBoxView).setDynamicCoverId(coverId)
    }

    @LynxProp(name = "enter-from")
    override fun setEnterFrom(enterFrom: String) {
        HLog.info(TAG, "setEnterFrom: $enterFrom")
        (mView as CommonVideoPlayBoxView).setEnterFrom(enterFrom)
    }

    @LynxProp(name = "fullscreen")
    override fun setFullScreen(fullScreen: Boolean) {
        HLog.info(TAG, "setFullScreen: $fullScreen")
        (mView as CommonVideoPlayBoxView).setFullScreen(fullScreen)
    }

    @LynxProp(name = "full-screen-icon-mode")
    override fun setFullScreenIconMode(mode: String) {
        HLog.info(TAG, "setFullScreenIconMode: $mode")
        (mView as CommonVideoPlayBoxView).setFullScreenIconMode(mode)
    }

    @LynxProp(name = "show-full-screen-icon")
    override fun setFullScreenVisibility(visible: Boolean) {
        HLog.info(TAG, "setFullScreenVisibility: $visible")
        (mView as CommonVideoPlayBoxView).setFullScreenVisibility(visible)
    }

    @LynxProp(name = "initprogress")
    override fun setInitProgress(progress: Float) {
        HLog.info(TAG, "setInitProgress $progress")
        (mView as CommonVideoPlayBoxView).setInitProgress(progress)
    }

    @LynxProp(name = "inittime")
    override fun setInitTime(time: Int) {
        HLog.info(TAG, "setInitTime: $time")
        (mView as CommonVideoPlayBoxView).setInitTime(time)
    }

    @LynxProp(name = "show-main-play-icon")
    override fun setMainPlayIconVisibility(visible: Boolean) {
        HLog.info(TAG, "setMainPlayIconVisibility: $visible")
        (mView as CommonVideoPlayBoxView).setMainPlayIconVisibility(visible)
    }

    @LynxProp(name = "muted")
    override fun setMuted(mute: Boolean) {
        HLog.info(TAG, "setMuted: $mute")
        (mView as CommonVideoPlayBoxView).setMuted(mute)
    }

    //封面图片
    @LynxProp(name = "poster")
    override fun setPosterUrl(url: String?) {
        HLog.info(TAG, "setPosterUrl: $url")
        (mView as CommonVideoPlayBoxView).setPosterUrl(url)
    }

    @LynxProp(name = "preempt")
    override fun setPreempt(preempt: Boolean) {
        HLog.info(TAG, "setPreempt: $preempt")
        (mView as CommonVideoPlayBoxView).setPreempt(preempt)
    }

    @LynxProp(name = "preload-list")
    override fun setPreloadList(list: ReadableArray) {
        HLog.info(TAG, "setPreloadList: ${list.size()}")
        (mView as CommonVideoPlayBoxView).setPreloadList(list)
    }

    @LynxProp(name = "repeat")
    override fun setRepeat(repeat: Boolean) {
        HLog.info(TAG, "setRepeat: $repeat")
        (mView as CommonVideoPlayBoxView).setRepeat(repeat)
    }

    @LynxProp(name = "reuse-player")
    override fun setReusePlayer(reuse: Boolean) {
        HLog.info(TAG, "setReusePlayer: $reuse")
        (mView as CommonVideoPlayBoxView).setReusePlayer(reuse)
    }

    @LynxProp(name = "scene-id")
    override fun setSceneId(sceneId: String) {
        HLog.info(TAG, "setSceneId: $sceneId")
        (mView as CommonVideoPlayBoxView).setSceneId(sceneId)
    }

    @LynxProp(name = "show-seekbar")
    override fun setSeekBarVisibility(visible: Boolean) {
        HLog.info(TAG, "setSeekBarVisibility: $visible")
        (mView as CommonVideoPlayBoxView).setSeekBarVisibility(visible)
    }

    @LynxProp(name = "speed")
    override fun setSpeed(speed: Float) {
        HLog.info(TAG, "setSpeed: $speed")
        (mView as CommonVideoPlayBoxView).setSpeed(speed)
    }

    @LynxProp(name = "show-speed-icon")
    override fun setSpeedVisibility(visible: Boolean) {
        HLog.info(TAG, "setSpeedVisibility: $visible")
        (mView as CommonVideoPlayBoxView).setSpeedVisibility(visible)
    }

    @LynxProp(name = "url")
    override fun setUrl(url: String?) {
        HLog.info(TAG, "setUrl: $url")
        (mView as CommonVideoPlayBoxView).setUrl(url)
    }

    @LynxProp(name = "url-with-key")
    override fun setUrlWithKey(urlWithKey: ReadableMap?) {
        HLog.info(TAG, "setUrlWithKey: $urlWithKey")
        (mView as CommonVideoPlayBoxView).setUrlWithKey(urlWithKey)
    }

    @LynxProp(name = "video-model")
    override fun setVideoModel(model: String?) {
        HLog.info(TAG, "setVideoModel: $model")
        (mView as CommonVideoPlayBoxView).setVideoModel(model)
    }

    @LynxProp(name = "video-uuid")
    override fun setVideoUuid(uuid: String?) {
        HLog.info(TAG, "setVideoUuid: $uuid")
        (mView as CommonVideoPlayBoxView).setVideoUuid(uuid)
    }

    @LynxProp(name = "withcache")
    override fun setWithCache(withCache: Boolean) {
        HLog.info(TAG, "setWithCache: $withCache")
        (mView as CommonVideoPlayBoxView).setWithCache(withCache)
    }

    @LynxProp(name = "with-credentials")
    override fun setWithCredentials(withCredentials: Boolean) {
        HLog.info(TAG, "setWithCredentials: $withCredentials")
        (mView as CommonVideoPlayBoxView).setWithCredentials(withCredentials)
    }

    /**
     * Takes the view's reports and turns each into a Lynx custom event. As an inner class it can
     * reach this element's sign and lynxContext. The event name and detail keys chosen in each
     * method are exactly what reaches the page, so renaming one changes what the page receives.
     */
    private inner class InternalVideoEventEmitter : IVideoEventEmitter {
        override fun emitMutedChange(manual: Boolean) {
            sendEvent("play", mapOf("manual" to manual))
        }

        override fun emitUrlChange(state: String) {
            sendEvent("loading", mapOf("state" to state))
        }

        override fun emitPlay() {
            sendEvent("videotap")
        }

        override fun emitPause() {
            sendEvent("doubletap")
        }

         override fun emitEnd() {
            sendEvent("ended")
        }

        override fun emitReady() {
            sendEvent("speedtap")
        }

        override fun emitVolumeChange(volume: Float) {
            sendEvent("speedchange", mapOf("speed" to volume))
        }

        override fun emitBufferProgress(progress: Int) {
            sendEvent("barseekstart", mapOf("seek_time" to progress))
        }

        override fun emitRateChange(rate: Int) {
            sendEvent("barseek", mapOf("seek_time" to rate))
        }

        override fun emitSeek(manual: Int) {
            sendEvent("barseekend", mapOf("seek_time" to manual))
        }

        override fun emitBufferingState(isBuffering: Int) {
            sendEvent("audiodetect", mapOf("hasAudio" to isBuffering))
        }

        /**
         * Either value may be null, and the null is still added as a detail.
         */
        override fun emitError(code: Int?, msg: String?) {
            sendEvent("error", mapOf("error_code" to code,"error_msg" to msg))
        }

      /**
       * The flag is sent as a number, not a boolean: true becomes is_full_screen = 1 and false
       * becomes 0.
       */
      override  fun emitFullScreenChange(manual: Boolean) {
            sendEvent("fullscreen", mapOf("is_full_screen" to if (manual) 1 else 0))
        }

        /**
         * Sizes arrive in pixels and are converted with Utils.pxToDp, so both the log and the
         * event carry dp values. Each of the four values is converted twice, once for the log and
         * once for the event.
         */
        override fun emitViewport(width: Int, height: Int, left: Int, top: Int) {
            HLog.info(TAG,
                "bindVideoSizeChange, width: ${Utils.pxToDp(lynxContext, width)}, height: ${Utils.pxToDp(lynxContext, height)}, left: ${Utils.pxToDp(lynxContext, left)}, top: ${Utils.pxToDp(lynxContext, top)}"
            )
            sendEvent(
                "videosizechange",
                mapOf(
                    "video_area_width" to Utils.pxToDp(lynxContext, width),
                    "video_area_height" to Utils.pxToDp(lynxContext, height),
                    "video_area_left" to Utils.pxToDp(lynxContext, left),
                    "video_area_top" to Utils.pxToDp(lynxContext, top)

                )
            )
        }

        override fun emitProgress(progress: Int) {
            sendEvent("progress", mapOf("play_time" to progress))
        }

        override fun emitLoopChange(isLoop: Boolean) {
            sendEvent("pause", mapOf("manual" to isLoop))
        }

        override fun emitPlayTime(isLoop: Long) {
            sendEvent("playtime", mapOf("play_time" to isLoop))
        }

        override fun emitStatus(mode: String) {
            sendEvent("ctrlbarmode", mapOf("mode" to mode))
        }

        /**
         * Builds one LynxDetailEvent tagged with this element's sign and copies every params entry
         * into it as a detail. With null params the event carries no details. When lynxContext or
         * its eventEmitter is null, the event is dropped without any error.
         */
        private fun sendEvent(name: String, params: Map<String, Any?>? = null) {
            HLog.info(TAG,"eventEmitter: $name  $params")
            (lynxContext?.eventEmitter)?.apply {
                val event = LynxDetailEvent(sign, name)
                if (params != null) {
                    for ((key, value) in params) {
                        event.addDetail(key, value);
                    }
                }
                sendCustomEvent(event)
            }
        }
    }


    companion object {
        const val TAG = "LynxCommonVideo"
    }

    /**
     * Encodes a playback command in one prop string that must split into exactly three parts on
     * "_*_". The first part names the command; for seek, the second part is a JSON object read for
     * "time". Example: "seek_*_{"time":5000}_*_x" gives three parts and seeks to 5000, while
     * "play_*_x" gives two parts and is ignored.
     */
    @LynxProp(name = "__control")
    fun setControl(control: String) {
        HLog.info(TAG, "setControl: $control")
         // runCatching swallows anything thrown, such as a JSONException when the seek part is not
         // valid JSON. Because runCatching is inline, the return below leaves setControl itself.
         runCatching {
            val parts = control.split("_*_")
            if (parts.size != 3) {
                return
            }
            val layer = parts[0]
            // A command that matches no branch does nothing.
            when (layer) {
                "play" -> {
                    play()
                }

                "pause" -> {
                    pause()
                }

                "replay" -> {
                    replay()
                }

                "stop" -> {
                    stop()
                }

                "seek" -> {
                    // optInt returns 0 when "time" is missing or not a number, so such a seek goes
                    // to 0.
                    val seekTime = JSONObject(parts[1]).optInt("time")
                    seekToTime(seekTime)
                }
            }
        }
    }

    /**
     * Only the first entry of the background's border-radius array is used, and the view gets that
     * single value. Nothing is passed on when the background or its array is missing or empty.
     */
    override fun onBorderRadiusUpdated(index: Int) {
        super.onBorderRadiusUpdated(index)
        HLog.info(TAG, "onBorderRadiusUpdated: $index")
        lynxBackground?.borderRadius?.array?.getOrNull(0)?.let { setBorderRadius(it) }
    }

}
