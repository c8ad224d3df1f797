/*
 * Declares what a player must provide. It reports read-only state such as position, duration,
 * volume, source type and prepare mode. It offers lifecycle calls from preRender and play through
 * pause, stop and release, and settings for mute, speed, loop, clarity and subtitles. Callers
 * reach the underlying TTVideoEngine through getVideoEngine and the stream data through
 * metaVideoModel. Events go to the listener passed to setPlayerListener. Several clarity and
 * restore methods are marked deprecated in favour of MetaVideoModel and MetaClarityConfig.
 */
package com.ss.android.metaplayer.api.player

import android.view.Surface

import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.clarity.api.IPlayResolution
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource

interface IPlayer {
    val isCurrentResponse: Boolean

    val loopCount: Int

    /**
     * 音频、视频分流的源
     */
    val isDashSource: Boolean

    /**
     * Nullable, so callers must handle a player that reports no state.
     */
    val playbackState: Int?

    @Deprecated("")
    val eventLoggerSource: EventLoggerSource

    val volume : Float

    val maxVolume: Float

    /**
     * @return the duration in milliseconds.
     */
    val duration: Int

    /**
     * @return the current playPosition in milliseconds
     */
    val currentPosition: Int

    /**
     * Declared var, so callers may assign the clarity selection as well as read it.
     */
    var clarityResult: MetaVMClaritySelectResult

    /**
     * @return the watched Duration in Mills
     */
    val watchedDuration: Int

    val watchedDurationLastLoop: Int

    val playerOptionModifier: IPlayerOptionModifier

    /**
     * 是否预播过
     */
    val isPreloaded: Boolean

    /**
     * 是否复播
     */
    val isInReuseMode: Boolean

    val playerSDKType: String

    val prepareMode: Int

    /**
     * 视频源类型
     */
    val sourceType: String

    var playInfo: IBusinessModel

    /**
     * 预渲染
     */
    fun preRender()

    fun play()
    /**
     * setSurfaceDirectly below is the variant documented to replace the surface directly; this one
     * is the regular setter.
     */
    fun setSurface(surface: Surface)

    /**
     * 直接替换surface
     */
    fun setSurfaceDirectly(surface: Surface)

    fun pause()

    fun stop()
    fun release()
    fun resume()
    fun recover()
    fun seekTo(position: Long)

    fun setMute(isMute: Boolean)
    fun setVolume(leftVolume: Float, rightVolume: Float)
    fun setPlaySpeed(speed: Float)
    /**
     * This overload is the one to use; the IPlayResolution overload below is marked for removal.
     */
    fun setPlayClarity(metaClarityConfig: MetaClarityConfig)
    @Deprecated("将废弃")
    fun setPlayClarity(resolution: IPlayResolution)
    fun setLoop(isLoop: Boolean)
    @Deprecated("废除，只用MetaVideoModel")
    fun restorePlay()
    fun setFullScreen(fullScreen: Boolean)
    fun tryFetchSnapShotInfo()
    fun getVideoEngine(): TTVideoEngine
    val metaVideoModel: MetaVideoModel

    /**
     * Returns quality descriptions as strings, while currentResolution reports the active one as a
     * MetaResolution.
     */
    fun supportedQualityInfoList(): List<String>

    fun getCurrentQualityDesc(): String

    val currentResolution: MetaResolution

    @Deprecated("废除，只用MetaVideoModel")
    fun configResolutionByQuality(quality: String, autoQualityDesc: Boolean, byUser: Boolean)

    @Deprecated("废除，只用MetaVideoModel")
    fun configParams(resolution: Resolution, params: Map<Int, String>)

    @Deprecated("废除，只用MetaVideoModel")
    fun configResolution(resolution: Resolution)

    fun checkIsInvalid(playInfo: IBusinessModel): Boolean

    fun getSupportSubtitle(): List<MetaSubtitleModel>

    fun getCurrentSubtitleType(): Int

    fun changeSubtitleLanguageId(id: Int)
    fun changeSubtitleSwitch(status: Int)
    fun setPlayerListener(listener: IMetaPlayerListener)
}
