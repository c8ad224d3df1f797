/*
 * Holds the detector's process-wide settings as properties, each read through a delegate bound to
 * a JSON key. Two inputs feed them: the remote JSON stored by updateConfig, and the
 * BadgerDefaultConfig set by updateDefaultConfig. Both fields are volatile and replaced whole, so
 * a new remote object or new defaults is seen by any thread on its next property read. The
 * SettingDelegate-based settings keep no cached value. Each access asks toJson for the remote
 * object and uses the default only when the key is absent or unusable.
 */
package com.bytedance.badger.settings

import com.bytedance.badger.BadgerLog
import com.bytedance.badger.config.BadgerDefaultConfig
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object BadgerConfig : ConfigBase() {

    /**
     * Read lazily by the default lambdas of enableBadger, enableBadgerPreLoginReport and fConfig,
     * so replacing it changes those defaults on their next read.
     */
    @Volatile
    private var defaultConfig = BadgerDefaultConfig()

    /**
     * Swaps all defaults at once; a value present in the remote JSON still wins over the new
     * default.
     */
    fun updateDefaultConfig(defaultConfig: BadgerDefaultConfig) {
        this.defaultConfig = defaultConfig
    }

    /**
     * Logs the remote key count (null when config is null), then replaces the remote object;
     * passing null drops every remote override read through toJson, so those settings fall back to
     * their defaults.
     */
    internal fun updateConfig(config: JSONObject?) {
        BadgerLog.info("BadgerConfig", "updateConfig: ${config?.length()}")
        remoteConfig = config
    }

    /**
     * Returns the stored remote object itself, which SettingDelegate.getValue queries on every
     * property access.
     */
    override fun toJson(): JSONObject? {
        return remoteConfig
    }

    /**
     * Null until updateConfig runs; while null, SettingDelegate reads return their defaults.
     */
    @Volatile
    private var remoteConfig: JSONObject? = null

    /**
     * Remote "enable_badger_detector" overrides defaultConfig.enableBadger when present.
     */
    private val enableBadgerSetting = BooleanSetting(
        source = this,
        key = "enable_badger_detector",
        defaultValue = { defaultConfig.enableBadger }
    )
    /**
     * Each access runs getValue, so two reads can differ if updateConfig or updateDefaultConfig
     * runs in between.
     */
    val enableBadger by enableBadgerSetting

    private val configVersionSetting = StringSetting(
        source = this,
        key = "config_version",
        defaultValue = StringDefault("<default>")
    )
    val configVersion by configVersionSetting

    /**
     * Default 30 * 1000 ms, that is 30 seconds, with the unit given next to the number.
     */
    private val detectorFullCollectTimeoutSetting = durationProperty(
        key = "detector_full_collect_timeout",
        defaultValue = 30 * 1000L,
        timeUnit = TimeUnit.MILLISECONDS
    )
    val detectorFullCollectTimeout by detectorFullCollectTimeoutSetting

    /**
     * Default 10 * 1000 ms, that is 10 seconds.
     */
    private val startupCompensateTimeoutSetting = durationProperty(
        key = "startup_compensate_timeout",
        defaultValue = 10 * 1000L,
        timeUnit = TimeUnit.MILLISECONDS
    )
    val startupCompensateTimeout by startupCompensateTimeoutSetting

    /**
     * Default 1 * 60 * 60 seconds, that is one hour.
     */
    private val compensateExpireTimeSecondsSetting = durationProperty(
        key = "compensate_expire_time_seconds",
        defaultValue = 1 * 60 * 60L,
        timeUnit = TimeUnit.SECONDS
    )
    val compensateExpireTimeSeconds by compensateExpireTimeSecondsSetting

    private val reportMinIntervalSecondsSetting = durationProperty(
        key = "report_main_interval_seconds",
        defaultValue = 10L,
        timeUnit = TimeUnit.SECONDS
    )
    val reportMinIntervalSeconds by reportMinIntervalSecondsSetting

    private val enableReportIfLoginFailedSetting = booleanProperty(
        key = "enable_report_if_login_failed",
        defaultValue = false
    )
    val enableReportIfLoginFailed by enableReportIfLoginFailedSetting

    /**
     * Default 15 * 1000 ms, that is 15 seconds.
     */
    private val devicefp1BindTimeoutSetting = durationProperty(
        key = "devicefp1_bind_timeout",
        defaultValue = 15 * 1000L,
        timeUnit = TimeUnit.MILLISECONDS
    )
    val devicefp1BindTimeout by devicefp1BindTimeoutSetting

    /**
     * The default holds eight request paths, all used unless the remote key supplies a collection.
     */
    private val realTimeReportPathsSetting = collectionProperty(
        key = "detector_report_paths",
        defaultValue = listOf(
            "/passport/mobile/login/",
            "/passport/mobile/sms_login/",
            "/passport/auth/login/",
            "/passport/user/recall_login/",
            "/passport/password/reset_by_ticket/",
            "/passport/auth/one_login_with_mask_mobile/",
            "/passport/auth/one_login/",
            "/passport/auth/share_login/"
        )
    )
    val realTimeReportPaths by realTimeReportPathsSetting

    private val disabledFeaturesSetting = collectionProperty(
        key = "disabled_feature_ids",
        defaultValue = emptyList()
    )
    val disabledFeatures by disabledFeaturesSetting

    /**
     * Like enableBadger, its default follows defaultConfig, here enablePreLoginReport.
     */
    private val enableBadgerPreLoginReportSetting = BooleanSetting(
        source = this,
        key = "enable_badger_pre_login_report",
        defaultValue = { defaultConfig.enablePreLoginReport }
    )
    val enableBadgerPreLoginReport by enableBadgerPreLoginReportSetting

    /**
     * Logged-in interval defaults to 3600 seconds (one hour), twice the 1800-second not-logged-in
     * interval below.
     */
    private val badgerLoginReportIntervalSetting = durationProperty(
        key = "badger_login_report_interval",
        defaultValue = 60 * 60L,
        timeUnit = TimeUnit.SECONDS
    )
    val badgerLoginReportInterval by badgerLoginReportIntervalSetting

    private val badgerNotLoginReportIntervalSetting = durationProperty(
        key = "badger_not_login_report_interval",
        defaultValue = 30 * 60L,
        timeUnit = TimeUnit.SECONDS
    )
    val badgerNotLoginReportInterval by badgerNotLoginReportIntervalSetting

    /**
     * Logged-in delay defaults to 30 seconds, against 15 seconds for the not-logged-in delay
     * below.
     */
    private val badgerLoginReportDelaySetting = durationProperty(
        key = "badger_login_report_delay",
        defaultValue = 30L,
        timeUnit = TimeUnit.SECONDS
    )
    val badgerLoginReportDelay by badgerLoginReportDelaySetting

    private val badgerNotLoginReportDelaySetting = durationProperty(
        key = "badger_not_login_report_delay",
        defaultValue = 15L,
        timeUnit = TimeUnit.SECONDS
    )
    val badgerNotLoginReportDelay by badgerNotLoginReportDelaySetting

    /**
     * Default 3000 ms, that is 3 seconds.
     */
    private val badgerFirstReportTimeoutSetting = durationProperty(
        key = "badger_first_report_timeout",
        defaultValue = 3000L,
        timeUnit = TimeUnit.MILLISECONDS
    )
    val badgerFirstReportTimeout by badgerFirstReportTimeoutSetting

    private val enableLoginCompensateSetting = booleanProperty(
        key = "enable_login_compensate",
        defaultValue = false
    )
    val enableLoginCompensate by enableLoginCompensateSetting

    private val badgerEnablePreLoginImmediateReportSetting = booleanProperty(
        key = "badger_enable_pre_login_immediate_report",
        defaultValue = false
    )
    val badgerEnablePreLoginImmediateReport by badgerEnablePreLoginImmediateReportSetting

    private val badgerEnableBackgroundReportSetting = booleanProperty(
        key = "badger_enable_background_report",
        defaultValue = false
    )
    val badgerEnableBackgroundReport by badgerEnableBackgroundReportSetting

    /**
     * String default taken from defaultConfig.fConfig at read time.
     */
    private val fConfigSetting = StringSetting(
        source = this,
        key = "f_config",
        defaultValue = { defaultConfig.fConfig }
    )
    val fConfig by fConfigSetting

    /**
     * Bound to the JSON key "sample_rate", default 1000.
     */
    private val metricsMonitorSampleRateSetting = intProperty(
        key = "sample_rate",
        defaultValue = 1000
    )
    val metricsMonitorSampleRate by metricsMonitorSampleRateSetting

    private val enableReportUploadRetrySetting = booleanProperty(
        key = "enable_report_upload_retry",
        defaultValue = false
    )
    val enableReportUploadRetry by enableReportUploadRetrySetting

    /**
     * Default 1, next to a default of 5 for reportUploadRetryCount below.
     */
    private val reportUploadImmediatelyRetryCountSetting = intProperty(
        key = "report_upload_immediately_retry_count",
        defaultValue = 1
    )
    val reportUploadImmediatelyRetryCount by reportUploadImmediatelyRetryCountSetting

    private val reportUploadRetryCountSetting = intProperty(
        key = "report_upload_retry_count",
        defaultValue = 5
    )
    val reportUploadRetryCount by reportUploadRetryCountSetting

    /**
     * Default 30 seconds.
     */
    private val reportUploadRetryWaitTimeSetting = durationProperty(
        key = "report_upload_retry_wait_time",
        defaultValue = 30L,
        timeUnit = TimeUnit.SECONDS
    )
    val reportUploadRetryWaitTime by reportUploadRetryWaitTimeSetting

    /**
     * Default 50 seconds.
     */
    private val badgerBootReportTimeThresholdSetting = durationProperty(
        key = "badger_boot_report_time_threshold",
        defaultValue = 50L,
        timeUnit = TimeUnit.SECONDS
    )
    val badgerBootReportTimeThreshold by badgerBootReportTimeThresholdSetting

    private val badgerUserActionPathsSetting = collectionProperty(
        key = "badger_user_action_paths",
        defaultValue = emptyList()
    )
    val badgerUserActionPaths by badgerUserActionPathsSetting

    /**
     * Default 15L * 1000L ms, that is 15 seconds.
     */
    private val badgerRequestTakingTooLongThresholdSetting = durationProperty(
        key = "badger_request_taking_too_long_threshold",
        defaultValue = 15L * 1000L,
        timeUnit = TimeUnit.MILLISECONDS
    )
    val badgerRequestTakingTooLongThreshold by badgerRequestTakingTooLongThresholdSetting

    private val badgerEnableLocalStorageSetting = booleanProperty(
        key = "badger_enable_local_storage",
        defaultValue = false
    )

    val badgerEnableLocalStorage by badgerEnableLocalStorageSetting
}
