/*
 * Controls a video player view. The lifecycle hooks (show, hide, detach, recycle), seekToTime and
 * setInitTime3 have empty default bodies, so implementers may skip them. Every other member is
 * abstract and must be supplied: sources (URL, video model, keyed URL, preload list), playback
 * flags such as autoplay, repeat, mute and speed, and visibility and look of the UI parts.
 * getCurrentPlayTime returns nothing and hands its result to a bridge Callback.
 */
package com.lm.components.lynx.view.videodocker

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap

interface IVideoController {
    fun onShow(){

    }

    fun onHide(){

    }

    fun onDetach(){

    }

    fun onRecycle(){

    }

    /**
     * The default does nothing, so seeking works only where an implementer overrides this.
     */
    fun seekToTime(i: Int){

    }

    fun setInitTime3(it: Int){

    }

    fun setCallbackPlaytimeEnabled(callbackPlaytimeEnabled: Boolean)

    fun setSpeedVisibility(visibility: Boolean)

    fun setSpeed(speed: Float)

    fun setPreempt(preempt: Boolean)

    fun setPlayerEnabled(playerEnabled: Boolean)

    fun setBottomPlayIconVisibility(bottomPlayIconVisibility: Boolean)

    fun setFullScreenIconMode(mode: String)

    fun setControlBarMode(mode: String?)

    fun setAccentColor(color: String?)

    fun setSeekBarVisibility(seekBarVisibility: Boolean)

    fun setInitProgress(initProgress: Float)

    /**
     * The value is delivered through the callback, which may be null.
     */
    fun getCurrentPlayTime(callback: Callback?)

    fun setBorderRadius(radius: Float)

    fun setBackGroundColor(backgroundColor: Int)

    fun setDisplayMode(displayMode: Int)

    fun disableLoading(disableLoading: Boolean)

    fun setMainPlayIconVisibility(mainPlayIconVisibility: Boolean)

    fun setWithCache(withCache: Boolean)

    fun setRepeat(isRepeat: Boolean)

    fun setWithCredentials(withCredentials: Boolean)

    fun setPosterUrl(posterUrl: String?)

    fun setUrl(url: String?)

    fun setVideoModel(videoModel: String?)

    /**
     * Takes the bridge's ReadableMap, which may be null.
     */
    fun setUrlWithKey(urlWithKey: ReadableMap?)

    fun setReusePlayer(reusePlayer: Boolean)

    fun setSceneId(sceneId: String)

    fun setVideoUuid(videoUuid: String?)

    fun setFullScreenVisibility(fullScreenVisibility: Boolean)

    fun setInitTime(currentConfig: Int)

    fun setPreloadList(preloadList: ReadableArray)

    fun setEnterFrom(enterFrom: String)

    fun setFullScreen(fullScreen: Boolean)

    fun setAutoPlay(autoPlay: Boolean)

    fun setMuted(isMuted: Boolean)

    fun setAutoLifecycle(autoLifecycle: Boolean)

    fun loadingWhite(whiteLoadingIcon: Boolean)
}
