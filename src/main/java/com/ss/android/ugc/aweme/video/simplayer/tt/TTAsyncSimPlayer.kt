/*
 * Wraps the TT sim player so that playback calls, and the config setter and video info provider it
 * hands out, run on a dedicated handler thread instead of the caller's thread. Each overridden
 * call checks asyncEnable and either posts the superclass call to mWorkHandler or runs it at once.
 * mPending counts messages queued on that handler and not yet dispatched. While any are pending,
 * calls keep being posted, so they run in the order they were made. release posts or runs the
 * superclass release, then quits the thread safely.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.Surface
import com.ss.android.ugc.aweme.player.sdk.api.ISimplifyPlayer
import com.ss.android.ugc.aweme.video.PlayRequest
import com.ss.android.ugc.aweme.video.simplayer.AsyncConfigSetter
import com.ss.android.ugc.aweme.video.simplayer.ConfigSetter
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import com.ss.android.ugc.aweme.video.simplayer.PlayerCreateConfig
import com.ss.android.ugc.playerkit.coldboot.Cbof
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.model.PrepareData
import java.util.concurrent.atomic.AtomicInteger

class TTAsyncSimPlayer : TTSimPlayer {

    /**
     * Kept as a separate Lazy so release can ask isInitialized and skip the quit, instead of
     * starting a thread only to stop it.
     */
    private val mSimThreadLazy = lazy {
        HandlerThread("SimThread").apply { start() }
    }

    val mSimThread by mSimThreadLazy

    /**
     * Number of messages sent through mWorkHandler that are queued or still running; asyncEnable
     * reads it from any thread, hence the atomic counter.
     */
    private val mPending = AtomicInteger()

    val mWorkHandler by lazy {
        object : Handler(mSimThread.looper) {
            /**
             * Handler.post goes through sendMessageAtTime, so each posted call raises the count
             * before it is queued and cannot be missed by a concurrent asyncEnable check.
             */
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
                mPending.incrementAndGet()
                // If enqueueing fails, as after the looper has quit, the count is undone;
                // otherwise it would stay above zero and keep asyncEnable true for good.
                return super.sendMessageAtTime(msg, uptimeMillis).also { if (!it) mPending.decrementAndGet() }
            }

            override fun dispatchMessage(msg: Message) {
                // The decrement sits in finally so a call that throws still releases its count.
                try { super.dispatchMessage(msg) } finally { mPending.decrementAndGet() }
            }
        }
    }

    /**
     * Read once on first use, so the setting stays fixed for this player afterwards.
     */
    private val onlyForColdBoot by lazy {
        PlayerSettingCenter.SIM_PLAYER_ASYNC_MODE_ONLY_FOR_COLD_BOOT
    }

    /**
     * Built on first use, which also creates the handler and starts the thread.
     */
    private val mAsyncConfigSetter: ConfigSetter by lazy {
        AsyncConfigSetter(mPlayer, mConfigSetter, mWorkHandler)
    }

    private val mAsyncVideoInfoProvider by lazy {
        TTAsyncVideoInfoProvider(mPlayer, this, mKeepState, mWorkHandler)
    }

    constructor(player: ISimplifyPlayer?,
                isKeepState: Boolean,
                playerCreateConfig: PlayerCreateConfig?)
            : super(player, isKeepState, playerCreateConfig)


    constructor(player: ISimplifyPlayer?)
            : super(player)

    // Player calls go to the worker thread unless async mode is limited to cold boot, cold boot has finished
    // and no posted work is still pending.
    private fun asyncEnable() = !(onlyForColdBoot && Cbof.coldBootFinished) || mPending.get() > 0

    /**
     * Chosen on each call. For example, with a posted pause still queued (pending 1) after cold
     * boot has finished, the async setter is still returned, so its config lands after the pause.
     */
    override fun getConfigSetter(): ISimPlayer.IConfigSetter = if (asyncEnable()) mAsyncConfigSetter else super.getConfigSetter()

    override fun getVideoInfoProvider(): ISimPlayer.IVideoInfoProvider = if (asyncEnable()) mAsyncVideoInfoProvider else super.getVideoInfoProvider()

    override fun configGaussianParams(gaussianParams: Bundle?) {
        // asyncEnable is checked on every call, so once cold boot finishes in cold-boot-only mode
        // and earlier posted work has run, later calls run directly on the caller's thread.
        if (asyncEnable()) mWorkHandler.post { super.configGaussianParams(gaussianParams) }
        else super.configGaussianParams(gaussianParams)
    }

    override fun pause() {
        if (asyncEnable()) mWorkHandler.post { super.pause() }
        else super.pause()
    }

    override fun pause(release: Boolean) {
        if (asyncEnable()) mWorkHandler.post { super.pause(release) }
        else super.pause(release)
    }

    override fun prepare(playRequest: PlayRequest?) {
        if (asyncEnable()) mWorkHandler.post { super.prepare(playRequest) }
        else super.prepare(playRequest)
    }

    override fun prepare(playData: PrepareData?) {
        if (asyncEnable()) mWorkHandler.post { super.prepare(playData) }
        else super.prepare(playData)
    }

    override fun prepareNext(playRequest: PlayRequest?) {
        if (asyncEnable()) mWorkHandler.post { super.prepareNext(playRequest) }
        else super.prepareNext(playRequest)
    }

    override fun prepareNext(playData: PrepareData?) {
        if (asyncEnable()) mWorkHandler.post { super.prepareNext(playData) }
        else super.prepareNext(playData)
    }

    override fun release() {
        if (asyncEnable()) mWorkHandler.post { super.release() }
        else super.release()
        // Quits only a thread that was started; work already posted, such as the release above,
        // still runs first.
        if (mSimThreadLazy.isInitialized()) mSimThread.quitSafely()
    }

    override fun reset() {
        if (asyncEnable()) mWorkHandler.post { super.reset() }
        else super.reset()
    }

    override fun resume() {
        if (asyncEnable()) mWorkHandler.post { super.resume() }
        else super.resume()
    }

    override fun seek(progress: Float) {
        if (asyncEnable()) mWorkHandler.post { super.seek(progress) }
        else super.seek(progress)
    }

    override fun setEnableTextureRender(enableTextureRender: Boolean) {
        if (asyncEnable()) mWorkHandler.post { super.setEnableTextureRender(enableTextureRender) }
        else super.setEnableTextureRender(enableTextureRender)
    }

    /**
     * The surface is passed as is; on the async path the worker thread applies it when the posted
     * call runs, not before setSurface returns.
     */
    override fun setSurface(surface: Surface?) {
        if (asyncEnable()) mWorkHandler.post { super.setSurface(surface) }
        else super.setSurface(surface)
    }

    override fun setSurface(surface: Surface?, directly: Boolean) {
        if (asyncEnable()) mWorkHandler.post { super.setSurface(surface, directly) }
        else super.setSurface(surface, directly)
    }

    override fun sleep() {
        if (asyncEnable()) mWorkHandler.post { super.sleep() }
        else super.sleep()
    }

    override fun stop() {
        if (asyncEnable()) mWorkHandler.post { super.stop() }
        else super.stop()
    }
}
