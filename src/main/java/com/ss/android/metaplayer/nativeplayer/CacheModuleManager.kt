/*
 * Configures the cache module once per process. It routes the module's log output into the player
 * log, at a level taken from a local setting, and turns on optional cache-module optimizations
 * chosen by the outside-player settings. Each init method is guarded by its own flag. The settings
 * init runs once on its first call, while the log init only counts as done once the log setting is
 * enabled. A separate helper reports a module-config failure to the callbacks of an engine's
 * business model.
 */
package com.ss.android.metaplayer.nativeplayer

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.vcloud.cacheModule.CacheSettings
import com.bytedance.vcloud.cacheModule.utils.CmLog
import com.ss.android.metaplayer.nativeplayer.localsetting.MetaOutsideLocalSettingsManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.ttvideoplayer.entity.EngineEntity

object CacheModuleManager {
    /**
     * Set after the first initCacheModuleSettings call whichever options were applied, so later
     * changes to those settings are not picked up.
     */
    private var isSettingsInit = false;
    /**
     * Set only once log forwarding is installed; it stays false while enableCacheModuleLog is off,
     * so a later call can still install it.
     */
    private var isLogInit = false

    fun initCacheModuleLog() {
        if (!isLogInit && MetaOutsidePlayerSettingManager.getInstance().enableCacheModuleLog) {
            // The local debug flag, which configCacheModuleDebugLog also writes, picks D for
            // verbose output and otherwise I.
            val settingLevel =  if (MetaOutsideLocalSettingsManager.enableCacheModuleDebugLog) CmLog.LogLevel.D else CmLog.LogLevel.I
            CmLog.turnLogLevel(settingLevel, true)

            CmLog.setAlogCallback(object : CmLog.AlogCallback{
                override fun onALog(logLevel: CmLog.LogLevel?, logModule: String?, logMsg: String?) {
                    when(logLevel) {
                        CmLog.LogLevel.V, CmLog.LogLevel.D, CmLog.LogLevel.I -> MetaVideoPlayerLog.info(logModule, logMsg)
                        CmLog.LogLevel.W -> MetaVideoPlayerLog.warn(logModule, logMsg)
                        CmLog.LogLevel.E -> MetaVideoPlayerLog.error(logModule, logMsg)
                        else ->{
                            MetaVideoPlayerLog.info(logModule, logMsg)
                        }
                    }
                }
            })
           isLogInit = true
        }

    }

    /**
     * Changes the level immediately and stores the choice in the local flag that
     * initCacheModuleLog reads.
     */
    fun configCacheModuleDebugLog(open: Boolean) {
        if (open) {
            CmLog.turnLogLevel(CmLog.LogLevel.D, true)
        } else {
            CmLog.turnLogLevel(CmLog.LogLevel.I, true)
        }
        MetaOutsideLocalSettingsManager.enableCacheModuleDebugLog = open
    }

    /**
     * Each enabled setting writes the string "1" to its cache option; disabled settings leave
     * their option untouched rather than writing it as off.
     */
    fun initCacheModuleSettings() {
        if (!isSettingsInit) {
            if (MetaOutsidePlayerSettingManager.getInstance().enable302PlayFailOptimize) {
                CacheSettings.getInstance().setStringOption(CacheSettings.OptionKey.ENABLE_OPTIMIZE_302, "1")
            }
            if (MetaOutsidePlayerSettingManager.getInstance().enableEventTypeCacheOptimize) {
                CacheSettings.getInstance().setStringOption(CacheSettings.OptionKey.ENABLE_OPTIMIZE_EVENT_TYPE, "1")
            }
            if (MetaOutsidePlayerSettingManager.getInstance().optFirstTsSeperateLogic) {
                CacheSettings.getInstance().setStringOption(CacheSettings.OptionKey.ENABLE_OPTIMIZE_FIRST_TS_SEPARATE_LOGIC, "1")
            }

            if (MetaOutsidePlayerSettingManager.getInstance().optFirstTsMsg) {
                CacheSettings.getInstance().setStringOption(CacheSettings.OptionKey.ENABLE_OPTIMIZE_FIRST_TS_NOT_CARE_MSG, "1")
            }
            // Unlike the boolean switches above, this setting is an integer and only the value 1
            // enables the option; for example, 2 leaves it unset.
            if (MetaOutsidePlayerSettingManager.getInstance().fixEncodeDecodePlayFail == 1) {
                CacheSettings.getInstance().setStringOption(CacheSettings.OptionKey.ENABLE_OPTIMIZE_NOT_PROXY_IF_TS_URL_ENCODED, "1")
            }
         isSettingsInit = true
        }
    }

    /**
     * Does nothing without an engine hash, or when the entity's extra object at index 0 is not an
     * IBusinessModel; otherwise every callback of its unusualBusinessModel receives
     * onModuleConfigFailed with that hash.
     */
    fun removeCacheModuleCallbacks(engineEntity: EngineEntity?, engineHash: String?) {
        if (engineHash == null) {
            return
        }
        val businessModel = (engineEntity?.getExtraObject(0) as? IBusinessModel)?: return
        businessModel.unusualBusinessModel?.callbacks?.forEach {
            it.onModuleConfigFailed(engineHash)
        }
    }
}
