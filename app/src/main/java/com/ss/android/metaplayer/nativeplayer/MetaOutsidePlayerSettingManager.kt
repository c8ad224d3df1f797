/*
 * Holds the playback switches and tuning numbers for outside video, all read from a
 * MetaOutsidePlayerSetting that is filled from MetaVideoSDKSettingsManager's outside-player
 * config. The setting object is built once on first use and then reused. The init block copies a
 * set of fields into read-only snapshots. Other getters read the setting on each call, while a few
 * values (ts switch, MDL retry count, HLS flag, m3u8 switch and the two blacklists) are stored
 * after their first read. A peak-hour window in Asia/Shanghai time decides which ts max count
 * applies, and one shared instance is handed out through the companion object.
 */
package com.ss.android.metaplayer.nativeplayer

import com.ss.android.metaplayer.nativeplayer.settings.MetaOutsidePlayerSetting
import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager
import java.util.Calendar
import java.util.TimeZone

class MetaOutsidePlayerSettingManager {
    private var mSetting: MetaOutsidePlayerSetting? = null
    /**
     * Holds -1 until tsOptimizeCount first reads the setting; mdlEnableHLS uses -1 the same way,
     * and mdlRetryCount and m3u8Switch use null.
     */
    private var tsSwitch: Int = -1
    private var mdlRetryCount: Int? = null
    private var mdlEnableHLS: Int = -1
    private var m3u8Switch: Boolean? = null
    /**
     * Filled on first access by m3u8BlackList and tsBlackList. Because both lists are public vars,
     * callers can replace them, and the getters then return that value without parsing again.
     */
    var m3u8BlackListValue: List<String>? = null
    var tsBlackListValue: List<String>? = null
    var m3u8RequestOptimizeEnable = 0
        private set
    var enableEncodeUrl = true
    var enableM3u8WithParams = false
    var enableVideoNativeRender = true
        private set
    var offSiteProgressRecoverEnable = false
        private set
    var offsiteVideoAutoPlay = false
        private set
    var optFirstTsSeperateLogic = false
        private set
    var optFirstTsMsg = false
        private set
    var newVideoAutoPlay = true
        private set
    var enableWebPagePredecode = false
        private set
    var enableIndivPagePredecode = false
        private set
    var enableNetdiskPredecode = false
        private set
    var enableSearchResultToIndividualPage = false
        private set
    var enableSecureOpt = true
        private set
    var fixPluginUpdateOutsideVideo = true
        private set
    var fixEncodeDecodePlayFail = 0
        private set

    /**
     * The copies are taken once, when the instance is built. Fields with private setters keep
     * these values for the life of the instance, while enableEncodeUrl and enableM3u8WithParams
     * can still be changed by callers.
     */
    init {
        getMetaOutsidePlayerSetting()?.let { setting ->
            m3u8RequestOptimizeEnable = setting.m3u8RequestOptimizeEnable
            enableEncodeUrl = setting.enableEncodeUrl
            enableM3u8WithParams = setting.enableM3u8WithParams
            enableVideoNativeRender = setting.enableVideoNativeRender
            offSiteProgressRecoverEnable = setting.offSiteProgressRecoverEnable
            offsiteVideoAutoPlay = setting.enableAutoPlay
            optFirstTsSeperateLogic = setting.optFirstTsSeperateLogic == 1
            optFirstTsMsg = setting.optFirstTsMsg == 1
            newVideoAutoPlay = setting.newEnableAutoPlay
            // enablePreDecode is a bitmask: bit 1 is web page, bit 2 is individual page and bit 4
            // is netdisk. For example, 5 turns on web and netdisk and leaves individual page off.
            enableWebPagePredecode = (setting.enablePreDecode and 1) > 0
            enableIndivPagePredecode = (setting.enablePreDecode and 2) > 0
            enableNetdiskPredecode = (setting.enablePreDecode and 4) > 0
            enableSearchResultToIndividualPage = setting.enableSearchResultToIndividualPage
            enableSecureOpt = setting.enableSecureOpt
            fixPluginUpdateOutsideVideo = setting.fixPluginUpdatePlayFail
            fixEncodeDecodePlayFail = setting.fixEncodeDecodePlayFail
        }
    }

    /**
     * 获取配置
     * */
    private fun getMetaOutsidePlayerSetting(): MetaOutsidePlayerSetting? {
        // On the first call the object is created and updateSettings is given the config. Later
        // calls return that same object and don't call updateSettings again.
        if (mSetting == null) {
            mSetting = MetaOutsidePlayerSetting().also {
                it.updateSettings(
                    MetaVideoSDKSettingsManager.instance.metaOutsidePlayerConfig
                )
            }
        }
        return mSetting
    }

    /**
     * 获取24h计时器
     * */
    private val timeHour: Int
        get() {
            // The hour comes from a fixed time zone, so the peak window doesn't depend on the
            // device's own zone.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"))
            return calendar[Calendar.HOUR_OF_DAY]
        }

    val enableFixUserRetryPlay: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableFixUserRetryPlay == 1
        }

    /**
     * forceClocsAsyncInit
     * */
    val forceClocsAsyncInit: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.forceClocsAsyncInit == 1
        }
    val enableBanRetryPlay: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableBanRetryPlay == 1
        }
    val enableBanRetryPlayByVid: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableBanRetryPlayByVid == 1
        }
    val enableEventTypeCacheOptimize: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableEventTypeCacheOptimize == 1
        }
    val enableVideoShowPreFrameLoading: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableVideoShowPreFrameLoading == 1
        }
    val enableCacheModuleLog: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableCacheModuleLog == 1
        }
    val metaEnableNativeDataLoader: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.metaEnableNativeDataLoader == 1
        }

    val enableAutoPortraitAdapt: Boolean
        get() {
            // The elvis operator binds tighter than the comparison, so this reads as (value ?: 0)
            // > 0. Only a positive value turns the feature on.
            return getMetaOutsidePlayerSetting()?.enableAutoPortraitAdapt?:0>0
        }

    val enableThirdPartyVideoEpisodeAutoSwitch: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableThirdPartyVideoEpisodeAutoSwitch?:true
        }
    val enableThirdPartyVideoEpisodeSwitch: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableThirdPartyVideoEpisodeSwitch?:true
        }

    val delayLoadingDuration: Long
        get() {
            // The default is 600 when no setting is available.
            return getMetaOutsidePlayerSetting()?.delayLoadingDuration?:600
        }

    val enableOutsideVideoEngineConfig: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enableOutsideVideoEngineConfig == 1
        }

    val firstTsPreloadEnable: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.firstTsPreloadEnable==1
        }
    val allTsPreloadEnable: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.allTsPreloadEnable==1
        }

    /**
     * 302跳转播放失败优化
     * */
    val enable302PlayFailOptimize: Boolean
        get() {
            return getMetaOutsidePlayerSetting()?.enable302PlayFailOptimize==1
        }

    val customVid1: Int
        get() {
            return getMetaOutsidePlayerSetting()?.customVid1 ?: 0
        }
    val customVid2: Int
        get() {
            return getMetaOutsidePlayerSetting()?.customVid2 ?: 0
        }
    val customVid3: Int
        get() {
            return getMetaOutsidePlayerSetting()?.customVid3 ?: 0
        }
    val customVid4: Int
        get() {
            return getMetaOutsidePlayerSetting()?.customVid4 ?: 0
        }
    val customVid5: Int
        get() {
            return getMetaOutsidePlayerSetting()?.customVid5 ?: 0
        }
    val metaMDLEnableHLS: Boolean
        get() {
            // The flag is read once and stored. Any value other than 1 gives false.
            if (mdlEnableHLS < 0) {
                mdlEnableHLS = getMetaOutsidePlayerSetting()?.metaMDLEnableHLS ?: 0
                return mdlEnableHLS == 1
            }
            return mdlEnableHLS == 1
        }

    fun tsOptimizeCount(): Int {
        // The raw count is returned, not a boolean. If the setting holds a negative value, the
        // check stays true and the setting is read again on each call.
        if (tsSwitch < 0) {
            tsSwitch = getMetaOutsidePlayerSetting()?.tsOptimizeEnable ?: 0
        }
        return tsSwitch
    }

    fun getMdlRetryCount(): Int {
        // The value is stored after the first read. -1 stands in when the setting is absent.
        if (mdlRetryCount == null) {
            mdlRetryCount = getMetaOutsidePlayerSetting()?.mdlRetryCount ?: -1
        }
        return mdlRetryCount ?: -1
    }

    val tsOptimizeMaxCount: Int
        get() {
            // The peak value applies only when it is non-negative and the current hour is in the
            // peak window. For example, with peak 8, normal 4 and a window of 20–23, the result is
            // 8 at hour 21 and 4 at hour 10. A peak value of -1 always gives 4.
            var allTsPreloadCacheTimeMs = getMetaOutsidePlayerSetting()?.tsOptimizeMaxCountPeak?:-1
            if (allTsPreloadCacheTimeMs < 0 || !isOutsideVideoPeakHour) {
                allTsPreloadCacheTimeMs = getMetaOutsidePlayerSetting()?.tsOptimizeMaxCount ?:0
            }
            return allTsPreloadCacheTimeMs
        }

    val isOutsideVideoPeakHour: Boolean
        get() {
            val hour = timeHour
            val setting = getMetaOutsidePlayerSetting()
            if (setting != null) {
                val startHour = setting.peakStartHour
                val endHour = setting.peakEndHour
                // A negative start or end hour turns the peak window off entirely.
                if (startHour >= 0 && endHour >= 0) {
                    // Both ends are inclusive. When start is after end, the window wraps past
                    // midnight: start 22 and end 2 match hours 22, 23, 0, 1 and 2.
                    return if (startHour <= endHour) {
                        hour in startHour..endHour
                    } else {
                        (hour in startHour..23) || (hour in 0..endHour)
                    }
                }
            }
            return false
        }

    fun m3u8OptimizeEnable(): Boolean {
        if (m3u8Switch == null) {
            // The value is read once, stored, and false is used when it is missing.
            m3u8Switch = getMetaOutsidePlayerSetting()?.m3u8OptimizeEnable?:false
        }
        return m3u8Switch?:false
    }

    val allTsPreloadCacheTimeMs: Int
        get() {
            return getMetaOutsidePlayerSetting()?.allTsPreloadCacheTimeMs ?: 0
        }

    val networkBufferDuration: Int
        get() {
            return getMetaOutsidePlayerSetting()?.networkBufferDuration ?: -1
        }
    val wifiBufferDuration: Int
        get() {
            return getMetaOutsidePlayerSetting()?.wifiBufferDuration ?: -1
        }

    val tsOptimizeMinCount: Int
        get() {
            return getMetaOutsidePlayerSetting()?.tsOptimizeMinCount ?: -1
        }
    val tsPreloadMaxTaskNum: Int
        get() {
            return getMetaOutsidePlayerSetting()?.tsPreloadMaxTaskNum ?: 1
        }
    val tsPreloadMaxTaskNumPeak: Int
        get() {
            return getMetaOutsidePlayerSetting()?.tsPreloadMaxTaskNumPeak ?: 1
        }

    /**
     * m3u8 和 ts 黑名单
     * */
    val m3u8BlackList: List<String>?
        get() {
            // The last character is dropped before splitting on ';'. For example, "a.com;b.com;"
            // gives [a.com, b.com]. A null or empty string leaves the field null, so the next call
            // tries again.
            if (m3u8BlackListValue == null) {
                val tmp = getMetaOutsidePlayerSetting()?.m3u8BlackList
                if (tmp != null) {
                    if (tmp.isNotEmpty()) {
                        val s = tmp.substring(0, tmp.length - 1)
                        val arrays = s.split(";")
                        m3u8BlackListValue = arrays
                    }
                }
            }
            return m3u8BlackListValue
        }

    val tsBlackList: List<String>?
        get() {
            // Parsed the same way as the m3u8 list, including dropping the last character.
            if (tsBlackListValue == null) {
                val tmp = getMetaOutsidePlayerSetting()?.tsBlackList
                if (tmp != null) {
                    if (tmp.isNotEmpty()) {
                        val s = tmp.substring(0, tmp.length - 1)
                        val arrays = s.split(";")
                        tsBlackListValue = arrays
                    }
                }
            }
            return tsBlackListValue
        }


    /**
     * Holder is a nested object, so the instance is created when Holder is first accessed. The
     * JvmName on the property getter avoids a clash with getInstance(), which would otherwise
     * share the JVM name getInstance; Java callers use getInstance() and get the same object.
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance: MetaOutsidePlayerSettingManager = Holder.INSTANCE

        @JvmStatic
        fun getInstance(): MetaOutsidePlayerSettingManager = instance
    }

    private object Holder {
        val INSTANCE = MetaOutsidePlayerSettingManager()
    }
}
