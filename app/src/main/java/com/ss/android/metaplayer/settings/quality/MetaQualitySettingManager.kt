/*
 * Answers the player's quality and threading queries from a lazily built MetaQualitySetting,
 * shared through a single instance. The first query of any kind reads the SDK quality config
 * string, parses it once and caches the result, and every later call reads the cached fields. Most
 * queries turn an integer field into a Boolean that is true only for the exact value 1. The
 * queue-buffer query also depends on a one-way started flag set through setQueueBufferStart.
 */
package com.ss.android.metaplayer.settings.quality

import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

class MetaQualitySettingManager {

    private var mSetting: MetaQualitySetting? = null
    /**
     * Starts false and is only ever set to true, with no reset; once set, enableQueueBuffer
     * answers false for the rest of this instance's life.
     */
    private var mQueueBufferStarted: Boolean = false

    fun setQueueBufferStart() {
        mQueueBufferStarted = true
    }

    /**
     * Returns the raw configured number: 0 when the key was absent or the config was null or could
     * not be parsed.
     */
    fun getEngineThreadPoolSize(): Int {
        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting?.engineThreadPoolSize ?: PLAYER_CONFIG_BOOL_DEFAULT

    }

    fun getPlayerThreadPriority(): Int {
        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting?.playerThreadPriority ?: PLAYER_CONFIG_BOOL_DEFAULT

    }

    /**
     * Built on first access from MetaVideoSDKSettingsManager.instance.metaQualityConfig and then
     * kept. A null or malformed config still leaves an object holding the field defaults, so later
     * reads never retry the parse.
     */
    private val metaQualitySetting: MetaQualitySetting?
        get() {
            if (mSetting == null) {
                mSetting = MetaQualitySetting()
                mSetting!!.updateSettings(MetaVideoSDKSettingsManager.instance.metaQualityConfig)
            }
            return mSetting
        }

    fun enableAdAgentSurfaceView(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableAdAgentSurfaceView == 1

    }

    fun enableCollectMemMsg(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableCollectMemMsg == 1

    }

    fun enableCollectPageMemDiff(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableCollectPageMemDiff == 1

    }

    fun enableEventParamsResolution(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableEventParamsResolution == 1

    }

    fun enableLynxVideoH265(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableLynxVideoH265 == 1

    }

    fun enablePlayerThreadOptimize(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enablePlayerThreadOptimize == 1

    }

    fun enablePopulateSplit(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enablePopulateSplit == 1

    }

    /**
     * Needs both the config switch and no earlier setQueueBufferStart call. With
     * enable_queue_buffer set to 1 this returns true until setQueueBufferStart runs, and false
     * from then on.
     */
    fun enableQueueBuffer(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return (metaQualitySetting != null && metaQualitySetting.enableQueueBuffer == 1
                && !mQueueBufferStarted)

    }

    fun enableSetEngineThreadPoolSize(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableSetEngineThreadPoolSize == 1

    }

    fun enableSlideGCBlock(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableSlideGCBlock == 1

    }

    fun enableSlideUpOpt(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableSlideUpOpt == 1

    }

    fun enableStashEngineEvent(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableStashEngineEvent == 1

    }

    fun enableThreadOptimize(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableThreadOptimize == 1

    }

    fun enableViewPagerLimit(): Boolean {
        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.enableViewPagerLimit == 1
    }

    /**
     * Unlike the other switches this is true by default: if the config is null, malformed, or
     * lacks fix_portrait_fullscreen_crash, the field keeps 1 and this returns true.
     */
    fun fixPortraitFullScreenCrash(): Boolean {
        val metaQualitySetting = metaQualitySetting
        return (metaQualitySetting != null
                && metaQualitySetting.fixPortraitFullscreenCrash == 1)
    }

    fun fixTextureAsyncNpe(): Boolean {
        val metaQualitySetting = metaQualitySetting
        return (metaQualitySetting != null
                && metaQualitySetting.fixTextureAsyncNpe == 1)
    }

    fun increaseResolutionDefault(): Boolean {

        val metaQualitySetting = metaQualitySetting
        return metaQualitySetting != null && metaQualitySetting.increaseResolutionDefault == 1

    }

    /**
     * Holds the single shared manager; its initializer runs once, the first time Holder is
     * referenced.
     */
    private object Holder {
        val INSTANCE = MetaQualitySettingManager()
    }

    companion object {

        /**
         * Every caller that goes through instance gets the same manager, so mQueueBufferStarted
         * and the cached setting are shared process-wide.
         */
        val instance: MetaQualitySettingManager = Holder.INSTANCE

        /**
         * Fallback for the two numeric getters, matching the default used in MetaQualitySetting.
         */
        private const val PLAYER_CONFIG_BOOL_DEFAULT = 0
    }

}
