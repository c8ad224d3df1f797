/*
 * Declares typed preference entries, each built by createConfig from a fixed key string and a
 * default value, inside one store named after the app package. Some entries are exposed through
 * getters. The getters return the config objects themselves, not their current values, so callers
 * work with the entry directly. All entries are created once, when the object first initializes.
 * Each entry's type follows from its default. For example, 10000 makes didEgdiRetryInterval an Int
 * entry and 0L makes launchTimes a Long entry.
 */
package com.bytedance.dreamina.utils.storage.sp

import com.mimenix.infrastructure.base.ModuleCommon

/**
 * The store name is the package name plus "_common": a package p gives "p_common". It is computed
 * when the object is first accessed, so ModuleCommon.instance.application2 must already be usable
 * at that point.
 */
object CommonSP: DreaminaSP(ModuleCommon.instance.application2.packageName + "_common") {
    private val alogDauFix: DreaminaConfig<Boolean> = createConfig("alog_dau_fix", false)
    private val userAgentString: DreaminaConfig<String> = createConfig("user_agent_string", "")
    private val installId: DreaminaConfig<String> = createConfig("key_install_id", "")
    /**
     * No explicit type here: the empty-string default makes these String entries, the same as the
     * annotated fields above.
     */
    private val usingLocation = createConfig("key_using_location", "")
    private val usingLanguage = createConfig("key_using_language", "")
    private val remoteLocationV2 = createConfig("key_remote_location_v2", "")
    private val deviceId: DreaminaConfig<String> = createConfig("key_device_id", "")
    private val deviceScore: DreaminaConfig<Float> = createConfig("key_device_score", 0f)
    private val deviceLevelOld: DreaminaConfig<Int> = createConfig("key_device_level_old", 0)
    private val gpuScore: DreaminaConfig<Float> = createConfig("key_gpu_score", 0f)
    private val deviceRecordScore: DreaminaConfig<Float> = createConfig("key_device_record_score", 0f)
    /**
     * The stored key strings end in "V1" but the field names do not. Look up existing data by the
     * key string, not the property name.
     */
    private val deviceLevel23: DreaminaConfig<Int> = createConfig("key_device_level23V1", 0)
    private val deviceLevel24: DreaminaConfig<Int> = createConfig("key_device_level24V1", 0)
    private val deviceLevelDynamic: DreaminaConfig<Int> = createConfig("key_device_level_dynamic", 0)

    private val appVersion: DreaminaConfig<String> = createConfig("key_app_version", "")
    private val appVersionCode: DreaminaConfig<Int> = createConfig("key_app_version_code", 0)
    private val oldVersionCode: DreaminaConfig<Int> = createConfig("key_old_version_code", 0)

    /**
     * The key strings are what tie these entries to previously stored data. Changing a key string
     * or the type of its default changes which stored entry is read.
     */
    private val firstOpenTime: DreaminaConfig<Long> = createConfig("key_first_open_time", 0L)
    private val firstOpenVersion: DreaminaConfig<Int> = createConfig("key_first_open_version", 0)
    private val launchTimes: DreaminaConfig<Long> = createConfig("key_launch_times", 0L)
    private val newUserType: DreaminaConfig<Int> = createConfig("key_new_user_type", 0)

    private val gpuInfoRenderer = createConfig("gpu_info_renderer", "")
    private val gpuInfoVersion = createConfig("gpu_info_version", "")
    private val gpuInfoBase64Renderer = createConfig("gpu_info_base64_renderer", "")

    private val didEnableGetEgdi = createConfig("global_did_enable_get_egdi", false)
    private val didEgdiRetryInterval = createConfig("global_did_egdi_retry_interval", 10000)
    private val didTrackResumeEvent = createConfig("global_did_track_resume_event", false)

    private val appListLong = createConfig("key_app_list_long", 0L)
    private val appListParamString = createConfig("key_app_list_param_string", "")
    private val appListLastGetTime = createConfig("key_app_list_last_get_time", "")

    private val crashInfoPopupTs = createConfig("key_crash_info_popup_ts", 0L)
    private val crashInfoActivity = createConfig("key_crash_info_crash_activity", "")
    private val crashInfoTs1 = createConfig("key_crash_info_ts_1", 0L)
    private val crashInfoTs2 = createConfig("key_crash_info_ts_2", 10000000000L)

    /**
     * Each getter returns the same instance every time it is called, because the fields are
     * created once at object initialization.
     */
    fun getAlogDauFix(): DreaminaConfig<Boolean> {
        return alogDauFix
    }

    fun getUserAgentString(): DreaminaConfig<String> {
        return userAgentString
    }

    fun getInstallId(): DreaminaConfig<String> {
        return installId
    }

    fun getUsingLocation() : DreaminaConfig<String> {
        return usingLocation
    }

    fun getDeviceId() : DreaminaConfig<String> {
        return deviceId
    }

    fun getDeviceScore(): DreaminaConfig<Float> {
        return deviceScore
    }

    fun getDeviceLevelOld(): DreaminaConfig<Int> {
        return deviceLevelOld
    }

    fun getDeviceRecordScore(): DreaminaConfig<Float> {
        return deviceRecordScore
    }

    fun getDeviceLevel23(): DreaminaConfig<Int> {
        return deviceLevel23
    }

    fun getDeviceLevel24(): DreaminaConfig<Int> {
        return deviceLevel24
    }

    fun getDeviceLevelDynamic(): DreaminaConfig<Int>  {
        return deviceLevelDynamic
    }

    fun getAppVersion(): DreaminaConfig<String>  {
        return appVersion
    }

    fun getAppVersionCode(): DreaminaConfig<Int> {
        return appVersionCode
    }

    fun getOldVersionCode(): DreaminaConfig<Int> {
        return oldVersionCode
    }

    fun getFirstOpenTime(): DreaminaConfig<Long> {
        return firstOpenTime
    }

    fun getFirstOpenVersion(): DreaminaConfig<Int> {
        return firstOpenVersion
    }

    fun getLaunchTimes(): DreaminaConfig<Long> {
        return launchTimes
    }

    fun getGpuInfoRenderer(): DreaminaConfig<String> {
        return gpuInfoRenderer
    }

    fun getGpuInfoVersion(): DreaminaConfig<String> {
        return gpuInfoVersion
    }

    fun getGpuInfoBase64Renderer(): DreaminaConfig<String> {
        return gpuInfoBase64Renderer
    }

    /**
     * These expression-bodied getters infer their return types from the fields. Changing a field's
     * default type therefore also changes the getter's public signature, which callers will see.
     */
    fun getDidEnableGetEgdi() = didEnableGetEgdi

    fun getDidEgdiRetryInterval() = didEgdiRetryInterval

    fun getDidTrackResumeEvent() = didTrackResumeEvent

    fun getAppListParamString() = appListParamString
}
