/*
 * Hands out reusable video players for one page or for the Application, drawing on its own
 * single-slot engine pool and, depending on settings, on the process-wide MetaGlobalPlayerCreator
 * or the Application pool held by MetaVideoPlayerManager. createPlayer chooses between two
 * allocation strategies using the metaNewSeamlessSwitch setting. Each strategy tries sources from
 * most to least specific and stops at the first hit. Before returning, the chosen player is
 * stamped with a unique key, and in the new strategy also a page tag, so that later lookups from
 * the same content or page find it again.
 */
package com.ss.android.metaplayer.player.v2

import android.content.Context
import android.text.TextUtils

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.utils.MetaVideoUtils
import com.ss.android.ttvideoplayer.api.IEngineFactory
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.reuse.MetaReusePlayer
import com.ss.android.ttvideoplayer.reuse.TTReuseEnginePool
import com.ss.android.ttvideoplayer.reuse.TTReusePlayer
import com.ss.android.ttvideoplayer.reuse.api.IReusePlayerV2

/**
 * pageToken goes into player tags so that players from different pages get distinct tags, and
 * isApplication turns off the global-reuse step of the new strategy.
 */
class MetaVideoPlayerCreator(
    val context: Context,
    val pageToken: Int,
    val isApplication: Boolean = false,
) : IMetaVideoPlayerCreator {

    private val mVideoEngineFactory: IEngineFactory = MetaVideoEngineFactoryV2(context)

    /**
     * This is the creator's own pool, built with 1 and the engine factory; MetaVideoPlayerManager
     * reads it through getReuseEnginePool when this creator belongs to the Application.
     */
    private val mReusePlayerPool: TTReuseEnginePool =
        TTReuseEnginePool(1, mVideoEngineFactory)

    override fun getReuseEnginePool(): TTReuseEnginePool {
        return mReusePlayerPool
    }

    /**
     * MetaVideoPlayerManager calls this when the owning lifecycle is destroyed; the pool is
     * cleared after the parent's destroy runs.
     */
    override fun destroy() {
        super.destroy()
        MetaVideoPlayerLog.info(TAG, "mReusePlayerPool = $mReusePlayerPool")
        mReusePlayerPool.clearAll()
    }

    /**
     * 从缓存中获取进度录入
     */
    private fun storeVideoConfig(businessModel: IBusinessModel){
        // Only a positive cached value is written, so 0 or a negative result leaves the model's
        // existing progress alone; for example, a cached 12000 becomes setVideoProgress(12000L).
        val videoObj = MetaPositionCacheManager.tryGetVideoProgress(businessModel.getVideoBusinessModel()?.getVideoId())
        if (videoObj > 0){
            businessModel.getParamsBusinessModel().setVideoProgress(videoObj.toLong())
        }
    }

    /**
     * The key is built in three tiers: traceId plus videoId when the id is non-empty, for example
     * "t1" and "v9" give "t1v9" and a null traceId gives "v9"; otherwise the MD5 hex of the
     * definition when that hash is non-empty; otherwise the model's hashCode as decimal text.
     */
    private fun getUniqueKey(model: IBusinessModel): String {
        model.getVideoBusinessModel()?.let {
            val id = it.getVideoId()
            if (!id.isNullOrEmpty() && !TextUtils.isEmpty(id)) {
                return (model.getVideoBusinessModel()?.getTraceId() ?: "") + id
            }
        }

        model.getVideoBusinessModel()?.let {
            it.getDefinition()?.let { vid ->
                val hash = MetaVideoUtils.md5Hex(vid)
                if (!TextUtils.isEmpty(hash)) {
                    return hash
                }
            }
        }

        return model.hashCode().toString()
    }

    /**
     * 尝试从全局拿和当前场景对应的player
     */
    private fun getGlobalReusePlayerInner(videoId: String, isUseMetaType: Boolean): TTReusePlayer? {
        //应该尽可能保证取到的是同一种类型的player，这里需要区分type
        var preReusePlayer: TTReusePlayer? =
            MetaGlobalPlayerCreator.getActivePlayer(videoId, isUseMetaType)
        // The global creator is searched by videoId and player type: first an active player, then
        // a prepared one, then an idle one.
        MetaVideoPlayerLog.info(
            TAG,
            "getGlobalReusePlayerInner = $preReusePlayer, videoId = $videoId"
        )
        if (preReusePlayer == null) {
            //没有拿到播放器，那就拿个prepare的
            preReusePlayer = MetaGlobalPlayerCreator.getPreparedPlayer(videoId, isUseMetaType);
            MetaVideoPlayerLog.info(
                TAG,
                "getGlobalPreparePlayer = $preReusePlayer"
            )
        }
        //还是没有就拿idle的
        if (preReusePlayer == null) {
            preReusePlayer = MetaGlobalPlayerCreator.getIdlePlayer(isUseMetaType);
            // The global creator is reset only on the idle fallback, and that happens even when
            // getIdlePlayer returns null.
            MetaGlobalPlayerCreator.reset()
            MetaVideoPlayerLog.info(TAG, "getGlobalIdlePlayer = $preReusePlayer")
        }
        return preReusePlayer
    }

    /* 分配播放器的逻辑（旧策略）
    * 依次尝试：全局复用池、prepare缓存、idle
    * */
    private fun createPlayerByOldStrategy(model: IBusinessModel, scene: String): TTReusePlayer? {
        val videoId = model.getVideoBusinessModel()?.getVideoId()
        // The lookup tag is traceId plus videoId, the same as the first tier of getUniqueKey. The
        // player found with it is still keyed with getUniqueKey, so the two match only when
        // videoId is non-empty.
        val playerTag = (model.getVideoBusinessModel()?.getTraceId() ?: "") + videoId
        var useGlobalPool = MetaLibraSettingsManager.getInstance().metaUseGlobalPool
        var isMetaReusePlayer = MetaLibraSettingsManager.getInstance().metaReusePlayer
        //如果扩展参数强制使用metaType就用
        if (model.getParamsBusinessModel().isReusePlayerByExtend()) {
            MetaLibraSettingsManager.getInstance().setReusePlayerByExtend(true)
            useGlobalPool = true
            isMetaReusePlayer = true
        } else {
            MetaLibraSettingsManager.getInstance().setReusePlayerByExtend(false)
        }
        //音频专用
        val isAudio =
            model.getVideoBusinessModel()?.traceId?.lowercase()?.contains("audio") ?: false
        //尝试从全局拿和当前场景对应的player
        var player = getGlobalReusePlayer(
            playerTag,
            scene,
            useGlobalPool,
            isMetaReusePlayer,
            model,
            isAudio
        )
        MetaVideoPlayerLog.info(
            TAG,
            "createPlayer, reuse player $player"
        )
        if (player == null) {
            //没有拿到播放器，那就拿个prepare的
            player = mReusePlayerPool.getPreparedPlayer(playerTag)
            MetaVideoPlayerLog.info(
                TAG,
                "getPreparedPlayer = $player"
            )
        }
        //还是没有就拿idle的
        if (player == null) {
            // The preparing player in this pool is reset only after an idle player is taken.
            player = mReusePlayerPool.getIdlePlayer(true)
            mReusePlayerPool.resetPreparingPlayer()
            MetaVideoPlayerLog.info(
                TAG,
                "getIdlePlayer = $player"
            )
        }
        (player as? IReusePlayerV2)?.tryStashScene(scene)
        player?.setUniqueKey(getUniqueKey(model))
        return player
    }

    override fun createPlayer(
        scene: String,
        model: IBusinessModel,
        isPreDecode: Boolean
    ): IVideoPlayer? {
        // The strategy is read from settings on every call, so changing the setting takes effect
        // on the next allocation.
        return if (MetaLibraSettingsManager.getInstance().metaNewSeamlessSwitch) {
            createPlayerByNewStrategy(model, scene, isPreDecode)
        } else {
            createPlayerByOldStrategy(model, scene)
        }
    }

    /* 分配播放器的逻辑（新策略）
     * 依次尝试：active、prepare缓存、全局复用（非Application）、idle
     * 预解码时拿到active或prepare缓存直接返回
     * */
    private fun createPlayerByNewStrategy(
        model: IBusinessModel,
        scene: String,
        isPreDecode: Boolean,
    ): TTReusePlayer? {
        //预解码，配置上次的进度
        if (isPreDecode) {
            // Cached progress is applied to the model before any lookup, so a player prepared for
            // pre-decode starts from the last known position.
            storeVideoConfig(model)
        }
        var player: TTReusePlayer? = null
        val playerTag = getUniqueKey(model)
        // An active player is looked up by the same key that step 6 stamps on returned players, so
        // content that is already playing gets its own player back.
        player = mReusePlayerPool.getActivePlayer(playerTag, true)

        //1. 优先从active中拿对应key的
        if (player != null) {
            MetaVideoPlayerLog.info(
                TAG,
                "getActivePlayer = $player"
            )
            // Pre-decode returns early here and skips the scene stash and tagging. The player was
            // found by this key, so its key already matches.
            if (isPreDecode) {
                return player
            }
        }
        //2. 拿prepare缓存，预解码时直接返回
        if (player == null) {
            player = mReusePlayerPool.getPreparedPlayer(playerTag, true)
            if (player != null) {
                MetaVideoPlayerLog.info(
                    TAG,
                    "getPreparedPlayer = $player"
                )
            }
            // During playback, a prepared player falls through to the end and still gets the scene
            // and tag. During pre-decode it is returned as is.
            if (isPreDecode ) {
                if (player != null) {
                    return player
                }
            }
        }
        //3. 预解码且没有缓存，reset正在prepare的
        if (isPreDecode && player == null) {
            // Reset happens only when pre-decode found nothing cached. During playback the reset
            // is done after an idle player is taken.
            mReusePlayerPool.resetPreparingPlayer()
        }
        //4.尝试使用全局ReusePlayer（APP复用）来复用
        if (player == null && !isApplication && (
            model.getVideoBusinessModel()?.getEnableHardDecode() == false ||
                MetaLibraSettingsManager.getInstance().metaNewSeamlessSwitchForAD)) {
            player = MetaVideoPlayerManager.getGlobalReusePlayer(
                MetaVideoSDKContext.getApplication(),
                playerTag
            )
            if (player != null) {
                MetaVideoPlayerLog.info(
                    TAG,
                    "getGlobalReusePlayer = $player"
                )
            }
        }
        //5.去线程池取空闲
        if (player == null) {
            player = mReusePlayerPool.getIdlePlayer(true, true)
            //如果播放，直接把没用的角色reset，否则prepare缓存
            if (!isPreDecode) {
                mReusePlayerPool.resetPreparingPlayer()
            }
            if (player != null) {
                MetaVideoPlayerLog.info(
                    TAG,
                    "getIdlePlayer = $player"
                )
            }
        }
        //6.非预解码时暂存scene
        if (!isPreDecode) {
            (player as? IReusePlayerV2)?.tryStashScene(scene)
        }
        player?.apply {
            setUniqueKey(playerTag)
            // For example, sceneName "feed" and pageToken 123 give the tag "feed_123". A null
            // sceneName gives "_123".
            setPlayerTag(model.videoBusinessModel?.sceneName.orEmpty() + "_$pageToken")
        }
        return player
    }

    /**
     * 按页面区分playerTag拿全局复用池子
     */
    private fun getGlobalReusePlayerInnerNew(
        playerTag: String,
        videoId: String,
        isUseMetaType: Boolean,
        isAudio: Boolean
    ): TTReusePlayer? {
        // An active player whose tag differs belongs to another page. When meta reuse is off and
        // the content is not audio, that player is discarded rather than shared.
        var activePlayer = MetaGlobalPlayerCreator.getActivePlayer(videoId, isUseMetaType)
        MetaVideoPlayerLog.info(
            TAG,
            "getGlobalReusePlayerInnerNew = $activePlayer, playerTag = " +
                    "$playerTag, videoId = $videoId"
        )
        //有active但是页面不一样，且不允许复用、不是音频时，释放掉这个active
        if (activePlayer != null && playerTag != activePlayer.playerTag &&
            !MetaLibraSettingsManager.getInstance().metaReusePlayer && !isAudio
        ) {
            MetaVideoPlayerLog.info(
                TAG,
                "[getGlobalReusePlayerInnerNew] release same active player " +
                        "$activePlayer, playerTag = $playerTag, videoId = $videoId"
            )
            // With fixSearchReleasePlayer on, the other page's player is fully released, and its
            // stash is cleared first if it is a MetaReusePlayer. Otherwise only its listener is
            // told onReset(1) and the player itself is left alive.
            if (MetaLibraSettingsManager.getInstance().fixSearchReleasePlayer) {
                //把仓库也purge掉
                if (activePlayer is MetaReusePlayer) {
                    (activePlayer as MetaReusePlayer).forceClearStash()
                }
                activePlayer.release()
            } else {
                activePlayer.registerPlayerListener?.onReset(1)
            }
            // Clearing the variable makes the discarded player fall through to the prepared and
            // idle lookups below.
            activePlayer = null
        }

        if (activePlayer == null) {
            //没有拿到播放器，那就拿个prepare的
            activePlayer = MetaGlobalPlayerCreator.getPreparedPlayer(videoId, isUseMetaType);
            MetaVideoPlayerLog.info(
                TAG,
                "getGlobalReusePlayerInnerNew,getPreparedPlayer = $activePlayer $videoId $isUseMetaType"
            )
        }
        //还是没有就拿idle的
        if (activePlayer == null) {
            activePlayer = MetaGlobalPlayerCreator.getIdlePlayer(isUseMetaType);
            MetaGlobalPlayerCreator.reset()
            MetaVideoPlayerLog.info(
                TAG,
                "getGlobalReusePlayerInnerNew, getIdlePlayer= $activePlayer"
            )
        }
        // Stamping the tag here means the next call from this page matches the player and does not
        // discard it.
        activePlayer?.apply {
            setPlayerTag(playerTag)
        }
        return activePlayer
    }

    /**
     * 尝试从全局拿和当前场景对应的player
     */
    private fun getGlobalReusePlayer(
        videoId: String,
        scene: String,
        isUseGlobalPool: Boolean,
        isUseMetaType: Boolean,
        model: IBusinessModel,
        isAudio: Boolean
    ): TTReusePlayer? {
        //满足条件才去拿
        if (isUseGlobalPool && !scene.isNullOrEmpty()) {
            // banPlayerSeamlessSwitch chooses the page-aware lookup, whose tag is sceneName plus
            // "_" plus pageToken. Otherwise the plain lookup by the traceId-plus-videoId string is
            // used.
            return if (MetaLibraSettingsManager.getInstance().banPlayerSeamlessSwitch) {
                getGlobalReusePlayerInnerNew(
                    "${model.getVideoBusinessModel()
                        ?.getSceneName()
                        ?: ""}_$pageToken",
                    videoId,
                    isUseMetaType,
                    isAudio
                )
            } else {
                getGlobalReusePlayerInner(videoId, isUseMetaType)
            }
        }
        return null
    }



    companion object {
        private const val TAG = "MetaVideoPlayerCreator"
    }
}
