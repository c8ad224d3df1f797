/*
 * Decides for each TTVideoEngine whether texture super-resolution is set up and kept on, and
 * records that in an LRU map keyed by the engine's hashCode. enableSROnInitEngine runs first: it
 * checks the preconditions, then either configures BMF through BMFSRUtils or runs the default SR
 * setup and records true, or else records false. The later hooks (render start, full screen,
 * definition upgrade) and openSR/closeSR act only on engines that already have an entry. They turn
 * SR off above 1x speed or when the minimum dimension exceeds the limit. Cache directories are
 * created lazily under the app cache dir and reused.
 */
package com.ss.android.metaplayer.sr

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.LruCache
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.sr.datamodel.MetaSROnAfterInitEngineConfig
import com.ss.android.metaplayer.sr.datamodel.MetaSROnInitEngineConfig
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.android.metaplayer.utils.StatusBroadCastSingleton
import com.ss.ttvideoengine.TTVideoEngine
import java.io.File

object MetaVideoSRUtils {
    /**
     * Filled lazily from getSRCache, and an empty result is retried on the next init.
     */
    private var mSRCachePath: String? = null
    /**
     * Both BMF paths are filled by tryInitBmfFilePath and become empty strings if the directory
     * cannot be made, so they are retried on the next call.
     */
    private var mBmfSrBinPath: String? = null
    private var mBmfSrCachePath: String? = null
    /**
     * Set true by the first enableSROnRenderStart call, and nothing in this object resets it.
     */
    var isSRInited = false
        private set


    private fun tryInitBmfFilePath() {
        if (TextUtils.isEmpty(mBmfSrBinPath)) {
            mBmfSrBinPath = getFilePath(MetaVideoSDKContext.getApplication(), "video_bmf_bin")
        }
        if (TextUtils.isEmpty(mBmfSrCachePath)) {
            mBmfSrCachePath = getFilePath(MetaVideoSDKContext.getApplication(), "video_bmf_cache")
        }
    }

    /**
     * Maps an engine's hashCode to whether SR is now open, for at most 20 engines. When an entry
     * is evicted, openSR, closeSR and the later hooks ignore that engine. A missing key means init
     * never ran for it.
     */
    private val mOpenSRMap = LruCache<Int, Boolean>(20)

    /**
     * For example, minDimension 720 with limit 1080 allows SR, while 1440 with limit 1080 does
     * not.
     */
    private fun enableSRByDimonLimit(config: MetaSROnAfterInitEngineConfig): Boolean {
        val minDimension = config.minDimension
        val limitDimension = config.limitDimension
        return minDimension <= limitDimension
    }

    /**
     * 初始化后是否直接关闭sr
     */
    private fun disableSROnRenderStart(config: MetaSROnAfterInitEngineConfig): Boolean {
        // Speed 1.5 returns true, and exactly 1.0 passes the speed check.
        return (config.playSpeed > 1.0f) || !enableSRByDimonLimit(config)
    }

    @JvmStatic
    fun closeSR(engine: TTVideoEngine?) {
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[closeSR]")
        if (engine == null) {
            return
        }
        // Only an entry of true is switched off, so missing or false entries leave the engine
        // untouched and keep map and engine in step.
        if (mOpenSRMap[engine.hashCode()] == true) {
            engine.openTextureSR(true, false)
            mOpenSRMap.put(engine.hashCode(), false)
        }
    }

    private fun getSRCache(context: Context?): String {
        if (context == null) {
            return ""
        }
        val cacheDir = context.cacheDir
        val file: File = PolarisFileWrapper(cacheDir, "video_sr_kernel")
        // Returns the directory path if it exists or was just created, and otherwise an empty
        // string, which later fails enableSRPreCondition.
        if (file.exists() || file.mkdirs()) {
            return file.toString()
        }
        return ""
    }

    @JvmStatic
    fun openSR(engine: TTVideoEngine?) {
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[openSR]")
        if (engine == null) {
            return
        }
        // Only a recorded false reopens SR, so an engine with no entry is left alone.
        if (mOpenSRMap[engine.hashCode()]==false) {
            engine.openTextureSR(true, true)
            mOpenSRMap.put(engine.hashCode(), true)
        }
    }

    fun enableSROnRenderStart(config: MetaSROnAfterInitEngineConfig) {
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnRenderStart] config{$config}")
        isSRInited = true

        val configEngine = config.configEngine
        // Only engines left open by init are checked here, and if speed or dimensions rule SR out
        // they are closed and recorded false.
        if (mOpenSRMap[configEngine.hashCode()]==true ) {
            if (disableSROnRenderStart(config)) {
                MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnRenderStart] openTextureSR false")
                configEngine.openTextureSR(true, false)
                mOpenSRMap.put(configEngine.hashCode(), false)
            }
        }
    }

    @JvmStatic
    fun enableSROnFullScreen(config: MetaSROnAfterInitEngineConfig) {
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnFullScreen]")
        val configEngine = config.configEngine

        if (config.playSpeed > 1.0f) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnFullScreen] for current speed is ${config.playSpeed}")
            //超过倍速，直接返回
            return
        }

        // Unlike openSR, this can switch SR either way: an entry of true or false is overwritten
        // with the dimension result, so a size within the limit reopens SR.
        val enableSR = enableSRByDimonLimit(config)
        val openSR = mOpenSRMap[configEngine.hashCode()]
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnFullScreen] openSR:$openSR")
        if (openSR != null) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnFullScreen] openTextureSR true $enableSR")
            configEngine.openTextureSR(true, enableSR)
            mOpenSRMap.put(configEngine.hashCode(), enableSR)
        }
    }

    @JvmStatic
    fun enableSROnUpgradeDefinition(config: MetaSROnAfterInitEngineConfig) {
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnUpgradeDefinition]")

        val configEngine = config.configEngine
        if ( config.playSpeed > 1.0f) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "enableSROnUpgradeDefinition for current speed is ${config.playSpeed}")
            //超过倍速，直接返回
            return
        }

        // Uses the same rule as enableSROnFullScreen, applied after a definition change.
        val enableSR = enableSRByDimonLimit(config)
        val openSR = mOpenSRMap[configEngine.hashCode()]
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnUpgradeDefinition] openSR:$openSR")
        if (openSR != null) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnUpgradeDefinition] openTextureSR true $enableSR")
            configEngine.openTextureSR(true, enableSR)
            mOpenSRMap.put(configEngine.hashCode(), enableSR)
        }
    }

    fun enableSROnInitEngine(config: MetaSROnInitEngineConfig) {
        MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSROnInitEngine] config{$config}")
        // Read up front, so the BMF or default branch follows the current setting.
        val enableBmfSr = MetaSRSettingManager.getInstance().enableBmfSr()
        if (TextUtils.isEmpty(mSRCachePath)) {
            mSRCachePath = getSRCache(MetaVideoSDKContext.getApplication())
        }
        // A non-empty per-call cache path wins over the shared one from getSRCache.
        val cachePath =
            if (!TextUtils.isEmpty(config.sRCachePath)) config.sRCachePath
            else mSRCachePath
        val configEngine = config.configEngine
        if (enableSRPreCondition(cachePath, config)) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils",  "enableSROnInit true $configEngine enableBmfSr:$enableBmfSr")

            if (enableBmfSr) {
                tryInitBmfFilePath()
                val binPath = mBmfSrBinPath
                // This shadows the outer cachePath, so the BMF route uses its own cache directory
                // rather than the SR kernel cache.
                val cachePath = mBmfSrCachePath

                if (binPath != null && cachePath != null) {
                    BMFSRUtils.initBMF()
                    BMFSRUtils.configEngineEnableSR(configEngine, BMFSRConfig(binPath, cachePath))
                }
                mOpenSRMap.put(configEngine.hashCode(), true)
            } else {
                // When the Mali GPU setting is on, lens params are passed to the engine before SR
                // init.
                if (MetaSRSettingManager.getInstance().enableMaliGpuOptimize()) {
                    val bundle = Bundle()
                    bundle.putBoolean("srIsMaliSync", false)
                    configEngine.setLensParams(bundle)
                }
                val sRAlgType = config.sRAlgType
                // A null per-call algorithm type falls back to the videoSRAlgType setting.
                configEngine.setSRInitConfig(sRAlgType ?: MetaSRSettingManager.getInstance().videoSRAlgType(),
                        cachePath,
                        config.strOclModuleName, config.strDspModuleName)
                // Init is started first, then SR is opened with no resolution limit, dynamic
                // control on and the max texture size taken from settings.
                configEngine.asyncInitSR(true)
                configEngine.openTextureSR(true, true)
                configEngine.ignoreSRResolutionLimit(true)
                // default dynamic control open
                configEngine.dynamicControlSR(true)
                configEngine.setSrMaxTexureSize(MetaSRSettingManager.getInstance().srMaxTextureWidth(), MetaSRSettingManager.getInstance().srMaxTextureHeight())
                mOpenSRMap.put(configEngine.hashCode(), true)
            }


        } else {
            // A false entry still registers the engine, so the full-screen and definition hooks
            // can later call openTextureSR for it.
            mOpenSRMap.put(configEngine.hashCode(), false)
        }
    }

    /**
     * Works like getSRCache but for any child directory name, returning an empty string on
     * failure.
     */
    private fun getFilePath(context: Context?, child: String): String {
        if (context == null) {
            return ""
        }
        val cacheDir = context.cacheDir
        val file: File = PolarisFileWrapper(cacheDir, child)
        if (file.exists() || file.mkdirs()) {
            return file.toString()
        }
        return ""
    }


    /**
     * The checks run in order, and the first one that fails logs its reason and returns false.
     */
    private fun enableSRPreCondition(cachePath: String?, config: MetaSROnInitEngineConfig): Boolean {
        if (TextUtils.isEmpty(cachePath)) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSRPreCondition] fail by empty srCachePath")
            return false
        }
        val isEnableSR = config.isEnableSR
        // A non-null per-call isEnableSR overrides the enableVideoSr setting, and a null one falls
        // back to it.
        if (if (isEnableSR != null) !isEnableSR else !MetaSRSettingManager.getInstance().enableVideoSr()) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSRPreCondition] fail by setting")
            return false
        }
        // The BMF device ban blocks both the BMF path and the default SR path.
        if (MetaSRSettingManager.getInstance().banBmfSrDevice()) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSRPreCondition] fail by bmf setting")
            return false
        }
        if (MetaSRSettingManager.getInstance().srOnlyForAbi64()) {
            // A null ABI flag counts as not 64-bit.
            if (config.callBack.isHostAbi64 != true) {
                MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSRPreCondition] fail by not 64bit hostabi")
                return false
            }
        }

        if (!config.callBack.isSRPluginInstalled) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSRPreCondition] fail by srPlugin")
            // A missing plugin triggers a forced download, and SR stays off for this engine.
            config.callBack.forceDownloadSRPlugin()
            return false
        }

        // For example, a battery of 15 with srMinPower 20 fails, while equal values pass.
        if (StatusBroadCastSingleton.getBatteryPercent() < MetaSRSettingManager.getInstance().srMinPower()) {
            MetaVideoPlayerLog.info("MetaVideoSRUtils", "[enableSRPreCondition] fail by power limit")
            return false
        }
        return true
    }
}
