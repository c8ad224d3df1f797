/*
 * Forwards video engine callbacks to an IMediaViewDelegate as named events, each with a map of
 * details. Each VideoEngineCallback override calls the superclass method first, logs under TAG and
 * then dispatches one or more events. The two IMediaVideoEngineCallback methods dispatch without
 * logging. Some handlers read the delegate's duration to derive values. The render-start and
 * ready-for-display handlers call the delegate's release before dispatching. A null error or a
 * missing cache key becomes an empty map or an empty string, so listeners always receive a map.
 */
package com.bytedance.lynx.media.listener

import com.bytedance.lynx.media.IMediaViewDelegate
import com.zenlafen.tasm.base.LLog
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoEngineInfoListener
import com.ss.ttvideoengine.VideoEngineInfos
import com.ss.ttvideoengine.utils.Error

// TODO: move event name to common place.
class MediaVideoEngineCallback(
  private val mediaViewDelegate: IMediaViewDelegate
) : VideoEngineCallback, IMediaVideoEngineCallback, VideoEngineInfoListener {

  /**
   * A new empty map is sent so the event still carries a detail object.
   */
  override fun onSeek() {
    mediaViewDelegate.dispatchEvent("seek", HashMap<String, Any>())
  }

  /**
   * The detail is {fullscreen: true} or {fullscreen: false}, passed through as given.
   */
  override fun onFullscreenChanged(fullscreen: Boolean) {
    mediaViewDelegate.dispatchEvent(
        "fullscreenchange",
        mapOf(
            "fullscreen" to fullscreen
        )
    )
  }

  override fun onCompletion(videoEngine: TTVideoEngine?) {
    super.onCompletion(videoEngine)
    LLog.i(TAG, "onCompletion")
    mediaViewDelegate.dispatchEvent("completion", HashMap<String, Any>())
  }

  override fun onPrepare(videoEngine: TTVideoEngine?) {
    super.onPrepare(videoEngine)
    LLog.i(TAG, "onPrepare")
    mediaViewDelegate.dispatchEvent("prepare", HashMap<String, Any>())
  }

  override fun onPrepared(videoEngine: TTVideoEngine?) {
    super.onPrepared(videoEngine)
    LLog.i(TAG, "onPrepared")
    // The engine's prepared callback reaches listeners as canplay, while prepare comes from
    // onPrepare.
    mediaViewDelegate.dispatchEvent("canplay", HashMap<String, Any>())
  }

  override fun onRenderStart(videoEngine: TTVideoEngine?) {
    super.onRenderStart(videoEngine)
    LLog.i(TAG, "onRenderStart")
    // release on the delegate runs before renderstart is dispatched, so listeners receive the
    // event only after that call returns.
    mediaViewDelegate.release()
    mediaViewDelegate.dispatchEvent("renderstart", HashMap<String, Any>())
  }

  override fun onBufferEnd(errorCode: Int) {
    super.onBufferEnd(errorCode)
    LLog.i(TAG, "onBufferEnd $errorCode")
    // errorCode is passed through unchanged under the key code.
    mediaViewDelegate.dispatchEvent("bufferend", mapOf("code" to errorCode))
  }

  override fun onReadyForDisplay(videoEngine: TTVideoEngine?) {
    super.onReadyForDisplay(videoEngine)
    LLog.i(TAG, "onReadyForDisplay")
    mediaViewDelegate.release()
    // One callback sends two events, readyfordisplay first and then firstframe, both with empty
    // maps.
    mediaViewDelegate.dispatchEvent("readyfordisplay", HashMap<String, Any>())
    mediaViewDelegate.dispatchEvent("firstframe", HashMap<String, Any>())
  }

  override fun onVideoStatusException(status: Int) {
    super.onVideoStatusException(status)
    LLog.i(TAG, "onVideoStatusException $status")
    mediaViewDelegate.dispatchEvent(
        "videostatusexception",
        mapOf(
            "status" to status
        )
    )
  }

  override fun onError(error: Error?) {
    super.onError(error)
    // A null error is logged as code -1 with an empty message.
    LLog.i(TAG, "onError ${error?.code ?: -1} ${error?.description ?: ""}")
    // A null error yields an empty detail map, not a map holding placeholder values. A non-null
    // error passes its code and description through as given.
    val detail: Map<String, Any?> = error?.let {
      mapOf(
          "errorCode" to it.code,
          "errorMsg" to it.description
      )
    } ?: HashMap<String, Any?>()
    mediaViewDelegate.dispatchEvent("error", detail)
  }

  override fun onVideoEngineInfos(videoEngineInfos: VideoEngineInfos?) {
    videoEngineInfos?.let {
      // Only infos whose key contains mdlhitcachesize are forwarded. Any other key is dropped
      // without an event, and null infos do nothing.
      if (it.key.contains("mdlhitcachesize")) {
        LLog.i(
            "MediaVideoEngineInfoListener", "onVideoEngineInfos ${it.usingMDLPlayTaskKey ?: ""} ${it.usingMDLHitCacheSize}"
        )
        // cacheinfo and videoinfos carry the same two values under different key names, size
        // versus cacheSize. A null play task key becomes an empty string in both.
        mediaViewDelegate.dispatchEvent(
            "cacheinfo",
            mapOf(
                "key" to (it.usingMDLPlayTaskKey ?: ""),
                "size" to it.usingMDLHitCacheSize
            )
        )
        mediaViewDelegate.dispatchEvent(
            "videoinfos",
            mapOf(
                "key" to (it.usingMDLPlayTaskKey ?: ""),
                "cacheSize" to it.usingMDLHitCacheSize
            )
        )
      }
    }
  }

  override fun onBufferingUpdate(videoEngine: TTVideoEngine?, percent: Int) {
    super.onBufferingUpdate(videoEngine, percent)
    // The raw percent only appears in this log line; listeners receive it only through the derived
    // playableDuration.
    LLog.i(TAG, "onBufferingUpdate $percent")
    // playableDuration is percent times mediaViewDelegate.duration, e.g. percent 50 and duration
    // 10 give 500.
    mediaViewDelegate.dispatchEvent(
        "buffering",
        mapOf(
            "playableDuration" to (percent * mediaViewDelegate.duration)
        )
    )
  }

  override fun onFrameDraw(frameCount: Int, map: Map<Any?, Any?>?) {
    super.onFrameDraw(frameCount, map)
    LLog.i(TAG, "onFrameDraw $frameCount")
    mediaViewDelegate.dispatchEvent(
        "framedraw",
        mapOf(
            "frameCount" to frameCount
        )
    )
  }

  override fun onLoadStateChanged(videoEngine: TTVideoEngine?, loadState: Int) {
    super.onLoadStateChanged(videoEngine, loadState)
    LLog.i(TAG, "onLoadStateChanged $loadState")
    mediaViewDelegate.dispatchEvent(
        "loadstatechanged",
        mapOf(
            "loadState" to loadState
        )
    )
  }

  override fun onPlaybackStateChanged(videoEngine: TTVideoEngine?, playbackState: Int) {
    super.onPlaybackStateChanged(videoEngine, playbackState)
    LLog.i(TAG, "onPlaybackStateChanged $playbackState")
    mediaViewDelegate.dispatchEvent(
        "playbackstatechanged",
        mapOf(
            "playbackState" to playbackState
        )
    )
  }

  override fun onStreamChanged(videoEngine: TTVideoEngine?, type: Int) {
    super.onStreamChanged(videoEngine, type)
    LLog.i(TAG, "onStreamChanged $type")
    mediaViewDelegate.dispatchEvent(
        "streamchanged",
        mapOf(
            "type" to type
        )
    )
  }

  override fun onVideoStreamBitrateChanged(resolution: Resolution?, bitrate: Int) {
    super.onVideoStreamBitrateChanged(resolution, bitrate)
    LLog.i(TAG, "onVideoStreamBitrateChanged $bitrate")
    mediaViewDelegate.dispatchEvent(
        "videostreambitratechanged",
        mapOf(
            "bitrate" to bitrate
        )
    )
  }

  override fun onABRPredictBitrate(mediaType: Int, bitrate: Int) {
    super.onABRPredictBitrate(mediaType, bitrate)
    LLog.i(TAG, "onABRPredictBitrate $mediaType $bitrate")
    mediaViewDelegate.dispatchEvent(
        "abrpredictbitrate",
        mapOf(
            "bitrate" to bitrate,
            "mediaType" to mediaType
        )
    )
  }

  /**
   * Each update fires two events, currentplaybacktimeupdate and then timeupdate. The total in the
   * second event is read from the delegate on every call.
   */
  override fun onCurrentPlaybackTimeUpdate(videoEngine: TTVideoEngine?, currentPlaybackTime: Int) {
    super.onCurrentPlaybackTimeUpdate(videoEngine, currentPlaybackTime)
    LLog.i(TAG, "onCurrentPlaybackTimeUpdate $currentPlaybackTime")
    mediaViewDelegate.dispatchEvent(
        "currentplaybacktimeupdate",
        mapOf(
            "currentPlaybackTime" to currentPlaybackTime
        )
    )
    // "timeupdate" repeats the current time and adds total from mediaViewDelegate.duration.
    mediaViewDelegate.dispatchEvent(
        "timeupdate",
        mapOf(
            "current" to currentPlaybackTime,
            "total" to mediaViewDelegate.duration
        )
    )
  }

  override fun onSARChanged(num: Int, den: Int) {
    super.onSARChanged(num, den)
    LLog.i(TAG, "onSARChanged $num $den")
    // The aspect ratio is sent as separate num and den, not divided. For example, 4 and 3 arrive
    // as num 4 and den 3, so a den of 0 causes no division here.
    mediaViewDelegate.dispatchEvent(
        "sarchanged",
        mapOf(
            "den" to den,
            "num" to num
        )
    )
  }

  override fun onVideoURLRouteFailed(error: Error?, url: String?) {
    super.onVideoURLRouteFailed(error, url)
    LLog.i(TAG, "onVideoURLRouteFailed ${url ?: ""} ${error?.code ?: -1} ${error?.description ?: ""}")
    // url is included only when the error is non-null, so a null error gives an empty map even if
    // url is set. A null url becomes an empty string; for example, a non-null error with a null
    // url sends url "".
    val detail: Map<String, Any?> = error?.let {
      mapOf(
          "errorCode" to it.code,
          "errorMsg" to it.description,
          "url" to (url ?: "")
      )
    } ?: HashMap<String, Any?>()
    mediaViewDelegate.dispatchEvent(
        "videourlroutefailed",
        detail
    )
  }

  override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
    super.onBufferStart(reason, afterFirstFrame, action)
    LLog.i(TAG, "onBufferStart $reason $afterFirstFrame $action")
    // The three engine codes are forwarded as raw ints under their own names, with no translation
    // here.
    mediaViewDelegate.dispatchEvent(
        "bufferstart",
        mapOf(
            "reason" to reason,
            "afterFirstFrame" to afterFirstFrame,
            "action" to action
        )
    )
  }

  override fun onVideoSizeChanged(videoEngine: TTVideoEngine?, width: Int, height: Int) {
    super.onVideoSizeChanged(videoEngine, width, height)
    LLog.i(TAG, "onVideoSizeChanged $width $height")
    mediaViewDelegate.dispatchEvent(
        "videosizechanged",
        mapOf(
            "width" to width,
            "height" to height
        )
    )
  }

  override fun onFrameAboutToBeRendered(
      videoEngine: TTVideoEngine?,
      type: Int,
      pts: Long,
      wallClockTime: Long,
      frameData: MutableMap<Int, String>?
  ) {
    super.onFrameAboutToBeRendered(videoEngine, type, pts, wallClockTime, frameData)
    LLog.i(TAG, "onFrameAboutToBeRendered $type $pts $wallClockTime")
    // frameData goes to the superclass call only. Listeners receive type, pts and wallClockTime,
    // with pts and wallClockTime as Long values.
    mediaViewDelegate.dispatchEvent(
        "frameabouttoberendered",
        mapOf(
            "type" to type,
            "pts" to pts,
            "wallClockTime" to wallClockTime
        )
    )
  }

  companion object {
    /**
     * Log tag for this class. onVideoEngineInfos logs under its own literal tag instead.
     */
    private const val TAG = "MediaVideoEngineCallback"
  }
}
