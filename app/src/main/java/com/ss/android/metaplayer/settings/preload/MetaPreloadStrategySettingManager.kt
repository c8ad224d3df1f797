/*
 * Exposes the preload-strategy settings through one process-wide object, building a
 * MetaPreloadStrategySetting from the SDK settings string on first read and answering every query
 * from that cached copy.
 */
package com.ss.android.metaplayer.settings.preload

import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

object MetaPreloadStrategySettingManager {

    private var mSetting: MetaPreloadStrategySetting? = null

    /**
     * Gives "" when the key is absent, because optString supplies an empty string rather than
     * null.
     */
    fun getAlgoConfigStringPreload(): String {
        val setting = metaPreloadStrategySetting
        return setting?.algoConfigStringPreload ?: ""
    }

    /**
     * The SDK settings string is read only on the first access, so later changes to it are not
     * seen here.
     */
    private val metaPreloadStrategySetting: MetaPreloadStrategySetting?
        get() {
            if (mSetting == null) {
                mSetting = MetaPreloadStrategySetting()
                mSetting!!.updateSettings(MetaVideoSDKSettingsManager.instance.metaPreloadStrategySettings)
            }
            return mSetting
        }

    /**
     * True only for the exact value 1, so a configured 2 or -1 reads as false.
     */
    fun enableImmersePreloadStrategyCenter(): Boolean {

        return metaPreloadStrategySetting?.enableImmersePreloadStrategyCenter == 1
    }

    fun enableSetDirectUrlWithVid(): Boolean {

        return metaPreloadStrategySetting?.enableSetDirectUrlWithVid == 1
    }

    fun enableVodSuffix(): Boolean {
        return metaPreloadStrategySetting?.enableVodSuffix == 1
    }
    fun fixAiEntryLeak(): Boolean {
        return metaPreloadStrategySetting?.fixAiEntryLeak == 1
    }
}
