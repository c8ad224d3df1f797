/*
 * Wraps an ISimPlayer built from PlayerParams behind the IPlayer interface and splits each call
 * between the raw player and a strategy object. Construction creates the player, installs an
 * OnUIPlayListenerImpl as its UI listener, optionally wires SDK reporting, then picks
 * StrategyManager or PlayerHookManager as the IStrategy from a common config switch. Playlist,
 * host attach/detach, play and resume calls go through the strategy; seek, speed, prepareNext and
 * reset go straight to the player; pause and stop reach both. Release clears the player, listener
 * and strategy, after which most calls fall through their safe-call operators and do nothing.
 */
package com.ss.android.ugc.aweme.simkit.impl.player

import android.view.Surface
import com.ss.android.ugc.aweme.simkit.DebugLog
import com.ss.android.ugc.aweme.simkit.IInnerServiceDispatcher
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.api.IPlayListener
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest
import com.ss.android.ugc.aweme.simkit.api.IPlayer
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost
import com.ss.android.ugc.aweme.simkit.api.ISimReporterListener
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions
import com.ss.android.ugc.aweme.simkit.behavior.IUserBehavior
import com.ss.android.ugc.aweme.simkit.config.player.PlayerParams
import com.ss.android.ugc.aweme.simkit.impl.SimHelper
import com.ss.android.ugc.aweme.simkit.impl.adapters.ConfigSetterAdapter
import com.ss.android.ugc.aweme.simkit.impl.adapters.PlayStateAdapter
import com.ss.android.ugc.aweme.simkit.impl.adapters.VideoInfoProviderAdapter
import com.ss.android.ugc.aweme.simkit.impl.reporter.SdkReporterInfoFetcher
import com.ss.android.ugc.aweme.simkit.impl.reporter.SdkSimReporterListener
import com.ss.android.ugc.aweme.simkit.impl.rules.IStrategy
import com.ss.android.ugc.aweme.simkit.impl.rules.PlayerHookManager
import com.ss.android.ugc.aweme.simkit.impl.strategy.StrategyManager
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayerService
import com.ss.android.ugc.playerkit.radar.SimRadar
import com.ss.android.ugc.playerkit.simapicommon.SimContext
import com.mimenix.libmedia.lancet.TTPlayerLancet
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class PlayerImpl(playerParams: PlayerParams) : IPlayer {
    private val TAG = "PlayerImpl"

    /**
     * Set once in init and cleared only by releaseCore, so a null here means the player was never
     * created or has been released.
     */
    private var mSimPlayer: ISimPlayer?
    private var playerHookManager: IStrategy?
    private var mOnUIPlayListenerImpl: OnUIPlayListenerImpl?
    private var mListener: IPlayListener? = null

    init {
        this.mSimPlayer = ISimPlayerService.get().createSimPlayerFromBuilder(
            playerParams.isSingleThreadModeV3,
            playerParams.isSuperResolutionEnabled
        )
        // mListener is still null at this point because its initializer runs before init, so the
        // caller's listener only reaches the impl later through setOnPlayListener.
        mOnUIPlayListenerImpl = OnUIPlayListenerImpl(mListener, mSimPlayer, this)
        mSimPlayer?.onUIPlayListener = mOnUIPlayListenerImpl
        mSimPlayer?.setMonitor(SimContext.monitor())
        val config = ISimKitService.get().config
        // SDK reporting is installed if either the global player config or the dispatcher's
        // play-request flag enables perf events.
        if (config.simPlayerConfig.perfEventEnabled()
            || IInnerServiceDispatcher.get().config.simPlayerConfig.perfEventEnabledInPlayRequest()
        ) {
            mSimPlayer?.configSetter?.setSdkReporterInfoFetcher(SdkReporterInfoFetcher())
            mSimPlayer?.configSetter?.setSdkReporterListener(SdkSimReporterListener())
        }
        // Both strategy types get the same player and listener impl, so the strategy and this
        // class drive and observe one shared player.
        playerHookManager =
            if (IInnerServiceDispatcher.get().config.commonConfig.simKitStrategyEnabled()) StrategyManager(
                playerParams,
                mSimPlayer,
                mOnUIPlayListenerImpl,
            ) else PlayerHookManager(
                playerParams,
                mSimPlayer,
                mOnUIPlayListenerImpl,
            )
    }

    @Deprecated("")
    override fun getSimPlayer(): ISimPlayer? {
        return mSimPlayer
    }

    override fun reset() {
        mSimPlayer?.reset()
    }

    override fun resume() {
        playerHookManager?.resume()
    }

    override fun strategyPause() {
        playerHookManager?.strategyPause()
    }

    override fun strategyResume() {
        playerHookManager?.strategyResume()
    }

    override fun getLegacy(): ISimPlayer.ILegacy? {
        return mSimPlayer?.legacy
    }

    /**
     * The player is paused first and the strategy is told second, so the strategy sees an already
     * paused player.
     */
    override fun pause() {
        mSimPlayer?.pause()
        playerHookManager?.pause()
    }

    override fun stop() {
        mSimPlayer?.stop()
        playerHookManager?.stop()
    }

    override fun userBehavior(): IUserBehavior? {
        return playerHookManager?.userBehavior
    }

    @Deprecated("")
    override fun checkListener() {
        // Identity comparison: the impl is reinstalled only when some other object has replaced it
        // as the player's UI listener.
        if (mSimPlayer?.onUIPlayListener !== mOnUIPlayListenerImpl) {
            mSimPlayer?.setOnUIPlayListener(mOnUIPlayListenerImpl)
        }
    }

    /**
     * A new adapter is built on each call around the current configSetter, which is null once the
     * player has been released.
     */
    override fun getConfigSetter(): IPlayer.IConfigSetter {
        return ConfigSetterAdapter(mSimPlayer?.configSetter)
    }

    override fun getPlayState(): IPlayer.IPlayState {
        return PlayStateAdapter(mSimPlayer?.playState)
    }

    override fun getVideoInfoProvider(): IPlayer.IVideoInfoProvider {
        return VideoInfoProviderAdapter(mSimPlayer?.videoInfoProvider)
    }

    /**
     * The listener link is cut and the impl dropped before the player and strategy are released,
     * and all three references are nulled so that later calls do nothing.
     */
    fun releaseCore() {
        mSimPlayer?.onUIPlayListener = null
        mOnUIPlayListenerImpl = null
        mSimPlayer?.release()
        this.playerHookManager?.release()
        this.playerHookManager = null
        mSimPlayer = null
    }

    override fun seek(progress: Float) {
        mSimPlayer?.seek(progress)
    }

    override fun setRadioModeEnable(radioModeEnable: Boolean) {
        mSimPlayer?.setRadioModeEnable(radioModeEnable)
    }

    override fun setReportListener(simReporterListener: ISimReporterListener?) {
        this.mOnUIPlayListenerImpl?.setSimReporterListener(simReporterListener)
    }

    override fun setSpeed(speed: Float) {
        mSimPlayer?.setSpeed(speed)
    }

    override fun changePlayerHost(playerHost: IPlayerHost) {
        this.playerHookManager?.changePlayerHost(playerHost)
    }

    override fun detach(playerHost: IPlayerHost) {
        this.playerHookManager?.detach(playerHost)
    }

    /**
     * Uses reference identity, so an equal but different listener object returns false.
     */
    override fun isCurrentPlayListener(listener: IPlayListener): Boolean {
        return mListener === listener
    }

    override fun preAttach(playerHost: IPlayerHost) {
        playerHookManager?.preAttach(playerHost)
    }

    /**
     * The listener is kept here for isCurrentPlayListener and also forwarded to the impl, which
     * delivers the callbacks.
     */
    override fun setOnPlayListener(listener: IPlayListener?) {
        mListener = listener
        this.mOnUIPlayListenerImpl?.setPlayListener(listener)
    }

    /**
     * Mute is the only option applied, and null options are ignored; this runs after the
     * strategy's play call, so the mute applies to the request just started.
     */
    private fun handlePlayerOption(playerOptions: PlayerOptions?) {
        if (playerOptions != null) {
            if (playerOptions.isMute) {
                configSetter.mute()
            }
        }
    }

    override fun clearPlayList(sceneID: String) {
        SimRadar.keyScan("PlayerImpl", "clearPlayList", "sceneID", sceneID)
        this.playerHookManager?.clearPlayList(sceneID)
    }

    override fun prepareNext(playerRequest: IPlayRequest) {
        mSimPlayer?.prepareNext(SimHelper.convertPlayRequest(playerRequest))
    }

    /**
     * Works like stop() and then hands sourceId to the listener impl.
     */
    override fun stop(sourceId: String) {
        mSimPlayer?.stop()
        playerHookManager?.stop()
        this.mOnUIPlayListenerImpl?.stop(sourceId)
    }

    /**
     * Routed through the companion so the instance-count bookkeeping always runs with the core
     * release.
     */
    override fun release() {
        releaseWithLancet(this)
    }

    override fun appendPlayList(playList: List<IPlayRequest>) {
        SimRadar.keyScan("PlayerImpl", "appendPlayList", "size", playList.size)
        this.playerHookManager?.appendPlayList(playList)
    }

    override fun attach(playerHost: IPlayerHost) {
        SimRadar.keyScan(
            "PlayerImpl",
            "attach",
            playerHost.playViewContainer?.javaClass?.simpleName,
            playerHost.surface
        )
        this.playerHookManager?.attach(playerHost)
    }

    /**
     * Reporting parameters are keyed by the request key and registered before the strategy starts
     * playback, so events from this play can carry them.
     */
    override fun play(playRequest: IPlayRequest) {
        SimRadar.keyScan("PlayerImpl", "play", playRequest.logLabel, playRequest.key)
        this.mOnUIPlayListenerImpl?.setReporterCommonMobs(
            playRequest.key,
            playRequest.mobCommonParams
        )
        this.playerHookManager?.play(playRequest)
        handlePlayerOption(playRequest.playerOptions)
    }

    override fun removePlayList(playList: List<IPlayRequest>) {
        SimRadar.keyScan("PlayerImpl", "removePlayList", "size", playList.size)
        this.playerHookManager?.removePlayList(playList)
    }

    override fun prepareNext(playerRequest: IPlayRequest, surface: Surface) {
        mSimPlayer?.prepareNext(SimHelper.convertPlayRequest(playerRequest, surface))
    }

    /**
     * The size is logged before the list is handed on, so an empty list still shows up in the
     * debug log.
     */
    override fun setPlayList(sceneID: String, playList: List<IPlayRequest>) {
        DebugLog.d(
            TAG, "setPlayList: "
                    + playList.size
        )
        SimRadar.keyScan(
            "PlayerImpl",
            "setPlayList",
            "sceneID",
            sceneID,
            "size",
            playList.size
        )
        this.playerHookManager?.setPlayList(sceneID, playList)
    }

    companion object {
        // Releases the player and updates the tracked player instance count.
        @JvmStatic
        fun releaseWithLancet(impl: PlayerImpl) {
            // releaseCore runs first; PlayerImpl does not override hashCode, so onRelease receives
            // the identity hash as the instance key.
            impl.releaseCore()
            TTPlayerLancet.onRelease(impl.hashCode())
            // The remaining instance count is logged only when performance logging is turned on.
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info("TTPlayerLancet", "instanceCount release DONE = " + TTPlayerLancet.instanceCount)
            }
        }
    }
}
