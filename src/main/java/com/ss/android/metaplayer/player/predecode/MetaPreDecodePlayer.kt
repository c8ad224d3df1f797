/*
 * Presents a TTReusePlayer through the IPlayer interface, so clarity selection code can work with
 * a player that is still preparing. Only three calls reach the wrapped player. The option modifier
 * is read from it. A clarity select result is pushed into its engine entity. A clarity config is
 * applied through MetaClarityListener, together with the application from MetaVideoSDKContext.
 * Every other member is a no-op or returns a fixed value such as 0, false, null, an empty string
 * or an empty list, so callers that read state from this wrapper get those defaults, not the
 * wrapped player's state.
 */
package com.ss.android.metaplayer.player.predecode

import android.view.Surface
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoModel
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.clarity.api.IPlayResolution
import com.ss.android.metaplayer.player.v3.MetaClarityListener
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.reuse.TTReusePlayer
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource

class MetaPreDecodePlayer(private val preparePlayer: TTReusePlayer) : IPlayer {

    /**
     * One listener per wrapper, reused by each setPlayClarity(MetaClarityConfig) call.
     */
    private val mMetaClarityListener = MetaClarityListener()

    /**
     * Returned straight from preparePlayer, with null passed through unchanged.
     */
    override fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        return preparePlayer.getPlayerOptionModifier()
    }

    override fun getSourceType(): String {
        return ""
    }

    override fun getPlayInfo(): IBusinessModel? {
        return null
    }

    override fun isCurrentResponse(): Boolean {
        return false
    }

    override fun isInReuseMode(): Boolean {
        return false
    }

    override fun isPreloaded(): Boolean {
        return false
    }

    override fun getPrepareMode(): Int {
        return 0
    }

    override fun recover() {
    }

    override fun preRender() {
    }

    override fun tryFetchSnapShotInfo() {
    }

    override fun checkIsInvalid(playInfo: IBusinessModel?): Boolean {
        return false
    }

    override fun setPlayerListener(metaPlayerListener: IMetaPlayerListener?) {
    }

    override fun setPlayInfo(playerInfo: IBusinessModel?) {
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun stop() {
    }

    override fun getVolume(): Float {
        return 0f
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
    }

    override fun setSurface(surface: Surface?) {
    }

    override fun setSurfaceDirectly(surface: Surface?) {
    }

    override fun release() {
    }

    override fun setPlaySpeed(speed: Float) {
    }

    override fun getDuration(): Int {
        return 0
    }

    override fun getWatchedDuration(): Int {
        return 0
    }

    override fun getWatchedDurationLastLoop(): Int {
        return 0
    }

    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun seekTo(position: Long) {
    }

    override fun getLoopCount(): Int {
        return 0
    }

    override fun setLoop(isLoop: Boolean) {
    }

    override fun getMaxVolume(): Float {
        return 0f
    }

    override fun setMute(isMute: Boolean) {
    }

    /**
     * Returns -1 rather than null or a real state, so callers see the same value before, during
     * and after playback.
     */
    override fun getPlaybackState(): Int? {
        return -1
    }

    override fun isDashSource(): Boolean {
        return false
    }

    override fun setFullScreen(isFullScreen: Boolean) {
    }

    override fun play() {
    }

    override fun restorePlay() {
    }

    /**
     * Does nothing when the wrapped player has no engine entity. The result is not kept on this
     * object, so getClarityResult still returns null afterwards.
     */
    override fun setClarityResult(selectResult: MetaVMClaritySelectResult) {
        preparePlayer.getEngineEntity()?.pushExtraObject(1, selectResult)
    }

    override fun getClarityResult(): MetaVMClaritySelectResult? {
        return null
    }

    /**
     * Skipped silently when MetaVideoSDKContext has no application. Otherwise the wrapped player
     * is cast to IVideoPlayer and handed to the listener along with the config and the
     * application.
     */
    override fun setPlayClarity(clarityConfig: MetaClarityConfig) {
        MetaVideoSDKContext.getApplication()?.let {
            mMetaClarityListener.setPlayClarity(clarityConfig, preparePlayer as IVideoPlayer, it)
        }
    }

    /**
     * Unlike the MetaClarityConfig overload, this one does not reach the wrapped player.
     */
    override fun setPlayClarity(resolution: IPlayResolution) {
    }

    override fun getCurrentQualityDesc(): String {
        return ""
    }

    override fun getCurrentResolution(): MetaResolution? {
        return null
    }

    override fun getMetaVideoModel(): MetaVideoModel? {
        return null
    }

    override fun getSupportSubtitle(): List<MetaSubtitleModel> {
        return emptyList()
    }

    override fun changeSubtitleSwitch(status: Int) {
    }

    override fun getCurrentSubtitleType(): Int {
        return 0
    }

    override fun changeSubtitleLanguageId(languageId: Int) {
    }

    /**
     * Returns null; the only engine access in this class goes through
     * preparePlayer.getEngineEntity in setClarityResult.
     */
    override fun getVideoEngine(): TTVideoEngine? {
        return null
    }

    override fun supportedQualityInfoList(): List<String> {
        return emptyList()
    }

    override fun getPlayerSDKType(): String {
        return ""
    }

    override fun configResolutionByQuality(quality: String, autoQualityDesc: Boolean, byUser: Boolean) {
    }

    /**
     * Resolution changes are not forwarded here; configResolutionByQuality and configParams are
     * no-ops as well.
     */
    override fun configResolution(resolution: Resolution) {

    }

    override fun configParams(resolution: Resolution, param: MutableMap<Int, String>) {
    }

    override fun getEventLoggerSource(): EventLoggerSource? {
        return null
    }

}
