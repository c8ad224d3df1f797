/*
 * Turns a business model into the engine entity a player consumes, picking one playback source in
 * a fixed priority order and then copying playback parameters onto it. buildEngineEntity asks
 * isPlayUrlNotValid whether the direct URL may be used. configEntity then attaches a
 * MetaVideoDataSource to network-style entities and hands off to configEntityParams. restoreEntity
 * handles an already built entity that is given to a player again: it pushes mute, loop and decode
 * options to the player, tags the custom string, and may reapply the parameters.
 */
package com.ss.android.metaplayer.player.v2

import android.text.TextUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaVideoBusinessModel
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.android.metaplayer.player.MetaVideoDataSource
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.preload.MetaPreloadUtils
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.utils.MetaVideoUtils
import com.ss.android.metaplayer.utils.VideoPauseEventUtil
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.DataLoaderUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.DataSourceEngineEntity
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.LocalUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.MediaDataSourceEngineEntity
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity

object MetaEngineEntityHelperV2 {

    /**
     * Returns true when the URL in definition should not be played, and an empty definition is
     * always invalid. Otherwise startPosition is read as an expiry in seconds and compared with
     * current epoch seconds shifted by metaUrlValidOverTime. With the clock at 5000 s and an
     * offset of 60, ct is 5060, so a startPosition of 5030 is invalid while 6000 is valid. A
     * non-positive startPosition or a negative offset skips the time check and counts as valid.
     */
    fun isPlayUrlNotValid(playerModel: MetaVideoBusinessModel, forSkip: Boolean = false): Boolean {
        if (TextUtils.isEmpty(playerModel.definition)) {
            return true
        }
        VideoPauseEventUtil.reportTimeZeroError(playerModel)
        // For hard-decoded or ad_little_video models, unless called with forSkip, a startPosition
        // under 100 is raised to 1000 and the URL is accepted; the write changes the caller's
        // model in place.
        if (MetaLibraSettingsManager.getInstance().fixSoftAdExpireTimeError && (playerModel.enableHardDecode ||
                        playerModel.cacheKey.equals("ad_little_video")) &&
                !forSkip && playerModel.startPosition < 100) {
            playerModel.startPosition = 1000

            return false
        }
        val metaUrlValidOverTime = MetaLibraSettingsManager.getInstance().metaUrlValidOverTime
        val et = playerModel.startPosition
        if (et > 0 && metaUrlValidOverTime >= 0) {
            val ct = System.currentTimeMillis() / 1000 + metaUrlValidOverTime
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", " isPlayUrlNotValid? ct= " + ct + " et=" + et)
            if (ct > et) {
                return true
            }
        }
        return false
    }

    /**
     * @param forceVidEntity 强制使用VID播放模式
     */
    fun buildEngineEntity(businessModel: IBusinessModel?, forceVidEntity: Boolean = false
    ): EngineEntity? {
        if (businessModel == null) {
            MetaVideoPlayerLog.error("MetaEngineEntityHelperV2", "buildEngineEntity but model is null!")
            return null
        }
        val playerModel = businessModel.videoBusinessModel ?: kotlin.run {
            MetaVideoPlayerLog.error("MetaEngineEntityHelperV2", "buildEngineEntity but playerModel is null!")
            return null
        }

        // These are gathered before the priority chain. isPlayUrlNotValid runs on every call even
        // when an earlier branch wins, so its report and any startPosition rewrite always happen.
        val videoModel = MetaVideoCacheManager.parseFromBusinessModel(businessModel)
        val assetFd = playerModel.assetFd
        val mediaDataSource = playerModel.mediaDataSource
        val f1 = businessModel.paramsBusinessModel.callerLazy()
        val f2 = forceVidEntity
        val vid = playerModel.videoId
        val vm = videoModel
        val notValidUrl = isPlayUrlNotValid(playerModel)

        MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/ f1=$f1  f2=$f2 vid=$vid " +
                "vm=$vm notValidUrl= $notValidUrl")

        // Only the first matching branch below assigns this; if none match it stays null and null
        // is returned. A VID goes first only when callerLazy or forceVidEntity is set and a
        // videoId exists; otherwise VID is the last fallback.
        var engineEntity: EngineEntity? = null

        //优先级
        //1. 强制Vid
        //2. 使用model
        //3. Url
        //4. LocalUrl
        //5. FileDescriptorPlay
        //6. MediaDataSourcePlay
        //7. Vid
        if ((f1 || f2) && !TextUtils.isEmpty(playerModel.videoId)) {
            engineEntity = VidEngineEntity(playerModel.videoId)
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/force use vid play！")
        } else if (videoModel != null) {
            engineEntity = VideoModelEngineEntity(videoModel)
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/ run videoModel ！")
        } else if (!notValidUrl) {

            // With fixUrlMDLKey on, the cache key is built from videoId, definition and codecType.
            // Otherwise it is the MD5 hex of the URL alone, so one URL at different codecs shares
            // a key.
            val key = if (MetaLibraSettingsManager.getInstance().fixUrlMDLKey) {
                MetaPreloadUtils.generateVideoMDLKey(playerModel.videoId, playerModel.definition,
                        playerModel.codecType)
            } else {
                MetaVideoUtils.md5Hex(playerModel.definition)
            }

            MetaVideoPlayerLog.info("MetaEngineEntityHelperV2", "[MetaEngineEntityHelperV2][buildEngineEntity] key = $key， vid = ${playerModel.videoId}")

            engineEntity = DataLoaderUrlEngineEntity(playerModel.definition,
                    key)
            // releaseWhenLoadError is set only when this flag is on. With enableBanRetryPlayByVid
            // also on, it is switched back off when the params model reports type 4.
            if (MetaLibraSettingsManager.getInstance().fixReleaseWhenLoadError) {
                engineEntity.releaseWhenLoadError = true
                if (MetaOutsidePlayerSettingManager.getInstance().enableBanRetryPlayByVid) {
                    val paramsModel = businessModel.paramsBusinessModel
                    val isVid = paramsModel != null && paramsModel.type() == 4
                    engineEntity.releaseWhenLoadError = !isVid
                }
            }
        } else if (!TextUtils.isEmpty(playerModel.coverUrl)) {
            // The local path comes from coverUrl. This branch is reached only with no forced VID,
            // no parsed video model and a failed URL check.
            engineEntity = LocalUrlEngineEntity(playerModel.coverUrl)
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/ localUrl！")
        } else if (assetFd != null) { //使用文件描述符
            // Plays a byte range of the asset file, starting at startOffset and running for length
            // bytes.
            engineEntity = DataSourceEngineEntity(
                    assetFd.fileDescriptor,
                    assetFd.startOffset, assetFd.length)
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/ file descriptor！")
        } else if (mediaDataSource != null) { //使用自定义数据源
            engineEntity = MediaDataSourceEngineEntity(mediaDataSource)
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/ mediaDataSource！")
        } else if (!TextUtils.isEmpty(playerModel.videoId)) {
            MetaVideoPlayerLog.debug("MetaEngineEntityHelperV2", "tryCreateAndConfigPlayer/use vid play！")
            engineEntity = VidEngineEntity(playerModel.videoId)
        }

        if (engineEntity != null) {
            MetaVideoPlayerLog.error("MetaEngineEntityHelperV2", "buildEngineEntity success,class is " +
                    "${engineEntity.javaClass.simpleName}  !")
            // Parameters are applied only to a built entity; a null result is returned without
            // configuration.
            configEntity(engineEntity, businessModel, playerModel)
        } else {
            MetaVideoPlayerLog.error("MetaEngineEntityHelperV2", "buildEngineEntity but pass all!")
        }
        return engineEntity
    }

    private fun configEntity(engineEntity: EngineEntity,
                             businessModel: IBusinessModel,
                             playerModel: MetaVideoBusinessModel) {
        // Only VID, video-model and URL entities get a MetaVideoDataSource carrying the source and
        // backup URLs; local, descriptor and custom-source entities keep their own dataSource.
        when (engineEntity) {
            is VidEngineEntity, is VideoModelEngineEntity, is DataLoaderUrlEngineEntity -> {
                val dataSource = MetaVideoDataSource(playerModel.videoId, null, playerModel.playerType,
                        playerModel.sourceUrl, playerModel.backupUrl)
                engineEntity.dataSource = dataSource
            }
            else -> {
                //其他entity不处理
            }
        }

        configEntityParams(engineEntity, businessModel, playerModel)
    }

    /**
     * Reapplies player-level settings when an existing entity is reused. Each step is skipped on
     * null input, so a null player or model leaves the matching settings untouched.
     */
    fun restoreEntity(engineEntity: EngineEntity?, businessModel: IBusinessModel?, videoPlayer: IVideoPlayer?) {

        businessModel?.paramsBusinessModel?.mute()?.let {
            videoPlayer?.isMute = it
        }

        engineEntity?.loopPlay?.let {
            videoPlayer?.isLooping = it
        }

        val customEngine = engineEntity?.engineCustomStr
        // Prefixes the custom string only once: abc becomes meta_reuseabc, and a later call sees
        // the prefix and leaves it as is.
        if (customEngine?.startsWith("meta_reuse") != true) {
            val metaCustomTag = "meta_reuse" + customEngine
            engineEntity?.engineCustomStr = metaCustomTag
        }

        val forceSoftDecode = businessModel?.paramsBusinessModel?.isForceSoftDecode ?: false
        val forceHardDecode = businessModel?.paramsBusinessModel?.isForceHardDecode ?: false

        // Option 480 is set to 0 or 1 only when exactly one force flag is set; with both or
        // neither set, the player keeps its current value.
        if (forceSoftDecode && !forceHardDecode) {
            videoPlayer?.playerOptionModifier?.setIntOption(
                    480, 0
            )
        } else if (!forceSoftDecode && forceHardDecode) {
            videoPlayer?.playerOptionModifier?.setIntOption(
                    480, 1
            )
        }

        // This runs after the prefix step, so when taken, configEntityParams replaces
        // engineCustomStr with the params value and the meta_reuse tag is gone.
        if (MetaLibraSettingsManager.getInstance().metaNewSeamlessSwitch && businessModel != null) {
            val playerModel = businessModel.videoBusinessModel
            if (playerModel != null && engineEntity != null) {
                configEntityParams(engineEntity, businessModel, playerModel)
            }
        }

    }

    /**
     * Copies playback parameters from the params model onto the entity. Both the first build and
     * restoreEntity call it, so any field added here is reapplied on reuse too.
     */
    private fun configEntityParams(engineEntity: EngineEntity,
                                   businessModel: IBusinessModel,
                                   playerModel: MetaVideoBusinessModel) {
        engineEntity.vid = playerModel.videoId
        engineEntity.decryptionKey = playerModel.subtitleUrl
        engineEntity.isMute = businessModel.paramsBusinessModel.mute()
        engineEntity.loopPlay = businessModel.paramsBusinessModel.loop()

        // A null start position from the params model becomes 0.
        engineEntity.startPosition = businessModel.paramsBusinessModel.startPosition() ?: 0
        engineEntity.leftVolume = businessModel.paramsBusinessModel.leftVolume()
        engineEntity.rightVolume = businessModel.paramsBusinessModel.rightVolume()
        engineEntity.playSpeed = businessModel.paramsBusinessModel.playSpeed()
        engineEntity.noSufaceMode = businessModel.paramsBusinessModel.noSurface()

        engineEntity.metaPlayer = 1

        engineEntity.forceCallFetchVideoInfo = businessModel.paramsBusinessModel.forceCallFetchVideoInfo()
        engineEntity.enablePrepareSetAutoRangeSize = businessModel.paramsBusinessModel.enablePrepareSetAutoRangeSize()
        engineEntity.enableSetAutoRangeSize = businessModel.paramsBusinessModel.enableSetAutoRangeSize()
        engineEntity.readRangeSize = businessModel.paramsBusinessModel.readRangeSize()
        engineEntity.prepareReadModel = businessModel.paramsBusinessModel.prepareReadModel()
        engineEntity.enableUpateProgress = businessModel.paramsBusinessModel.enableUpdateProgress()
        engineEntity.enableDiffPlayType = businessModel.paramsBusinessModel.enableDiffPlayType()
        engineEntity.engineCustomStr = businessModel.paramsBusinessModel.engineCustomStr()

        // Stores the whole business model in extra slot 0 so it travels with the entity.
        engineEntity.pushExtraObject(0, businessModel)
        engineEntity.setIgnoreSurface(businessModel.paramsBusinessModel.ignoreSurface())
        engineEntity.ignoreSurfaceChangeWhenResume = MetaLibraSettingsManager.getInstance().ignoreSurfaceChangeWhenResume

        // Read from the video model, not the params model; a missing video model means no
        // pre-render.
        val preRenderForShowFrame = businessModel.videoBusinessModel?.preload ?: false
        engineEntity.preRenderForShowFrame = preRenderForShowFrame

        //设置码率tag
        engineEntity.spadea = playerModel.bitrateTag

        // Without an externalConfig, the HLS flag falls back to 0 and the TS preload minimum
        // progress to -1f.
        engineEntity.setHls = businessModel.paramsBusinessModel.externalConfig()?.setFormatHls ?: 0

        engineEntity.allTsPreloadMinProgress = businessModel.paramsBusinessModel.externalConfig()?.allTsPreloadMinProgress
                ?: -1f
    }

}
