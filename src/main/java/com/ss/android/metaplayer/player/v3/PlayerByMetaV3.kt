/*
 * Plays a business play-info model by turning it into an engine entity and driving a lazily
 * created video player with it. setPlayInfo stores the model, builds the entity, pre-initialises
 * the engine, wires the shared listener and builds a scene key. play() and preRender() then run
 * tryCreateAndConfigPlayer, which may swap in the entity held by a reuse player and derives the
 * prepare mode that decides how playback starts. Control calls branch on whether the player is a
 * reuse player and, if so, pass the scene key. Loop, mute, speed and volume are written to the
 * play info, the player and the entity alike, and the inner retry helper releases and replays
 * within a retry budget.
 */
package com.ss.android.metaplayer.player.v3

import android.content.Context
import android.os.Message
import android.text.TextUtils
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
import com.ss.android.metaplayer.api.player.MetaVideoSDK
import com.ss.android.metaplayer.clarity.api.IPlayResolution
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.android.metaplayer.player.IMetaPlayerRetryPlay
import com.ss.android.metaplayer.player.MetaPlayerQualityImpl
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils
import com.ss.android.metaplayer.player.snap.MetaSnapShotInfo
import com.ss.android.metaplayer.player.v2.MetaEngineEntityHelperV2
import com.ss.android.metaplayer.player.v2.MetaPositionCacheManager
import com.ss.android.metaplayer.player.v2.MetaVideoEngineFactoryV2
import com.ss.android.metaplayer.preload.MetaPreloadUtils
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.utils.PendingActionManager
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.DataLoaderUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.LocalUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity
import com.ss.android.ttvideoplayer.impl.AsyncVideoPlayer
import com.ss.android.ttvideoplayer.impl.OpenApiV2TokenRefreshManager
import com.ss.android.ttvideoplayer.reuse.TTReusePlayer
import com.ss.android.ttvideoplayer.reuse.api.IReusePlayerV2
import com.ss.android.ttvideoplayer.utils.WeakHandler
import com.ss.android.ttvideoplayer.videoinfofetcher.NormalVideoRefreshTokenFetcher
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.log.EventLoggerSource
import java.lang.ref.WeakReference

/**
 * setPlayInfo has to come before play() or preRender(), since both return early while the play
 * info is null; release() clears the entity and prepare mode but keeps the play info, so play()
 * can follow release() directly.
 */
class PlayerByMetaV3(@JvmField val mContext: Context) : IPlayer{
    /**
     * Built as "<context hash>,<this hash>,<scene name>", for example "123,456,feed", or ending in
     * "null" when there is no scene name; every reuse-player call passes it so the shared player
     * can tell wrappers apart.
     */
    private var mContextScene: String? = null
    @JvmField
    var mEngineEntity: EngineEntity? = null
    @JvmField
    var mMetaPlayInfoV2: IBusinessModel? = null
    /**
     * Cached by getMetaVideoModel and cleared by release(), so the next call builds it again from
     * the current title.
     */
    private var mMetaVideoModel: MetaVideoModel? = null
    /**
     * One listener instance serves the whole life of this wrapper; it is registered on the player
     * and also receives the retry, quality and clarity helpers.
     */
    private val mMetaPlayerListener = MetaPlayerListenerImplV3(this)
    private val mMetaClarityListener = MetaClarityListener()
    private val mMetaRetryListener = MetaRetryImpl()
    private val mMetaQualityListener = MetaPlayerQualityImpl(this)
    /**
     * Queued actions are flushed after every setSurface or setSurfaceDirectly call, even when the
     * surface did not change.
     */
    private val mPendingActionManager = PendingActionManager()
    /**
     * 0 by default and after release(); tryCreateAndConfigPlayer sets 1 for a prepare-only entity
     * without pre-decode, 2 for prepare-only with pre-decode, and 3 for a reuse player whose
     * entity has neither flag; playInternal picks its start path from it.
     */
    private var mPrepareMode = 0
    private var mIsPreloaded = false
    private var mSurface: Surface? = null
    private var mMetaVMClaritySelectResult: MetaVMClaritySelectResult? = null
    /**
     * Created on first access, so even a getter such as getCurrentPosition builds the asynchronous
     * player around a new engine factory bound to mContext.
     */
    val mCurrentVideoPlayer: IVideoPlayer? by lazy {
        AsyncVideoPlayer(MetaVideoEngineFactoryV2(mContext))
    }
    /**
     * restoreLastTime seeks only when the cached progress is more than this far ahead of the
     * current position: current 10000 and cached 13500 seeks, cached 12800 does not.
     */
    private val UPDATE_GAP = 3000
    /**
     * Counted up by updateLoopCount and not reset by release().
     */
    private var mLoopCount = 0

    /**
     * Checks the play info when it runs rather than when it is created, so it does nothing if
     * setPlayInfo(null) was called in between.
     */
    private val mPlayRunnable = Runnable {
        if (mMetaPlayInfoV2 != null) {
            playInternal(mContext)
        }
    }

    private val mRenderRunnable = Runnable {
       if (mMetaPlayInfoV2 != null) {
           preRenderInternal(mContext)
       }
    }

    override fun getLoopCount(): Int {
        return mLoopCount
    }

    override fun getPlayInfo(): IBusinessModel? {
        return mMetaPlayInfoV2
    }

    override fun getPrepareMode(): Int {
        return mPrepareMode
    }

    internal fun updateLoopCount() {
        mLoopCount ++
    }

    /**
     * These getters forward to the player and fall back to 0, an empty string, -1, false or null
     * when there is no player.
     */
    override fun getCurrentPosition(): Int {
        return mCurrentVideoPlayer?.currentPosition ?: 0
    }

    override fun getCurrentQualityDesc(): String {
        return mCurrentVideoPlayer?.currentQualityDesc ?: ""
    }

    override fun getCurrentSubtitleType(): Int {
        return mCurrentVideoPlayer?.currentSubtitleType ?: -1
    }

    override fun getDuration(): Int {
        return mCurrentVideoPlayer?.duration ?: 0
    }

    override fun getEventLoggerSource(): EventLoggerSource? {
        return mCurrentVideoPlayer?.eventLoggerSource
    }

    override fun getMaxVolume(): Float {
        return mCurrentVideoPlayer?.maxVolume ?: 0F
    }

    override fun getPlaybackState(): Int? {
        return mCurrentVideoPlayer?.playbackState
    }

    override fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        return mCurrentVideoPlayer?.playerOptionModifier
    }

    override fun getVideoEngine(): TTVideoEngine? {
        return mCurrentVideoPlayer?.videoEngine
    }

    override fun getVolume(): Float {
        return mCurrentVideoPlayer?.volume ?: 0F
    }

    override fun getWatchedDuration(): Int {
        return mCurrentVideoPlayer?.watchedDuration ?: 0
    }

    override fun getWatchedDurationLastLoop(): Int {
        return mCurrentVideoPlayer?.watchedDurationForLastLoop ?: 0
    }

    override fun isDashSource(): Boolean {
        return mCurrentVideoPlayer?.isDashSource ?: false
    }

    /**
     * Goes straight to retryPlay without allowRetry, so the retry budget is neither checked nor
     * used up; whether a replay follows depends on the entity type and player type branches in
     * retryPlay.
     */
    override fun restorePlay() {
        mMetaRetryListener.retryPlay(com.ss.ttvideoengine.utils.Error("", -499897))
    }

    private fun isAudioMode(): Boolean {
        return mMetaPlayInfoV2?.paramsBusinessModel?.isAudioMode() == true
    }

    /**
     * A value stored in the play info under the selection key wins; if getParam yields null, the
     * last result passed to setClarityResult or read back from a reuse entity is used.
     */
    override fun getClarityResult(): MetaVMClaritySelectResult? {
        return mMetaPlayInfoV2?.getParam(MetaVMClaritySelectResult::class.java, "meta_definition_select_key", mMetaVMClaritySelectResult)
                ?: mMetaVMClaritySelectResult
    }

    override fun getCurrentResolution(): MetaResolution? {
        return MetaResolutionUtils.convertToMetaResolution(mCurrentVideoPlayer?.currentResolution)
    }

    override fun getMetaVideoModel(): MetaVideoModel? {
        // With no title the cache stays null, so each call tries again until a title is present.
        if (mMetaVideoModel == null) {
            val title = mMetaPlayInfoV2?.videoBusinessModel?.getTitle()
            mMetaVideoModel = if (title != null) {
                MetaVideoSDK.createMetaVideoModel(title)
            } else {
                null
            }
        }
        return mMetaVideoModel
    }

    override fun getSupportSubtitle(): List<MetaSubtitleModel> {
        return mCurrentVideoPlayer?.supportSubtitle ?: emptyList()
    }

    override fun isInReuseMode(): Boolean {
        return (mCurrentVideoPlayer as? IReusePlayerV2)?.isInReuseMode() ?: false
    }

    override fun isPreloaded(): Boolean {
        // Recomputed from the preload cache size on each call; without play info the value from
        // the last computation is returned.
        mMetaPlayInfoV2?.let {
            mIsPreloaded = MetaPreloadUtils.getPreloadCacheSize(it, 0, 0) > 0
        }
        return mIsPreloaded
    }

    override fun play() {
        if (mMetaPlayInfoV2 == null) {
            MetaVideoPlayerLog.info(TAG, "PlayerByMeta#play MetaPlayInfo Is Null!!")
            return
        }
        playInternal(mContext)
    }

    override fun preRender() {
        if (mMetaPlayInfoV2 == null) {
            MetaVideoPlayerLog.info(TAG, "PlayerByMeta#play MetaPlayInfo Is Null!!")
            return
        }
        preRenderInternal(mContext)
    }

    override fun supportedQualityInfoList(): List<String>? {
       return mCurrentVideoPlayer?.supportedQualityInfos()?.asList()
    }

    override fun getPlayerSDKType(): String {
        // The isPlayerType checks run in order 2, 0, 5 and the first match picks the label; no
        // match gives "unknown".
        return when {
            mCurrentVideoPlayer == null -> {
                "unknown"
            }
            mCurrentVideoPlayer!!.isPlayerType(2) -> {
                "1.0"
            }
            mCurrentVideoPlayer!!.isPlayerType(0) -> {
                "3.0"
            }
            mCurrentVideoPlayer!!.isPlayerType(5) -> {
                "5.0"
            }
            else -> {
                "unknown"
            }
        }
    }

    override fun getSourceType(): String {
        // The label comes from the entity's runtime class; a null entity, for example after
        // release(), gives "unknown".
        return when (mEngineEntity) {
            is VideoModelEngineEntity -> {
                "feed"
            }
            is DataLoaderUrlEngineEntity -> {
                "direct_url"
            }
            is LocalUrlEngineEntity -> {
                "local_url"
            }
            is VidEngineEntity -> {
                "vid"
            }
            else -> {
                "unknown"
            }
        }
    }

    override fun isCurrentResponse(): Boolean {
        // For a reuse player this is true only while the player's current scene equals this
        // wrapper's scene key; any other player always counts as current.
        return if (mCurrentVideoPlayer is IReusePlayerV2) {
            mContextScene == (mCurrentVideoPlayer as? IReusePlayerV2)?.getCurrentScene()
        } else {
            true
        }
    }

    override fun pause() {
        printLog("pause")
        // Reuse players get the scene key so they act only for the scene that owns them.
        if (mCurrentVideoPlayer is IReusePlayerV2) {
            (mCurrentVideoPlayer as? IReusePlayerV2)?.pause(mContextScene)
        } else {
            mCurrentVideoPlayer?.pause()
        }
    }

    override fun recover() {
        // Registers the listener again only when the player reports a different registered
        // listener, which avoids adding it twice.
        if (mCurrentVideoPlayer?.registerPlayerListener != mMetaPlayerListener) {
            mCurrentVideoPlayer?.registerPlayerListener(mMetaPlayerListener)
        }
        if (mCurrentVideoPlayer is IReusePlayerV2) {
            (mCurrentVideoPlayer as? IReusePlayerV2)?.recover(mContextScene)
        }
    }

    /**
     * Matches on the simple class name only, so a subclass or a differently named activity does
     * not count as the home page.
     */
    private fun isHomePageContext(context: Context): Boolean {
        //检查是否是主页面
        return context.javaClass.simpleName == "MainActivity"
    }

    override fun resume() {
        printLog("resume")
        // For a reuse player the listeners and entity are restored first, then the progress, then
        // the scene resume, so the seek and resume act on this wrapper's entity and report to its
        // listener.
        if (mCurrentVideoPlayer is IReusePlayerV2) {
            restoreReuseParams()
            restoreLastTime()
            (mCurrentVideoPlayer as? IReusePlayerV2)?.resume(mContextScene)
        } else {
            restoreLastTime()
            mCurrentVideoPlayer?.resume()
        }
    }

    override fun stop() {
        printLog("stop")
        if (mCurrentVideoPlayer is IReusePlayerV2) {
            (mCurrentVideoPlayer as? IReusePlayerV2)?.stop(mContextScene)
        } else {
            mCurrentVideoPlayer?.stop()
        }
    }

    private fun restoreLastTime() {
        // The whole restore is skipped unless this setting is on.
        val fixRestoreProgressWhenResume = MetaLibraSettingsManager.getInstance().getFixRestoreProgressWhenResume();
        if (fixRestoreProgressWhenResume) {
            val playPosition =
                MetaPositionCacheManager.tryGetVideoProgress(mMetaPlayInfoV2?.videoBusinessModel?.getVideoId()) //恢复到页面停掉的进度
            // Example: cached 20000 with current position 5000 passes 20000 > 8000, so the entity
            // start position, the player start time and a seek are all set to 20000.
            if (playPosition > UPDATE_GAP + (mCurrentVideoPlayer?.currentPosition
                    ?: 0)
            ) {
                mEngineEntity?.setStartPosition(playPosition)
                mCurrentVideoPlayer?.setStartTime(playPosition)
                mCurrentVideoPlayer?.seekTo((playPosition * 1).toInt())
            }
        }
    }

    private fun restoreReuseParams() {
        // Rewires when the play info forces it, or when the player's surface is no longer this
        // wrapper's surface; both branches register the listeners and restore the entity in the
        // same way.
        if (mMetaPlayInfoV2?.paramsBusinessModel?.isForceRestoreReuseParams() == true) {
            mCurrentVideoPlayer?.registerPlayerListener(mMetaPlayerListener)
            mCurrentVideoPlayer?.setPlayerStrategyListener(mMetaPlayerListener)
            MetaEngineEntityHelperV2.restoreEntity(mEngineEntity, mMetaPlayInfoV2, mCurrentVideoPlayer)
        } else if (mCurrentVideoPlayer?.surface != mSurface) {
            mCurrentVideoPlayer?.registerPlayerListener(mMetaPlayerListener)
            mCurrentVideoPlayer?.setPlayerStrategyListener(mMetaPlayerListener)
            MetaEngineEntityHelperV2.restoreEntity(mEngineEntity, mMetaPlayInfoV2, mCurrentVideoPlayer)
        }
    }

    override fun release() {
        printLog("release")
        // The retry counter and quality listener are reset before teardown, and the listener is
        // unregistered before the player is released so callbacks from the teardown do not reach
        // this wrapper.
        mMetaRetryListener.reset()
        mMetaQualityListener.onRelease()
        mCurrentVideoPlayer?.unregisterPlayerListener(mMetaPlayerListener)
        if (mCurrentVideoPlayer is IReusePlayerV2) {
            (mCurrentVideoPlayer as? IReusePlayerV2)?.release(mContextScene)
        } else {
            mCurrentVideoPlayer?.release()
        }
        (mCurrentVideoPlayer as? IReusePlayerV2)?.tryPopScene(mContextScene)
        // The play info, surface and loop count are kept, so a later play() can build a new entity
        // from the same model.
        mEngineEntity = null
        mMetaVideoModel = null
        mPrepareMode = 0
        mIsPreloaded = false
    }

    override fun tryFetchSnapShotInfo() {
        MetaSnapShotInfo().apply {
            // A weak reference, so the snapshot kept in the play info does not hold the engine
            // alive.
            videoEngineRef = WeakReference(mCurrentVideoPlayer?.videoEngine)
            videoId = mCurrentVideoPlayer?.videoEngine?.videoID
            currentPosition = (mCurrentVideoPlayer?.currentPosition?: 0).toLong()
            currentResolution = mCurrentVideoPlayer?.currentResolution
        }.let {
            // Stored under a fixed key in the play info, where code holding the model can read it
            // after this wrapper is gone.
            mMetaPlayInfoV2?.putParam(MetaSnapShotInfo::class.java, "meta_snap_shot_info", it)
        }
    }

    override fun configResolution(resolution: Resolution) {
        MetaVideoPlayerLog.info(TAG, "[configResolution] do nothing")
    }

    override fun setClarityResult(result: MetaVMClaritySelectResult) {
        // Extra slot 1 on the entity is where tryCreateAndConfigPlayer reads the clarity result
        // back from a reuse player's entity.
        mEngineEntity?.pushExtraObject(1, result)
        mMetaVMClaritySelectResult = result
    }

    override fun setPlayClarity(resolution: IPlayResolution) {
        MetaVideoPlayerLog.info(TAG, "[setPlayClarity] do nothing")
    }

    override fun setPlayerListener(listener: IMetaPlayerListener?) {
        // The same listener, which may be null, goes to both the playback listener and the clarity
        // listener.
        mMetaPlayerListener.setMetaPlayerListener(listener)
        mMetaClarityListener.setMetaPlayerListener(listener)
    }

    override fun changeSubtitleLanguageId(id: Int) {
        // Sets a raw integer option on the player's option modifier; without a modifier the call
        // does nothing.
        mCurrentVideoPlayer?.playerOptionModifier?.setIntOption(
            530,
            id
        )
    }

    override fun changeSubtitleSwitch(status: Int) {
        mCurrentVideoPlayer?.playerOptionModifier?.setIntOption(
            533,
            status
        )
    }

    override fun seekTo(position: Long) {
        printLog("seekTo = $position")
        // The player takes an Int position, so the Long is narrowed with toInt().
        mCurrentVideoPlayer?.seekTo(position.toInt())
    }

    override fun setFullScreen(fullScreen: Boolean) {
        printLogDebug("setFullScreen = $fullScreen")
        mMetaQualityListener.onFullScreen(fullScreen)
    }

    private fun printError(msg: String) {
        MetaVideoPlayerLog.error(
            TAG,
            "${hashCode()},player = ${mCurrentVideoPlayer?.hashCode()},msg = $msg"
        )
    }

    override fun checkIsInvalid(playInfo: IBusinessModel?): Boolean {
        // Reads the entity held by the reuse player, not mEngineEntity, and answers true only when
        // that entity is a URL entity and the helper reports the play URL of the given info as
        // invalid; a null at any step gives false.
        val player = mCurrentVideoPlayer as? TTReusePlayer
        playInfo?.let { business ->
            business.videoBusinessModel?.let { info ->
                if (player?.getEngineEntity() is DataLoaderUrlEngineEntity
                    && MetaEngineEntityHelperV2.isPlayUrlNotValid(
                        info,
                        true
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun printLog(msg: String) {
        MetaVideoPlayerLog.info(
            TAG,
            "${hashCode()},player = ${mCurrentVideoPlayer?.hashCode()},msg = $msg"
        )
    }

    private fun printLogDebug(msg: String) {
        MetaVideoPlayerLog.debug(
            TAG,
            "${hashCode()},player = ${mCurrentVideoPlayer?.hashCode()},msg = $msg"
        )
    }

    override fun setLoop(isLoop: Boolean) {
        printLog("setLoop = $isLoop")
        // Written to the play info, the player and the entity, so a later rebuild or restore of
        // the entity keeps the loop flag.
        mMetaPlayInfoV2?.paramsBusinessModel?.setLoop(isLoop)
        mCurrentVideoPlayer?.setLooping(isLoop)
        mEngineEntity?.setLoopPlay(isLoop)
    }

    override fun setMute(isMute: Boolean) {
        printLog("setMute = $isMute")
        // Mirrored into all three places for the same reason as the loop flag; playInternal reads
        // the play info copy again in prepare mode 3.
        mMetaPlayInfoV2?.paramsBusinessModel?.setMute(isMute)
        mCurrentVideoPlayer?.setMute(isMute)
        mEngineEntity?.setMute(isMute)
    }

    override fun setPlayClarity(metaClarityConfig: MetaClarityConfig) {
        printLog("metaClarityConfig = $metaClarityConfig, player = $mCurrentVideoPlayer")
        // Does nothing when there is no player; otherwise the clarity listener applies the config
        // to the player.
        mCurrentVideoPlayer?.let {
            mMetaClarityListener.setPlayClarity(metaClarityConfig, it, mContext)
        }
    }

    override fun setSurface(surface: Surface?) {
        printLog("setSurface = $surface, currSurface = $mSurface")
        // A null surface or the surface already set is ignored, but pending actions are still
        // flushed.
        if (surface != null && surface != mSurface) {
            mSurface = surface
            mCurrentVideoPlayer?.surface = mSurface
        }
        mPendingActionManager.execPendingActions()
    }

    override fun setSurfaceDirectly(surface: Surface?) {
        printLog("setSurface = $surface, currSurface = $mSurface")
        // Unlike setSurface, this passes null and unchanged surfaces through to the player.
        mSurface = surface
        mCurrentVideoPlayer?.setSurfaceDirectly(mSurface)
        mPendingActionManager.execPendingActions()
    }

    override fun setPlaySpeed(speed: Float) {
        printLog("setPlaySpeed = $speed")
        mMetaPlayInfoV2?.paramsBusinessModel?.setPlaySpeed(speed)
        // Reuses the player's current playback params so their other fields are kept, and creates
        // new ones only when the player has none.
        var playbackParams = mCurrentVideoPlayer?.playbackParams
                ?: PlaybackParams()
        playbackParams.setSpeed(speed)
        mCurrentVideoPlayer?.playbackParams = playbackParams
        mEngineEntity?.setPlaySpeed(speed)
        // The quality listener is told after the player and entity are updated.
        mMetaQualityListener.onSpeedChange(speed)
    }

    private fun preRenderInternal(context: Context) {
        tryCreateAndConfigPlayer(context)
        if (mEngineEntity == null) {
            printLog("prepare error engineEntity is Null!")
            return
        }
        val engineEntity = mEngineEntity
        // Entities of the vid kind are not pre-rendered, so the method returns here without
        // preparing anything.
        if (engineEntity is VidEngineEntity) {
            return
        }
        val vid = mEngineEntity?.vid?: ""
        printLogDebug("==>start meta preRender, vid = $vid")
        mEngineEntity?.let {
            // Marks a prepare without pre-decode; a reuse player that hands this entity back later
            // makes tryCreateAndConfigPlayer choose prepare mode 1, so play() only starts it.
            it.prepareOnly = true
            it.isPreDecode = false
        }
        if (mCurrentVideoPlayer is IReusePlayerV2) {
            mEngineEntity?.let {
                // Only reuse players receive the follow-reuse-status flag and the scene key with
                // the prepare.
                it.setFollowReuseStatus(mMetaPlayInfoV2?.paramsBusinessModel?.isFollowReuseStatus() == true)
            }
            (mCurrentVideoPlayer as? IReusePlayerV2)?.prepare(mEngineEntity, mContextScene)
        } else {
            mCurrentVideoPlayer?.prepare(mEngineEntity)
        }
    }

    override fun setPlayInfo(playerInfo: IBusinessModel?) {
        printLog("setPlayInfo = ${playerInfo?.videoBusinessModel?.getVideoId()}")
        mMetaPlayInfoV2 = playerInfo
        // Always built without forcing vid playback; the forced variant is built only in
        // tryCreateAndConfigPlayer after a retry sets the flag.
        mEngineEntity = MetaEngineEntityHelperV2.buildEngineEntity(
            playerInfo,
            false
        )
        mEngineEntity?.let {
            // The engine is pre-initialised only when an entity could be built from the play info.
            mCurrentVideoPlayer?.preInitEngine(it)
        }
        playerInfo?.paramsBusinessModel?.getProgressUpdateInterval()?.let {
            mCurrentVideoPlayer?.setProgressUpdateInterval(it.toLong())
        }
        // Registering here, before any play, means callbacks from the first prepare already reach
        // this wrapper.
        mCurrentVideoPlayer?.registerPlayerListener(mMetaPlayerListener)
        mCurrentVideoPlayer?.setPlayerStrategyListener(mMetaPlayerListener)
        mMetaPlayerListener.setMetaPlayerRetryPlay(mMetaRetryListener)
        mMetaPlayerListener.setMetaQualityPlay(mMetaQualityListener)
        mMetaPlayerListener.setMetaClarityListener(mMetaClarityListener)
        mMetaQualityListener.onCreatePlayer(mCurrentVideoPlayer, playerInfo)
        playerInfo?.let {
            // A positive preload cache size for the model counts as preloaded.
            mIsPreloaded = MetaPreloadUtils.getPreloadCacheSize(it, 0, 0) > 0
        }
        // Same format as the key built in tryCreateAndConfigPlayer, using mContext; for example
        // context hash 123, wrapper hash 456 and scene "feed" give "123,456,feed".
        mContextScene = "${mContext.hashCode()},${hashCode()},${playerInfo?.videoBusinessModel?.getSceneName()}"
    }

    private fun playInternal(context: Context) {
        // Runs first because it may replace the entity and set the prepare mode that the branch
        // below reads.
        tryCreateAndConfigPlayer(context)
        printLog("play, context = $context, prepareMode = $mPrepareMode, vid = ${mMetaPlayInfoV2?.videoBusinessModel?.getVideoId()}")
        if (mEngineEntity == null) {
            printLog("play error engineEntity is Null!")
            return
        }
        mMetaQualityListener.onStartPlay()
        val vid = mEngineEntity?.vid?: ""
        printLogDebug("==>start meta play, vid = $vid")
        // Modes 1 and 2 mean the entity was already prepared, so only a start is needed; mode 3
        // syncs mute first; any other mode starts a reuse player without the scene key.
        when (mPrepareMode) {
            1, 2 -> {
                if (mCurrentVideoPlayer is IReusePlayerV2) {
                    (mCurrentVideoPlayer as? IReusePlayerV2)?.start(mContextScene)
                } else {
                    mCurrentVideoPlayer?.start()
                }
            }
            3 -> {
                // The play info's mute value wins over whatever the entity carried, and is pushed
                // to both entity and player before the start.
                val isMute = mMetaPlayInfoV2?.paramsBusinessModel?.getMute() ?: false
                mEngineEntity?.setMute(isMute)
                mCurrentVideoPlayer?.setMute(isMute)
                if (mCurrentVideoPlayer is IReusePlayerV2) {
                    mEngineEntity?.setFollowReuseStatus(mMetaPlayInfoV2?.paramsBusinessModel?.isFollowReuseStatus() == true)
                    (mCurrentVideoPlayer as? IReusePlayerV2)?.start(mContextScene)
                } else {
                    mCurrentVideoPlayer?.start()
                }
            }
            else -> {
                if (mCurrentVideoPlayer is IReusePlayerV2) {
                    (mCurrentVideoPlayer as? IReusePlayerV2)?.start()
                } else {
                    mCurrentVideoPlayer?.start()
                }
            }
        }
    }

    /**
     * Returns early without play info; otherwise it wires a new player when none exists, refreshes
     * the preload flag, adopts a reuse player's entity and prepare mode, builds a fresh entity
     * when none is left and tags it with the player type.
     */
    private fun tryCreateAndConfigPlayer(context: Context) {
        val playerInfo = mMetaPlayInfoV2
        if (playerInfo == null) {
            printLog("play info is null when create player!")
            return
        }
        if (mCurrentVideoPlayer == null) {
            // Built from the context passed in; play() and preRender() both pass mContext, so it
            // matches the key made in setPlayInfo.
            val scene = "${context.hashCode()},${hashCode()},${playerInfo.videoBusinessModel?.getSceneName()}"
            if (MetaLibraSettingsManager.getInstance().getMixGlobalPlayPool()) {
                val mixScene = playerInfo.videoBusinessModel?.getSceneName() == "mix_little_video"
                        || playerInfo.videoBusinessModel?.getSceneName() == "mix_middle_video"
                if (mixScene || isHomePageContext(context)) {
                    if (playerInfo.videoBusinessModel?.getEnableHardDecode() != false) {
                        MetaLibraSettingsManager.getInstance().getMetaNewSeamlessSwitchForAD()
                    }
                }
            }
            // The same wiring as setPlayInfo, repeated here for a player created on this path.
            mCurrentVideoPlayer?.registerPlayerListener(mMetaPlayerListener)
            mCurrentVideoPlayer?.setPlayerStrategyListener(mMetaPlayerListener)
            mMetaPlayerListener.setMetaPlayerRetryPlay(mMetaRetryListener)
            mMetaPlayerListener.setMetaQualityPlay(mMetaQualityListener)
            mMetaPlayerListener.setMetaClarityListener(mMetaClarityListener)
            mMetaQualityListener.onCreatePlayer(mCurrentVideoPlayer, playerInfo)
            mContextScene = scene
            printLog(
                "player create success ${mCurrentVideoPlayer}" +
                        ", scene = $scene!" +
                        "  preload?=" + mIsPreloaded +
                        "  vid=${playerInfo.videoBusinessModel?.getVideoId()}" +
                        " title=${playerInfo.paramsBusinessModel?.getTitle()}")
        }
        playerInfo.let {
            // Refreshed on every call so a preload that finished after setPlayInfo is noticed.
            mIsPreloaded = MetaPreloadUtils.getPreloadCacheSize(it, 0, 0) > 0
        }

        (mCurrentVideoPlayer as? TTReusePlayer)?.let { reusePlayer ->
            mEngineEntity = reusePlayer.getEngineEntity()
            if (checkIsInvalid(playerInfo)){
                mEngineEntity = null
            }
            playerInfo.paramsBusinessModel?.getProgressUpdateInterval()?.let {
                reusePlayer.setProgressUpdateInterval(it.toLong())
            }
            mEngineEntity?.let {
                // A clarity result carried by the adopted entity overrides the local one; a
                // missing one leaves the local value.
                val clarityResult = it.getExtraObject(1) as? MetaVMClaritySelectResult
                if (clarityResult != null) {
                    mMetaVMClaritySelectResult = clarityResult
                }
                // Example: prepareOnly true and isPreDecode false gives mode 1; prepareOnly false
                // with isPreDecode true matches no branch and the earlier mode stays.
                if (it.prepareOnly && it.isPreDecode) {
                    mPrepareMode = 2
                } else if (it.prepareOnly && !it.isPreDecode) {
                    mPrepareMode = 1
                } else if (mCurrentVideoPlayer is IReusePlayerV2 && !it.isPreDecode && !it.prepareOnly) {
                    mPrepareMode = 3
                }
            }
        }
        if (mEngineEntity == null) {
            // The forced-vid flag is read and then reset to false, so only the first rebuild after
            // a retry forces vid playback.
            var forceVidPlay = if (playerInfo.extras != null && playerInfo.extras!!.containsKey("meta_retry_force_vid_play_key")) {
                val forceVid = playerInfo.getParam(Boolean.javaClass, "meta_retry_force_vid_play_key", false) == true
                playerInfo.putParam(Boolean.javaClass, "meta_retry_force_vid_play_key", false)
                forceVid
            } else {
                false
            }
            mEngineEntity = MetaEngineEntityHelperV2.buildEngineEntity(playerInfo, forceVidPlay)
        }
        // The first matching check wins: 1 for a reuse player, 0 for other reuse players of the
        // older type, -1 otherwise.
        mEngineEntity?.setPlayerType(when {
            mCurrentVideoPlayer is IReusePlayerV2 -> {
                1
            }
            mCurrentVideoPlayer is TTReusePlayer -> {
                0
            }
            else -> {
                -1
            }
        })
        MetaVideoPlayerLog.debug(TAG, "tryCreateAndConfigPlayer: set int op key/setIntValue ${mCurrentVideoPlayer?.videoEngine}  vid=${playerInfo.videoBusinessModel?.getVideoId()} isad=${playerInfo.videoBusinessModel?.getEnableHardDecode()}")
    }

    /**
     * Like configResolution and setPlayClarity(resolution), this only logs; clarity goes through
     * setPlayClarity(config).
     */
    override fun configParams(resolution: Resolution, params: Map<Int, String>) {
        MetaVideoPlayerLog.info(TAG, "[configParams] do nothing")
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        printLog("setVolume = $leftVolume,$rightVolume")
        // Both channels are mirrored into the play info, player and entity, like loop and mute.
        mMetaPlayInfoV2?.paramsBusinessModel?.setLeftVolume(leftVolume)
        mMetaPlayInfoV2?.paramsBusinessModel?.setRightVolume(rightVolume)
        mCurrentVideoPlayer?.setVolume(leftVolume, rightVolume)
        mEngineEntity?.setLeftVolume(leftVolume)
        mEngineEntity?.setRightVolume(rightVolume)
    }

    override fun configResolutionByQuality(quality: String, autoQualityDesc: Boolean, byUser: Boolean) {
        MetaVideoPlayerLog.info(TAG, "[configResolutionByQuality] do nothing")
    }

    /**
     * retryCount counts granted retries; release() resets it, but doPrepareAction saves and
     * restores it around its own release.
     */
    inner class MetaRetryImpl : IMetaPlayerRetryPlay, WeakHandler.IHandler {
        private var retryCount = 0

        override fun reset() {
            retryCount = 0
        }

        private fun doPrepareAction(forceVidEntity: Boolean) {
            // The flag is stored before release() because release keeps play info, and play() then
            // consumes the flag while rebuilding the entity. retryCount is kept across release(),
            // and the player listener is attached again before play().
            mMetaPlayInfoV2?.putParam(Boolean.javaClass, "meta_retry_force_vid_play_key", forceVidEntity)
            // Saved because release() below calls reset() and would set the count to zero.
            val count = retryCount
            release()
            retryCount = count
            mCurrentVideoPlayer?.registerPlayerListener(mMetaPlayerListener)
            play()
        }

        private fun refreshToken2Play(forceVidEntity: Boolean) {
            // Nothing is fetched when the video id is null, so the retry ends silently.
            val params = HashMap<String, String>().apply {
                mMetaPlayInfoV2?.videoBusinessModel?.getVideoId()?.let {
                    put("video_id", it)
                    // A missing player type is treated as 1.
                    val type = mMetaPlayInfoV2?.videoBusinessModel?.getPlayerType() ?: 1
                    put("api_version", type.toString())
                    OpenApiV2TokenRefreshManager.getInstance().fetchVideoToken(
                        this,
                        WeakHandler(this@MetaRetryImpl),
                        NormalVideoRefreshTokenFetcher()
                    ) { _, dashInfo, videoInfo ->
                        if (mCurrentVideoPlayer != null) {
                            // Type 1 takes the returned video info as source path and type 2 the
                            // dash info as source URL; other types, or a null result for the
                            // chosen type, lead to no replay.
                            when (type) {
                                1 -> {
                                    videoInfo?.let {
                                        mMetaPlayInfoV2?.videoBusinessModel?.setSourcePath(
                                            it
                                        )
                                        doPrepareAction(forceVidEntity)
                                    }
                                }
                                2 -> {
                                    dashInfo?.let {
                                        mMetaPlayInfoV2?.videoBusinessModel?.setSourceUrl(
                                            it
                                        )
                                        doPrepareAction(forceVidEntity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Gates run in order, and the count rises only when every gate passes; with a max count of
         * 2, counts 0, 1 and 2 pass and become 3, after which 3 > 2 refuses, so three retries are
         * granted.
         */
        override fun allowRetry(retryScene: Int): Boolean {
            if (retryCount > MetaLibraSettingsManager.getInstance().getMetaRetryMaxCount()) {
                return false
            }
            if (mCurrentVideoPlayer == null || mMetaPlayInfoV2 == null) {
                return false
            }
            // A missing video model or an empty video id refuses the retry, since token refresh
            // and replay need the id.
            mMetaPlayInfoV2?.videoBusinessModel ?: return false
            val vid = mMetaPlayInfoV2?.videoBusinessModel?.getVideoId()?: ""
            if (TextUtils.isEmpty(vid)) {
                return false
            }
            // Retry scenes with a higher level than the configured one are refused.
            if (retryScene > MetaLibraSettingsManager.getInstance().getMetaRetryLevel()) {
                return false
            }
            if (MetaOutsidePlayerSettingManager.getInstance().getEnableBanRetryPlay() && mMetaPlayInfoV2?.paramsBusinessModel?.getPlaySourceType() == 4) {
                return false
            }
            if (MetaLibraSettingsManager.getInstance().getEnableForceBanVideoModelAutoRetry()
                && mMetaPlayInfoV2?.paramsBusinessModel?.isBanVideoModelAutoRetry() == true
                && mEngineEntity is VideoModelEngineEntity) {
                return false
            }
            val engineEntity = mEngineEntity
            // Vid entities are never retried here.
            if (engineEntity is VidEngineEntity) {
                return false
            }
            if (mMetaPlayInfoV2?.paramsBusinessModel?.isBanAutoRetry() == true) {
                return false
            }
            MetaVideoPlayerLog.info(TAG, "allowRetry, retryCount = $retryCount")
            retryCount++
            return true
        }

        override fun retryPlay(error: com.ss.ttvideoengine.utils.Error?) {
            MetaVideoPlayerLog.info(TAG, "retryPlay, error = $error")
            // When true, the replay is built without forcing vid playback; otherwise every replay
            // below forces it.
            val enableM0RetryPlay =
                MetaOutsidePlayerSettingManager.getInstance().getEnableBanRetryPlayByVid() && mMetaPlayInfoV2?.paramsBusinessModel?.getPlaySourceType() == 4
            when (mEngineEntity) {
                is DataLoaderUrlEngineEntity -> {
                    // For URL entities, player type 2 refreshes the token only on one specific
                    // error code, type 0 replays directly, and other types refresh the token
                    // first.
                    if (mMetaPlayInfoV2?.videoBusinessModel?.getPlayerType() == 2) {
                        if (error?.internalCode == 100006) {
                            refreshToken2Play(!enableM0RetryPlay)
                        }
                    } else if (mMetaPlayInfoV2?.videoBusinessModel?.getPlayerType() == 0) {
                        doPrepareAction(!enableM0RetryPlay)
                    } else {
                        refreshToken2Play(!enableM0RetryPlay)
                    }
                }
                is VideoModelEngineEntity -> {
                    // Video-model entities are retried only for the listed error codes, or for
                    // type 2 with the same code as the URL case; type 0 replays directly and other
                    // types refresh first.
                    if ((error?.internalCode == 10408 || error?.internalCode == 50401)
                        || (mMetaPlayInfoV2?.videoBusinessModel?.getPlayerType() == 2
                                && error?.internalCode == 100006)
                    ) {
                        if (mMetaPlayInfoV2?.videoBusinessModel?.getPlayerType() == 0) {
                            doPrepareAction(!enableM0RetryPlay)
                        } else {
                            refreshToken2Play(!enableM0RetryPlay)
                        }
                    }
                }
                else -> {
                }
            }
        }

        override fun handleMsg(msg: Message) {

        }
    }

    companion object {
        /**
         * Tag for every log line from this class; printLog and friends also add this wrapper's and
         * the player's hash codes.
         */
        private const val TAG = "PlayerByMetaV3"
    }

}
