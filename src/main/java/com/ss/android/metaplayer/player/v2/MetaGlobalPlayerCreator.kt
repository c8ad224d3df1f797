/*
 * Owns one lazily created pool of reusable players and uses it to prepare a player before
 * playback. preCreatePlayer copies any cached resume position into the model and derives a key
 * from it. It returns early if a player with that key is already prepared, or already active while
 * the reuse setting is on. Otherwise it takes an idle player, tags it with the key and starts a
 * prepare-only pre-decode. Later lookups with the same key find that player, and every accessor
 * returns null or -1 while no pool exists.
 */
package com.ss.android.metaplayer.player.v2

import android.text.TextUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.predecode.MetaPreDecodeListener
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.utils.MetaVideoUtils
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.reuse.TTReuseEnginePool
import com.ss.android.ttvideoplayer.reuse.TTReusePlayer
import com.ss.android.ttvideoplayer.reuse.api.IReusePlayerV2

object MetaGlobalPlayerCreator {
    private var mAsyncReusePlayerPool: TTReuseEnginePool? = null

    fun reset() {
        mAsyncReusePlayerPool?.resetPreparingPlayer()
    }

    fun getActivePlayerCount(): Int {
        val asyncPool = tryGetPool()
        // -1 means no pool could be created, which keeps it separate from a real count of 0.
        return asyncPool?.activePoolPlayerCount ?: -1
    }

    fun getPlayerCount(): Int {
        val asyncPool = tryGetPool()
        return asyncPool?.poolPlayerCount ?: -1
    }

    /**
     * Builds the pool on first use with the argument 1 and a factory bound to the application. If
     * the application is not available yet, it returns null and tries again on the next call.
     */
    private fun tryGetPool(): TTReuseEnginePool? {
        if (mAsyncReusePlayerPool != null) {
            return mAsyncReusePlayerPool
        }
        val applicationContext = MetaVideoSDKContext.getApplication()
        if (applicationContext != null) {
            val engineFactory = MetaVideoEngineFactoryV2(applicationContext)
            mAsyncReusePlayerPool = TTReuseEnginePool(
                    1, engineFactory
            )
        }
        return mAsyncReusePlayerPool
    }

    internal fun getIdlePlayer(isUseMetaType: Boolean = false): TTReusePlayer? {
        val idlePlayer = tryGetPool()
        return idlePlayer?.getIdlePlayer(true, isUseMetaType)
    }

    private fun storeVideoConfig(businessModel: IBusinessModel) {
        // The lookup returns -1 when nothing is cached, so only a positive stored position
        // overrides startPosition. Push time is not checked here.
        val timeStamp = MetaPositionCacheManager.tryGetVideoProgress(businessModel.videoBusinessModel?.videoId)
        if (timeStamp > 0) businessModel.paramsBusinessModel.startPosition = timeStamp
    }

    private fun getUniqueKey(model: IBusinessModel): String {
        val videoId = model.videoBusinessModel?.videoId
        // The key is the trace id followed by the video id: trace "t1" and id "v9" give "t1v9", or
        // just "v9" when the trace id is null. Without a video id it falls back to the URL's MD5
        // hex, and then to the model's hash code.
        if (videoId != null && !TextUtils.isEmpty(videoId)) {
            val traceId = model.videoBusinessModel?.traceId ?: ""
            return traceId + videoId
        }
        val videoUrl = model.videoBusinessModel?.videoUrl
        if (videoUrl != null) {
            val videoUrlMd5 = MetaVideoUtils.md5Hex(videoUrl)
            if (!TextUtils.isEmpty(videoUrlMd5)) {
                return videoUrlMd5
            }
        }
        return model.hashCode().toString()
    }

    fun preCreatePlayer(model: IBusinessModel) {
        // 记录上次播放的position到params中
        storeVideoConfig(model)

        MetaVideoPlayerLog.info("MetaVideoPlayerCreator", "preCreatePlayer start!")
        if (TextUtils.isEmpty(model.videoBusinessModel?.videoId)) {
            return
        }
        // The video id is known to be non-empty at this point, so the key is always the
        // trace-plus-id form.
        val uniqueKey = getUniqueKey(model)
        val asyncPool = tryGetPool() ?: return
        if (null != asyncPool.getPreparedPlayer(uniqueKey)) {
            return
        }
        if (getActivePlayer(uniqueKey, false) != null && MetaLibraSettingsManager.getInstance().getMetaReusePlayer()) {
            //当前正在播的视频，不需要重新准备
            return
        }
        asyncPool.resetPreparingPlayer()
        val reusePlayer = asyncPool.getIdlePlayer(true)
        // getPreparedPlayer, getActivePlayer and the early-return check above all match on the key
        // set here.
        reusePlayer.setUniqueKey(uniqueKey)
        reusePlayer.playerTag = model.videoBusinessModel?.sceneName.toString()
        val engineEntity = MetaEngineEntityHelperV2.buildEngineEntity(model) ?: return
        if (engineEntity is VidEngineEntity) {
            // 暂不支持
            return
        }

        engineEntity.isPreDecode = true
        engineEntity.isPrepareOnly = true
        // 1 marks a player that implements IReusePlayerV2, and 0 marks any other player.
        engineEntity.playerType = when (reusePlayer) {
            is IReusePlayerV2 -> 1
            null -> -1
            else -> 0
        }
        reusePlayer.registerPlayerListener(MetaPreDecodeListener(reusePlayer))
        reusePlayer.prepare(engineEntity)
        MetaVideoPlayerLog.info("MetaVideoPlayerCreator", "preCreatePlayer =$reusePlayer key=${reusePlayer.uniqueKey} tag=${reusePlayer.playerTag}")
    }

    fun getActivePlayer(uniqueKey: String): TTReusePlayer? {
        return getActivePlayer(uniqueKey, false)
    }

    fun getActivePlayer(uniqueKey: String, isUseMetaType: Boolean = false): TTReusePlayer? {
        val asyncPool = tryGetPool() ?: return null
        return asyncPool.getActivePlayer(uniqueKey, isUseMetaType)
    }

    internal fun getPreparedPlayer(uniqueKey: String, isUseMetaType: Boolean = false): TTReusePlayer? {
        val asyncPool = tryGetPool() ?: return null
        return asyncPool.getPreparedPlayer(uniqueKey, isUseMetaType)
    }
}
