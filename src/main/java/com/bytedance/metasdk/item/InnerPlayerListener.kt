/*
 * Forwards every IMetaPlayerListener callback to the listeners registered through addListener, in
 * registration order. Render start, completion, errors, and load and playback state changes first
 * update the shared PlayerStatus through its transition methods. On completion, PlayerSettings
 * decides whether the status returns to playing. All other callbacks pass their arguments through
 * unchanged, and addListener ignores a listener already present, so each one is notified once per
 * event.
 */
package com.bytedance.metasdk.item

import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.ss.android.layerplayer.player.PlayerStatus
import com.ss.android.layerplayer.settings.PlayerSettings
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.api.player.MetaError
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoEngineInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

internal class InnerPlayerListener(
    private val playerStatus: PlayerStatus,
    private val playerSettings: PlayerSettings
) : IMetaPlayerListener {

    /**
     * addListener rejects duplicates, so the single remove in removeListener takes a listener out
     * completely.
     */
    private val listeners = mutableListOf<IMetaPlayerListener>()

    override fun onPrepare() {
        listeners.forEach {
            it.onPrepare()
        }
    }

    override fun onPrepared() {
        listeners.forEach {
            it.onPrepared()
        }
    }

    override fun onReadyForDisplay() {
        listeners.forEach {
            it.onReadyForDisplay()
        }
    }

    override fun onRenderStart() {
        // The status changes before forwarding, so listeners that query PlayerStatus already see
        // the render start.
        playerStatus.onRenderStart()
        listeners.forEach {
            it.onRenderStart()
        }
    }

    override fun onStartPlay() {
        listeners.forEach {
            it.onStartPlay()
        }
    }

    override fun onCompletion() {
        // isPlay is read before startToComplete and onComplete change the status. With looping on
        // and playback active, onPlayed follows, so the status ends as played. For example, isPlay
        // true and isLoop true gives complete then played, while isPlay false leaves it complete.
        val isPlay = playerStatus.isPlay()
        playerStatus.startToComplete()
        playerStatus.onComplete()//播放完成
        if (isPlay && playerSettings.isLoop) {
            playerStatus.onPlayed()
        }
        listeners.forEach {
            it.onCompletion()
        }
    }

    override fun interceptPlayWhenVideoInfoReady(videoRef: VideoRef?): Boolean {
        // Returns true for any videoRef, null included, and does not consult the listeners.
        return true
    }

    fun removeListener(iMetaPlayerListener: IMetaPlayerListener) {
        listeners.remove(iMetaPlayerListener)
    }

    fun addListener(iMetaPlayerListener: IMetaPlayerListener) {
        if (!listeners.contains(iMetaPlayerListener)) {
            listeners.add(iMetaPlayerListener)
        }
    }

    override fun onBufferEnd(bufferedDuration: Int) {
        listeners.forEach {
            it.onBufferEnd(bufferedDuration)
        }
    }

    override fun onBufferingUpdate(percent: Int) {
        listeners.forEach {
            it.onBufferingUpdate(percent)
        }
    }

    override fun onClarityStartChange(clarity: MetaClarityConfig?) {
        listeners.forEach {
            it.onClarityStartChange(clarity)
        }
    }

    override fun onFetchedVideoInfo(model: VideoModel?) {
        listeners.forEach {
            it.onFetchedVideoInfo(model)
        }
    }

    override fun onReset(type: Int) {
        listeners.forEach {
            it.onReset(type)
        }
    }

    override fun onSeekComplete(success: Boolean) {
        listeners.forEach {
            it.onSeekComplete(success)
        }
    }

    override fun onStreamChanged(type: Int) {
        listeners.forEach {
            it.onStreamChanged(type)
        }
    }

    override fun onVideoEngineInfos(infos: MetaVideoEngineInfo?) {
        listeners.forEach {
            it.onVideoEngineInfos(infos)
        }
    }

    override fun onVideoStatusException(status: Int) {
        listeners.forEach {
            it.onVideoStatusException(status)
        }
    }

    override fun onError(error: MetaError?) {
        // The status goes through startToError and then onError before any listener hears of the
        // error.
        playerStatus.startToError()
        playerStatus.onError()
        listeners.forEach {
            it.onError(error)
        }
    }

    override fun onLoadStateChanged(state: Int) {
        // Codes 1, 2 and 3 map to playable, stalled and load error. Any other code leaves the
        // status unchanged but is still forwarded.
        when (state) {
            1 -> {
                playerStatus.onLoadPlayable()
            }
            2 -> {
                playerStatus.onLoadStalled()
            }
            3 -> {
                playerStatus.onLoadError()
            }
            else -> {}
        }
        listeners.forEach {
            it.onLoadStateChanged(state)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Values 0 to 3 map to stopped, played, paused and error, and anything else goes to
        // onOtherStatus. For example, 2 calls onPaused and 7 calls onOtherStatus; listeners get
        // the raw value either way.
        when (state) {
            0 -> {
                playerStatus.onStopped()
            }
            1 -> {
                playerStatus.onPlayed()
            }
            2 -> {
                playerStatus.onPaused()
            }
            3 -> {
                playerStatus.onError()
            }
            else -> {
                playerStatus.onOtherStatus()
            }
        }
        listeners.forEach {
            it.onPlaybackStateChanged(state)
        }
    }

    override fun onProgressUpdate(currentPosition: Long, duration: Long) {
        listeners.forEach {
            it.onProgressUpdate(currentPosition, duration)
        }
    }

    override fun onSubInfoCallback(
        type: Int,
        start: Int,
        info: String?
    ) {
        listeners.forEach {
            it.onSubInfoCallback(type, start, info)
        }
    }

    override fun onSubPathInfo(subPathInfo : String?, error : MetaError?){
        listeners.forEach {
            it.onSubPathInfo(subPathInfo, error)
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        listeners.forEach {
            it.onVideoSizeChanged(width, height)
        }
    }

    override fun onVideoStreamBitrateChanged(res: MetaResolution?, bitrate: Int) {
        listeners.forEach {
            it.onVideoStreamBitrateChanged(res, bitrate)
        }
    }

    override fun onBufferStart(i: Int, seek: Int, action: Int) {
        listeners.forEach {
            it.onBufferStart(i, seek, action)
        }
    }

}
