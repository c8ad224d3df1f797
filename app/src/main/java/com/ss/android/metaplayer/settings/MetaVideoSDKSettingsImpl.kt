/*
 * Holds the video SDK's settings as one Boolean and many strings, each starting as false or empty.
 * Converter.to parses a JSON string and copies one key into each field, using a default when a key
 * is missing. It then passes the same parsed object to updateSetting on the IMetaSettingService
 * that ServiceManager.a returns, but only when that is not null. Provider supplies an all-default
 * instance, and Converter.from returns null, so data only flows from JSON into this class.
 */
package com.ss.android.metaplayer.settings

import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * Fields are public vars, so any holder of an instance can change them, and nothing here checks
 * what the strings contain.
 */
class MetaVideoSDKSettingsImpl {
    /**
     * This is the only non-string setting and is read from metavideo_force_layer_config. A missing
     * key or a value that is not a boolean gives false.
     */
    var forceLayerSettings: Boolean = false
    /**
     * Each string field from here on keeps the raw text of one JSON key. Empty means the key was
     * absent, its value was empty, or parsing failed.
     */
    var dataLoaderOptionSettings: String = ""
    var baseEngineOptionSettings: String = ""
    var dynamicEngineOptionSettings: String = ""
    var dynamicGlobalOptionSettings: String = ""
    var bashDashEngineOptionSettings: String = ""
    var cdnEngineOptionSettings: String = ""
    var dnsEngineOptionSettings: String = ""
    var exoPlayerEngineOptionSettings: String = ""
    var hardwareEngineOptionSettings: String = ""
    var loadControlEngineOptionSettings: String = ""
    var renderEngineOptionSettings: String = ""
    var reportEngineOptionSettings: String = ""
    var subTitleEngineOptionSettings: String = ""
    var volumeBalanceEngineOptionSettings: String = ""
    var openApiVideoOptionSettings: String = ""
    var metaVMClarityConfig: String = ""
    var metaLayerSettings: String = ""
    var metaSuperResolutionConfig: String = ""
    var metaABRClarityConfig: String = ""
    var metaOutsidePlayerConfig: String = ""
    var metaLibraBusinessConfig: String = ""
    var metaQualityConfig: String = ""
    var metaPreloadStrategyConfig: String = ""
    var metaPreBusinessConfig: String = ""
    var metaLivePlayerConfigSettings: String = ""
    var metaLiveSdkOptConfigSettings: String = ""
    var metaLiveResolutionConfigSettings: String = ""
    var metaAudioConfigSettings: String = ""
    var metaAudioOptionConfigSettings: String = ""

    /**
     * Returns fixed text with no field values, so logging an instance shows none of the settings.
     */
    override fun toString(): String {
        return "MetaVideoSDKSettingsImpl()"
    }

    /**
     * The default is false and empty strings everywhere, the same state Converter.to returns for
     * null or malformed input.
     */
    class Provider : IDefaultValueProvider<MetaVideoSDKSettingsImpl> {
        override fun create(): MetaVideoSDKSettingsImpl? {
            return MetaVideoSDKSettingsImpl()
        }
    }

    class Converter {
        // Serializing settings back to JSON is not supported
        fun from(t: MetaVideoSDKSettingsImpl?): String? {
            return null
        }

        /**
         * Never returns null despite the nullable type, because null input skips parsing and
         * yields the all-default instance. For example,
         * {"metavideo_cdn_engineoption_config":"a","metavideo_force_layer_config":true} gives
         * cdnEngineOptionSettings "a", forceLayerSettings true, and every other string field "".
         */
        fun to(value: String?): MetaVideoSDKSettingsImpl? {
            val settings = MetaVideoSDKSettingsImpl()
            value?.run {
                try {
                    // Throws JSONException when the text is not a JSON object, which jumps to the
                    // catch before any field is assigned.
                    val jsonObject = JSONObject(value)

                    settings.apply {
                        // Keys must match exactly, so a misspelled or renamed key leaves its field
                        // at the "" fallback without any error.
                        dataLoaderOptionSettings =
                            jsonObject.optString("metavideo_dataloader_option_config", "")
                        dynamicEngineOptionSettings =
                            jsonObject.optString("metavideo_dynamic_engine_option_config", "")
                        dynamicGlobalOptionSettings =
                            jsonObject.optString("metavideo_dynamic_global_option_config", "")
                        baseEngineOptionSettings =
                            jsonObject.optString("metavideo_base_engineoption_config", "")
                        bashDashEngineOptionSettings =
                            jsonObject.optString("metavideo_bash_dash_engineoption_config", "")
                        cdnEngineOptionSettings =
                            jsonObject.optString("metavideo_cdn_engineoption_config", "")
                        dnsEngineOptionSettings =
                            jsonObject.optString("metavideo_dns_engineoption_config", "")
                        exoPlayerEngineOptionSettings =
                            jsonObject.optString("metavideo_exoplayer_engineoption_config", "")
                        hardwareEngineOptionSettings =
                            jsonObject.optString("metavideo_hardware_engineoption_config", "")
                        loadControlEngineOptionSettings =
                            jsonObject.optString("metavideo_loadcontrol_engineoption_config", "")
                        renderEngineOptionSettings =
                            jsonObject.optString("metavideo_render_engineoption_config", "")
                        reportEngineOptionSettings =
                            jsonObject.optString("metavideo_report_engineoption_config", "")
                        subTitleEngineOptionSettings =
                            jsonObject.optString("metavideo_subtitle_engineoption_config", "")
                        volumeBalanceEngineOptionSettings =
                            jsonObject.optString("metavideo_volume_balance_engineoption_config", "")
                        openApiVideoOptionSettings =
                            jsonObject.optString("metavideo_openapi_config", "")
                        // optBoolean uses the false fallback here, matching the field's initial
                        // value, so an absent key never turns the layer setting on.
                        forceLayerSettings = jsonObject.optBoolean("metavideo_force_layer_config", false)
                        metaLayerSettings = jsonObject.optString("metavideo_layer_config", "")
                        metaVMClarityConfig =
                            jsonObject.optString("metavideo_clarity_config", "")
                        metaSuperResolutionConfig =
                            jsonObject.optString("metavideo_super_resolution_config", "")
                        metaABRClarityConfig = jsonObject.optString("metavideo_abr_config", "")

                        metaOutsidePlayerConfig =
                            jsonObject.optString("metavideo_outside_player_config", "")
                        metaPreloadStrategyConfig =
                            jsonObject.optString("metavideo_preload_strategy_config", "")

                        metaLibraBusinessConfig =
                            jsonObject.optString("metavideo_libra_business_config", "")
                        metaQualityConfig =
                            jsonObject.optString("metavideo_quality_config", "")
                        metaPreBusinessConfig =
                            jsonObject.optString("metavideo_pre_business_config", "")
                        metaLivePlayerConfigSettings =
                            jsonObject.optString("metavideo_live_player_config", "")
                        metaLiveSdkOptConfigSettings =
                            jsonObject.optString("metavideo_live_sdk_opt_config", "")
                        metaLiveResolutionConfigSettings =
                            jsonObject.optString("metavideo_live_resolution_config", "")
                        metaAudioConfigSettings =
                            jsonObject.optString("metavideo_audio_config", "")
                        metaAudioOptionConfigSettings =
                            jsonObject.optString("metavideo_audio_option_config", "")
                    }

                    // Runs only after every field is assigned and only if parsing succeeded. The
                    // service receives the whole JSON object, including keys not mapped above, and
                    // the call is skipped when ServiceManager.a returns null.
                    ServiceManager.a(IMetaSettingService::class.java)?.updateSetting(jsonObject)
                } catch (e: JSONException) {
                    // Malformed JSON leaves the remaining settings at their defaults
                }
            }
            // Reached both on success and after a caught JSONException, so callers always receive
            // an instance, whether filled or default.
            return settings
        }

    }

    companion object {
    }
}
