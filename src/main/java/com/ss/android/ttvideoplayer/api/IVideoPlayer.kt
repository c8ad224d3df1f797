/*
 * Describes a video player around a TTVideoEngine: preparing from an EngineEntity, transport
 * controls, state and duration queries, listener registration, volume, surface, looping,
 * resolution and quality, keys, subtitles, network client and playback parameters.
 */
package com.ss.android.ttvideoplayer.api

import android.view.Surface
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.impl.IPlayerStrategyListener
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource
import com.ss.ttvideoengine.net.TTVNetClient

interface IVideoPlayer {
    /**
     * Takes the async flag per call, while setAsyncGetPosition sets it for the player; the
     * parameterless currentPosition property is also declared.
     */
    fun getCurrentPosition(asyncEnable: Boolean): Int

    fun setAsyncGetPosition(asyncEnable: Boolean)

    /**
     * Separate from prepare, taking the same EngineEntity; the required order is left to
     * implementations.
     */
    fun preInitEngine(entity: EngineEntity)

    fun prepare(entity: EngineEntity)

    fun seekTo(millionSecond: Int)

    fun setStartTime(millionSecond: Long)

    /**
     * Nullable, unlike the Boolean state queries that follow.
     */
    val playbackState: Int?

    fun isShouldPlay(): Boolean

    fun isPreparing(): Boolean

    fun isPrepared(): Boolean

    fun isPaused(): Boolean

    fun isPlaying(): Boolean

    fun isStarted(): Boolean

    val duration: Int

    val watchedDuration: Int

    val watchedDurationForLastLoop: Int

    fun isDashSource(): Boolean

    fun start()

    fun pause()

    fun resume()

    fun stop()

    fun release()

    fun recycle()

    fun quit()

    fun registerPlayerListener(listener: IPlayerListener)

    fun unregisterPlayerListener(listener: IPlayerListener)

    /**
     * The default getter returns null regardless of registrations made through
     * registerPlayerListener.
     */
    val registerPlayerListener: IPlayerListener?
        get() = null

    val volume: Float

    fun setVolume(leftVolume: Float, rightVolume: Float)

    fun setMute(mute: Boolean)

    fun setTag(tag: String)

    fun setSubTag(subTag: String?)

    fun isSystemPlayer(): Boolean

    fun isPlayerType(type: Int): Boolean

    /**
     * Readable here; the two setters below both accept null.
     */
    val surface: Surface?

    fun setSurface(surface: Surface?)

    fun setSurfaceDirectly(surface: Surface?)

    fun setLooping(looping: Boolean)

    fun setVideoEngine(videoEngine: TTVideoEngine)

    /**
     * Synchronous and asynchronous variants are declared for both resolution and parameter
     * configuration.
     */
    fun configResolution(resolution: Resolution)

    fun configResolutionAsync(resolution: Resolution)

    /**
     * Map keys and values are both nullable.
     */
    fun configParams(resolution: Resolution, params: Map<Int?, String?>)

    fun configParamsAsync(resolution: Resolution, params: Map<Int?, String?>)

    fun setPlayAPIVersion(apiVersion: Int, authorization: String?)

    fun setEncodedKey(encodedKey: String)

    fun setDecryptionKey(decryptionKey: String)

    fun setResolution(resolution: Resolution)

    val currentResolution: Resolution?

    val currentSubtitleType: Int

    fun setProgressUpdateInterval(time: Long)

    val currentQualityDesc: String

    val videoEngine: TTVideoEngine

    /**
     * Deprecated with an empty message, like supportedSubtitleLangs below.
     */
    @Deprecated("")
    val eventLoggerSource: EventLoggerSource

    val currentPosition: Int

    fun setPlayerStrategyListener(listener: IPlayerStrategyListener)

    /**
     * Returns subtitle languages as a nullable IntArray, while supportSubtitle returns
     * MetaSubtitleModel entries.
     */
    @Deprecated("")
    fun supportedSubtitleLangs(): IntArray?

    val supportSubtitle: List<MetaSubtitleModel?>?

    fun supportedQualityInfos(): Array<String?>?

    fun setNetworkClient(client: TTVNetClient?)

    /**
     * Playback parameters are nullable both when read and when set.
     */
    fun getPlaybackParams(): PlaybackParams?

    fun setPlaybackParams(param: PlaybackParams?)

    fun getPlayerOptionModifier(): IPlayerOptionModifier?

    val maxVolume: Float
}
