/*
 * Turns the data loader settings and caller-supplied directories into numbered options on the
 * video engine. configDataloaderOptions first builds a MetaDataLoaderOptionConfig from the
 * MetaDataLoaderSettingsManager singleton plus the external config, then
 * configDataloaderOptionsInternal writes that config to TTVideoEngine and the data loader. Further
 * optional keys are read straight from several settings singletons and written only when their
 * conditions hold. The dynamic per-type option maps from MetaEngineSettingsManager are written
 * last. The object keeps no state of its own, so every call reads the settings again and writes
 * every option again.
 */
package com.ss.android.metaplayer.mdl

import android.text.TextUtils
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.mdl.settings.MetaDataLoaderSettingsManager
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.preload.MetaPreloadStrategySettingManager
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.TTVideoEngine

object MetaDataLoaderOptionIniter {

    /**
     * Walks the five typed option maps (int, string, algorithm, long, float) and passes each entry
     * to the engine setter of that type; a null map is skipped, and an empty one writes nothing.
     */
    private fun configEngineDynamicGlobalOptions() {
        val intOptionMap = MetaEngineSettingsManager.getInstance().dynamicIntGlobalOptionMap
        if (intOptionMap != null) {
            for ((key, value) in intOptionMap) {
                TTVideoEngine.setIntValue(key, value)
            }
        }
        val stringOptionMap = MetaEngineSettingsManager.getInstance().dynamicStringGlobalOptionMap
        if (stringOptionMap != null) {
            for ((key, value) in stringOptionMap) {
                TTVideoEngine.setStringValue(key, value)
            }
        }

        // Entries of this map go through setAlgorithmJson instead of setStringValue, so they are
        // handed to the engine as algorithm configuration under their key.
        val algoOptionMap = MetaEngineSettingsManager.getInstance().dynamicAlgorithmGlobalOptionMap
        if (algoOptionMap != null) {
            for ((key, value) in algoOptionMap) {
                TTVideoEngine.setAlgorithmJson(key, value)
            }
        }

        val longOptionMap = MetaEngineSettingsManager.getInstance().dynamicLongGlobalOptionMap
        if (longOptionMap != null) {
            for ((key, value) in longOptionMap) {
                TTVideoEngine.setLongValue(key, value)
            }
        }

        val floatOptionMap = MetaEngineSettingsManager.getInstance().dynamicFloatGlobalOptionMap
        if (floatOptionMap != null) {
            for ((key, value) in floatOptionMap) {
                TTVideoEngine.setFloatValue(key, value)
            }
        }
    }

    /**
     * Single public entry point: building the config and applying it are always done together, in
     * that order.
     */
    fun configDataloaderOptions(externalConfig: MetaDataLoaderOptionExternalConfig) {
        configDataloaderOptionsInternal(buildOptionConfig(externalConfig))
    }

    private fun buildOptionConfig(externalConfig: MetaDataLoaderOptionExternalConfig): MetaDataLoaderOptionConfig {
        val instance = MetaDataLoaderSettingsManager.getInstance()

        // Most values come straight from the settings singleton. Three booleans are turned into
        // ints (true to 1, false to 0), and the enable-lib-manager flag and the CN region host are
        // fixed. An empty cacheDir or downloadDir from the caller falls back to the manager's
        // default. For example, cacheDir "" becomes DEFAULT_CACHE_DIR, while a non-empty path is
        // kept.
        return MetaDataLoaderOptionConfig.Builder()
            .setSocketRecvBuffBytes(instance.mdlSocketBufferSizeByte)
            .setTryCount(instance.mdlTryCount)
            .setLoaderType(instance.mdlType)
            .setOpenTimeOut(instance.mdlOpenTimeout)
            .setRWTimeout(instance.mdlRWTimeout)
            .setCacheDir(if (externalConfig.cacheDir != "") externalConfig.cacheDir else MetaDataLoaderSettingsManager.DEFAULT_CACHE_DIR)
            .setDownloadDir(if (externalConfig.downloadDir != "") externalConfig.downloadDir else MetaDataLoaderSettingsManager.DEFAULT_FILE_DIR)
            .setMaxCacheSize(instance.mdlMaxCacheSize)
            .setEnableSocketIdelTimeout(instance.mdlSocketIdleTimeout)
            .setHeartBeatInterval(instance.mdlHeartBeatInternal)
            .setFirstRangeLeftThreshold(instance.mdlFirstRangeLeftThreshold)
            .setP2PPredown(instance.mdlP2PPreDownEnable)
            .setEnableNetworkChacngeListen(instance.mdlNetworkChangedListenerEnable)
            .setVDPAbtestId(instance.mdlStrVdpAbTestId)
            .setVDPAbgroupId(instance.mdlStrVdpAbGroupId)
            .setMDLProtocolEnable(instance.mdlProtocolEnable)
            .setRingBufferSizeKB(instance.mdlRingBufferSizeKb)
            .setFileExtendBuffer(instance.mdlFileExtendBufferEnable)
            .setEnablePreConnect(if (instance.mdlPreLinkEnable) 1 else 0)
            .setPreConnectNum(instance.mdlPreLinkNumPerDomain)
            .setXYLibValue(instance.mdlXYLibValue)
            .setNeedSpeedTestByTimeInternal(if (instance.mdlVideoLoadingSpeedShow) 1 else 0)
            .setEnableMDLV2(instance.mdlEnableMDLV2)
            .setEnableMultiNewwork(instance.mdlEnableWifiTo4g)
            .setEnableIOManager(if (instance.mdlCacheControlEnable) 1 else 0)
            .setALGOConfigCommon(instance.mdlCacheControlCommonConfig)
            .setALGOConfigPlayLoad(instance.mdlCacheControlPlayConfig)
            .setEnableSocketReuse(instance.mdlSocketReuseEnable)
            .setEnableExternDNS(instance.mdlExternDnsEnable)
            .setMainDNSType(instance.mdlMainDnsType)
            .setBackupDNSType(instance.mdlBackUpDnsType)
            .setDNSMainDelayUseBackupTime(instance.mdlIntDnsMainDelayedUseBackUpTime)
            .setOwnDNSHost(instance.mdlOwnDnsHost)
            .setSettingsEnable(instance.mdlEngineSettingsEnable)
            .setSettingsRegionHostCN("vas.snssdk.com")
            .setEnableLibManager(1)
            .setMDLTempOpts(instance.mdlTempOpts)
            .setCustomUA1(instance.mdlCustomUA1)
            .setCustomUA2(instance.mdlCustomUA2)
            .setCustomUA3(instance.mdlCustomUA3)
            .setThreadPoolIdleTTLSecond(instance.threadPoolIdleTTLSecond)
            .also { it.setMDLExtensionOpts(instance.mdlExtensionOpts) }
            .setMDLPluginInstalled(externalConfig.isMdlPluginInstalled)
            .build()
    }

    /**
     * The fixed keys are written first, then the keys gated by settings, and last the dynamic
     * maps. A key that is skipped by its condition is not written at all here.
     */
    private fun configDataloaderOptionsInternal(optionConfig: MetaDataLoaderOptionConfig) {
        val engineSettingsManager = MetaEngineSettingsManager.getInstance()
        // This one value goes to the data loader instance from DataLoaderHelper instead of the
        // static TTVideoEngine setters used for every other key.
        DataLoaderHelper.getDataLoader().setIntValue(1161, optionConfig.socketRecvBuffBytes)
        TTVideoEngine.setIntValue(4, optionConfig.tryCount)
        TTVideoEngine.setIntValue(5, optionConfig.loaderType)
        TTVideoEngine.setIntValue(3, optionConfig.openTimeOut)
        TTVideoEngine.setIntValue(2, optionConfig.rwTimeout)
        TTVideoEngine.setStringValue(0, optionConfig.cacheDir)
        TTVideoEngine.setStringValue(111, optionConfig.downloadDir)
        TTVideoEngine.setIntValue(1, optionConfig.maxCacheSize)
        TTVideoEngine.setIntValue(9, optionConfig.enableSocketIdelTimeout)
        TTVideoEngine.setIntValue(61, optionConfig.heartBeatInterval)
        TTVideoEngine.setIntValue(1132, optionConfig.firstRangeLeftThreshold)
        TTVideoEngine.setIntValue(1126, optionConfig.p2PPredown)
        TTVideoEngine.setIntValue(1011, optionConfig.enableNetworkChacngeListen)
        TTVideoEngine.setStringValue(1106, optionConfig.vdpAbtestId)
        TTVideoEngine.setStringValue(1107, optionConfig.vdpAbgroupId)
        TTVideoEngine.setIntValue(1005, optionConfig.mdlProtocolEnable)
        TTVideoEngine.setIntValue(1006, optionConfig.ringBufferSizeKB)
        TTVideoEngine.setIntValue(1010, optionConfig.fileExtendBuffer)
        TTVideoEngine.setIntValue(1001, optionConfig.enablePreConnect)
        TTVideoEngine.setIntValue(1002, optionConfig.preConnectNum)
        TTVideoEngine.setIntValue(1110, optionConfig.xyLibValue)
        TTVideoEngine.setIntValue(1112, optionConfig.needSpeedTestByTimeInternal)
        // Written as 1 whatever the settings hold; no config field feeds this key.
        TTVideoEngine.setIntValue(1154, 1)
        TTVideoEngine.setIntValue(1501, optionConfig.enableMultiNewwork)
        TTVideoEngine.setIntValue(1150, optionConfig.enableIOManager)
        TTVideoEngine.setAlgorithmJson(31001, optionConfig.algoConfigCommon)
        TTVideoEngine.setAlgorithmJson(31004, optionConfig.algoConfigPlayLoad)
        TTVideoEngine.setIntValue(8, optionConfig.enableSocketReuse)
        TTVideoEngine.setIntValue(7, optionConfig.enableExternDNS)
        TTVideoEngine.setIntValue(90, optionConfig.mainDNSType)
        TTVideoEngine.setIntValue(91, optionConfig.backupDNSType)
        TTVideoEngine.setIntValue(92, optionConfig.dnsMainDelayUseBackupTime)
        TTVideoEngine.setStringValue(107, optionConfig.ownDNSHost)
        TTVideoEngine.setIntValue(119, optionConfig.settingsEnable)
        TTVideoEngine.setStringValue(116, optionConfig.settingsRegionHostCN)
        TTVideoEngine.setStringValue(118, optionConfig.settingsRegionHostUS)
        TTVideoEngine.setStringValue(117, optionConfig.settingsRegionHostSG)
        TTVideoEngine.setIntValue(9013, optionConfig.enableLibManager)
        // Only the true case writes the key; when the flag is off, the key is not touched here.
        if (engineSettingsManager.isUseOpenApiV2) {
            TTVideoEngine.setIntValue(1117, 1)
        }

        // mdlTempOpts is read with no null check, while mdlExtensionOpts below is checked for null
        // before its emptiness test.
        if (optionConfig.mdlTempOpts.isNotEmpty()) {
            TTVideoEngine.setStringValue(1502, optionConfig.mdlTempOpts)
        }

        if (optionConfig.mdlExtensionOpts != null && optionConfig.mdlExtensionOpts.isNotEmpty()) {
            TTVideoEngine.setStringValue(1500, optionConfig.mdlExtensionOpts) //扩展集合
        }

        // Only the exact value 1 turns this on; 0, 2 or any other value leaves key 34 unwritten.
        if (MetaDataLoaderSettingsManager.getInstance().metaMDLPCDNAuto == 1) {
            TTVideoEngine.setIntValue(34, 1)
        }

        // The setting value itself is passed on when it is positive, so 3 writes 3; zero or a
        // negative value skips the key.
        if (MetaDataLoaderSettingsManager.getInstance().metaMDLEnableStorageModule > 0) {
            TTVideoEngine.setIntValue(
                2000,
                MetaDataLoaderSettingsManager.getInstance().metaMDLEnableStorageModule
            )
        }

        if (!TextUtils.isEmpty(MetaDataLoaderSettingsManager.getInstance().metaMDLStringSTOStrategyConfig)) {
            TTVideoEngine.setStringValue(
                2007,
                MetaDataLoaderSettingsManager.getInstance().metaMDLStringSTOStrategyConfig
            )
        }

        // Unlike the lock setting below, any positive value writes a plain 1 here; the lock
        // setting passes its own value through.
        if (MetaDataLoaderSettingsManager.getInstance().playerBuryDataOptimize > 0) {
            TTVideoEngine.setIntValue(968, 1)
        }

        if (MetaDataLoaderSettingsManager.getInstance().mdlLockOptimize > 0) {
            TTVideoEngine.setIntValue(
                751,
                MetaDataLoaderSettingsManager.getInstance().mdlLockOptimize
            )
        }

        // Both the installed plugin and the HLS setting are needed; when both hold, a log line is
        // written and two keys are set to 1.
        if (optionConfig.mdlPluginInstalled && MetaOutsidePlayerSettingManager.getInstance().metaMDLEnableHLS) {
            MetaVideoPlayerLog.info(
                "MetaDataLoaderSettingsManager",
                "hls enable mdl"
            )
            TTVideoEngine.setIntValue(9008, 1)
            TTVideoEngine.setIntValue(9016, 1)
        }
        // The first-segment key is set only when first-segment preload is on and all-segment
        // preload is off. With both on, key 9021 is not written.
        if (!MetaOutsidePlayerSettingManager.getInstance().allTsPreloadEnable && MetaOutsidePlayerSettingManager.getInstance().firstTsPreloadEnable) {
            TTVideoEngine.setIntValue(9021, 1)
        }

        // customUA1 is always written, even when empty; the second and third user agents are
        // written only when non-empty.
        TTVideoEngine.setStringValue(1506, optionConfig.customUA1)
        if (optionConfig.customUA2.isNotEmpty()) {
            TTVideoEngine.setStringValue(1507, optionConfig.customUA2)
        }

        if (optionConfig.customUA3.isNotEmpty()) {
            TTVideoEngine.setStringValue(1508, optionConfig.customUA3)
        }

        // A TTL of zero or below leaves the key unwritten.
        if (optionConfig.threadPoolIdleTTLSecond > 0) {
            TTVideoEngine.setIntValue(2011, optionConfig.threadPoolIdleTTLSecond)
        }

        // When the immerse preload strategy center is enabled, key 12 gets a fixed 200, and the
        // preload algorithm JSON is passed on only if the manager returns a non-empty string.
        if (MetaPreloadStrategySettingManager.enableImmersePreloadStrategyCenter()) {
            TTVideoEngine.setIntValue(12, 200)
            if (!TextUtils.isEmpty(MetaPreloadStrategySettingManager.getAlgoConfigStringPreload())) {
                TTVideoEngine.setAlgorithmJson(
                    31010,
                    MetaPreloadStrategySettingManager.getAlgoConfigStringPreload()
                )
            }
        }

        // Runs after every fixed and conditional key, so for any key also present in a dynamic
        // map, the map entry is the last value passed to the engine.
        configEngineDynamicGlobalOptions()
    }
}
