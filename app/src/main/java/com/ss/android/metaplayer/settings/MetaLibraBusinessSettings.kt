/*
 * Holds video-player switches read from one JSON settings string, with in-class defaults that
 * apply until the first update. updateSettings parses the string and reads each key with optInt,
 * so a missing or non-numeric key falls back to that call's default. It turns flag keys into
 * Booleans by comparing them with 1, and replaces two nested config objects, the auto-category map
 * and two string lists. The query methods and fields then report whatever the latest update
 * stored. The properties are plain mutable fields, with no synchronization in the shown code.
 */
package com.ss.android.metaplayer.settings

import com.bytedance.android.standard.tools.serilization.JSONConverter
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.ad.MetaUseInAdConfig
import com.ss.android.metaplayer.settings.metabug.MetaMixVideoBugFixConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MetaLibraBusinessSettings {

    /**
     * Log tag used by the two list parsers to report the array they received and the list it
     * produced.
     */
    val TAG = "MetaLibraBusinessSettings"

    var forceInitEventHelper = false

    var forceResetEngineListener = false

    var metaUrlValidOverTime = 300
    /**
     * These retry values are copied from JSON as raw integers, with no range check, so any number
     * the settings carry is kept as is.
     */
    var metaRetryLevel = 0
    var metaRetryMaxCount = 1
    var metaRetryForceReleaseCurPlayer = 1
    var metaReusePlayer = false
    var metaCoverOpt = false
    var metaReusePlayerInMix = false
    var metaUseGlobalPool = false
    var metaUseInMix = false
    var metaUseSrOptInMix = false
    /**
     * metaUseInAd and the two flags after it are filled from metaUseInAdConfig. They change only
     * when "meta_use_in_ad" converts to a non-null object; otherwise they keep their previous
     * values.
     */
    var metaUseInAd = false
    var metaUseInAdWithPreCodeOpt = false
    var metaUseInAdWithSrOpt = false
    /* 属于libra的普通实验 start */
    var canNativeRenderRebuild = 0
    var fixADReleaseInFeed = 1
    var enableMixVideoAsyncInitFromCodec = 1

    var enableMetaMixPauseBeforeRelease = 1

    var fixOldMixViewNPE = false

    var isForceIntereptTouchEventWhenFullScreen = 0
    /* 属于libra的普通实验 end */
    var metaNewSeamlessSwitch = false
    var ignoreSurfaceChangeWhenResume = true
    var metaNewSeamlessSwitchForAD = false

    /**
     * Only updateSettings replaces this, and it assigns a new instance rather than changing the
     * current one, so a reference read earlier still points at the old object.
     */
    var metaUseInAdConfig = MetaUseInAdConfig()
        private set

    /**
     * 混排视频的问题修复配置
     */
    var metaMixVideoBugFixConfig = MetaMixVideoBugFixConfig()
        private set

    /**
     * 自动实验类别列表
     */

    private val autoConfigList: MutableMap<String, Int> = LinkedHashMap()

    /**
     * True when the name appeared in the last "use_meta_auto_category_list", even if its strategy
     * is 0. Use this to tell a listed name apart from an unlisted one.
     */
    fun isAutoEnable(name: String): Boolean {
        return autoConfigList.containsKey(name)
    }

    /**
     * Unlisted names and listed names with strategy 0 both return 0. For example, the list "a,b"
     * with {"a":2} gives 2 for "a" and 0 for both "b" and "c".
     */
    fun getAutoStrategy(name: String): Int {
        val autoStrategy = autoConfigList[name]
        return autoStrategy?:0
    }

    var fixPreRenderVideoSize = true

    var fixGetClarityListError = true

    var metaHeadsetButtonEnable = 0

    var metaBluetoothHeadsetHeadsetButtonEnable = 0

    var fixUrlMDLKey = 1

    var fixReusePoolType = 1

    /**
     * Starts at 0, but any update that lacks "fix_resume_timeout_bug" sets it to 1. The value
     * therefore depends on whether an update has run yet.
     */
    var fixResumeTimeout = 0

    var fixScrollBlackScreen = 1

    var fixMetaWindow = true

    var useNewIsPreloadFunc = 1

    /**
     * Starts at 1, but updateSettings reads "usePreloadCacheSizeFunc" with default 0. An update
     * without that key therefore turns it off.
     */
    var fixUsePreloadCacheSizeFunc = 1

    var banPlayerSeamlessSwitch = 1

    var enableFixMediaPlayerNetClientBug = 0

    var useQuickCacheSizeOpt = 0


    var fixCustomStrPosition = 0

    /**
     * Starts at 0, while an update lacking "fixResumePlayWhenPauseToPlay" sets it to 1.
     * fixReleaseWhenLoadError behaves the same way with its own key.
     */
    var fixResumePlayWhenPauseToPlay = 0

    var fixPrivacyOKPlay = 0

    var fixReleaseWhenLoadError = 0

    var fixPrerendReleaseInRerank = 1

    var fixAdInMicroHeadline = 0

    var fixDefinitionSelect = 0

    var forceUseOuterResolution = 0

    var enableForceBanVideoModelAutoRetry = 1

    var fixExitTiktokActMemoryLeak = 1

    var enableFixMDLXTTTokenBug = 1

    var forceVideoUrlHttps = 0

    /**
     * Keeps the array's order and any duplicates. The list object itself never changes; only its
     * contents are replaced by parseForceDirectUrlHttpsTagSet.
     */
    val forceDirectUrlHttpsTagSet = arrayListOf<String>()

    val forceDirectUrlHttpsDomianExemptionSet = arrayListOf<String>()

    @Throws(JSONException::class)
    fun parseForceDirectUrlHttpsDomianExemptionSet(jsonArray: JSONArray) {
        // Clearing first makes the call a replacement, not a merge. If getString throws partway,
        // the list holds only the entries added before that point.
        forceDirectUrlHttpsDomianExemptionSet.clear()
        for (i in 0 until jsonArray.length()){
            forceDirectUrlHttpsDomianExemptionSet.add(jsonArray.getString(i))
        }
        MetaVideoPlayerLog.info(TAG, "[parseForcDirectUrlHttpsDomianExemptionSet] jsonArray = $jsonArray, forcDirectUrlHttpsDomianExemptionSet = $forceDirectUrlHttpsDomianExemptionSet")
    }

    @Throws(JSONException::class)
    fun parseForceDirectUrlHttpsTagSet(jsonArray: JSONArray) {
        // Same replace-not-merge rule as the exemption list: a throw partway leaves only the
        // earlier entries.
        forceDirectUrlHttpsTagSet.clear()
        for (i in 0 until jsonArray.length()){
            forceDirectUrlHttpsTagSet.add(jsonArray.getString(i))
        }
        MetaVideoPlayerLog.info(TAG, "[parseForcDirectUrlHttpsTagSet] jsonArray = $jsonArray, forcDirectUrlHttpsTagSet = $forceDirectUrlHttpsTagSet")
    }


    /**
     * A null argument changes nothing. Text that is not a JSON object throws in the constructor
     * before any field is touched. A JSONException raised later is caught silently, so fields
     * assigned before that point keep their new values and the rest keep their old ones.
     */
    fun updateSettings(json: String?) {
        try {
            if (json != null) {
                val jsonObject = JSONObject(json)
                // Only the value 1 gives true. A flag sent as 2 or -1 reads as false, and so does
                // a missing key when the default passed is 0.
                forceInitEventHelper = jsonObject.optInt("force_init_event_helper_before_privacy", 0) == 1
                forceResetEngineListener = jsonObject.optInt("force_reset_engine_listener", 0) == 1
                metaUrlValidOverTime = jsonObject.optInt("meta_url_valid_time", 300)
                metaRetryLevel = jsonObject.optInt("meta_retry_level", 0)
                metaRetryMaxCount = jsonObject.optInt("meta_retry_max_count", 1)
                metaRetryForceReleaseCurPlayer = jsonObject.optInt("meta_retry_force_release_cur_player", 1)
                metaReusePlayer = jsonObject.optInt("meta_reuse_player", 0) == 1
                metaCoverOpt = jsonObject.optInt("meta_cover_show_opt", 0) == 1
                metaReusePlayerInMix = jsonObject.optInt("meta_reuse_player_in_mix", 0) == 1
                metaUseGlobalPool = jsonObject.optInt("meta_use_global_pool", 0) == 1
                metaNewSeamlessSwitch = jsonObject.optInt("meta_use_new_seamless_switch", 0) == 1
                metaNewSeamlessSwitchForAD = jsonObject.optInt("meta_use_new_seamless_switch_for_ad", 0) == 1
                // The default here is 1, so a missing key leaves this flag true, matching its
                // initializer.
                ignoreSurfaceChangeWhenResume = jsonObject.optInt("ignore_surface_change_when_resume", 1) == 1
                metaUseInMix = jsonObject.optInt("meta_use_in_mix", 0) == 1
                metaUseSrOptInMix = jsonObject.optInt("meta_use_sr_opt_in_mix", 0) == 1

                // A null result keeps the previous config object, so a missing or unreadable entry
                // does not reset it to a fresh instance.
                val metaMixVideoBugFixConfigS = JSONConverter.b(jsonObject.optString("meta_mix_video_BugFixConfig"), MetaMixVideoBugFixConfig::class.java)
                if (metaMixVideoBugFixConfigS != null) {
                    metaMixVideoBugFixConfig = metaMixVideoBugFixConfigS
                }

                val metaUseInAdConfigS = JSONConverter.b(jsonObject.optString("meta_use_in_ad"), MetaUseInAdConfig::class.java)
                if (metaUseInAdConfigS != null) {
                    metaUseInAdConfig = metaUseInAdConfigS
                    metaUseInAd = metaUseInAdConfigS.useInAd == 1
                    metaUseInAdWithPreCodeOpt = metaUseInAdConfigS.useInAdWithPreCode == 1
                    metaUseInAdWithSrOpt = metaUseInAdConfigS.useInAdWithSr == 1
                }


                val autoConfigListStr = jsonObject.optString("use_meta_auto_category_list")

                // Entries are not trimmed, so "a, b" stores the key " b". Each listed name reads
                // its strategy from a top-level key of the same name, or 0 if that key is absent.
                // Each update replaces the previous names, so a name dropped from a later update
                // is no longer enabled.
                autoConfigList.clear()
                // Each comma-separated piece becomes a key, and a repeated name keeps the strategy
                // of its last occurrence in insertion order. For example, the list "x,y" with
                // {"x":3,"y":1} stores x→3 and y→1.
                for (key in autoConfigListStr.split(",")) {
                    val autoStrategy = jsonObject.optInt(key, 0)
                    autoConfigList[key] = autoStrategy
                }

                fixOldMixViewNPE = jsonObject.optInt("fix_old_mix_stream_view_npe", 0) == 1
                fixMetaWindow = jsonObject.optInt("fix_meta_window", 1) == 1
                fixPreRenderVideoSize = jsonObject.optInt("fix_pre_render_video_size", 1) == 1
                fixGetClarityListError = jsonObject.optInt("fix_get_clarity_list_error", 1) == 1
                metaHeadsetButtonEnable = jsonObject.optInt("enable_headset_btn", 0)
                metaBluetoothHeadsetHeadsetButtonEnable = jsonObject.optInt("enable_bluetooth_headset_btn", 0)

                // Most fix_* and enable_* keys from here on default to 1 when absent, so a payload
                // that omits them leaves those fixes switched on.
                fixUrlMDLKey = jsonObject.optInt("fix_url_mdl_key", 1)
                fixResumeTimeout = jsonObject.optInt("fix_resume_timeout_bug", 1)
                fixScrollBlackScreen = jsonObject.optInt("fix_scroll_black_screen", 1)
                fixADReleaseInFeed = jsonObject.optInt("fix_ad_release_in_feed", 1)
                fixPrerendReleaseInRerank = jsonObject.optInt("fix_prerender_release_in_rerank", 1)
                fixAdInMicroHeadline = jsonObject.optInt("fix_ad_in_micro_headline", 0)
                fixDefinitionSelect = jsonObject.optInt("fix_def_sel_switch", 0)
                // These few keys are camelCase, unlike most keys, and must be sent in exactly this
                // spelling to be picked up.
                forceUseOuterResolution = jsonObject.optInt("forceUseOuterResolution", 0)
                canNativeRenderRebuild = jsonObject.optInt("can_native_render_rebuild", 0)
                fixReusePoolType = jsonObject.optInt("fix_reuse_pool_type", 1)
                fixReleaseWhenLoadError = jsonObject.optInt("fixReleaseWhenLoadError", 1)
                fixExitTiktokActMemoryLeak = jsonObject.optInt("fix_exit_tiktokact_memoryleak", 1)
                isForceIntereptTouchEventWhenFullScreen = jsonObject.optInt("is_force_interept_touchevent_when_fullscreen", 0)
                fixResumePlayWhenPauseToPlay = jsonObject.optInt("fixResumePlayWhenPauseToPlay", 1)
                enableMixVideoAsyncInitFromCodec = jsonObject.optInt("enable_mixvideo_asyncinit_from_codec", 1)
                enableForceBanVideoModelAutoRetry = jsonObject.optInt("enable_force_ban_videomodel_autoretry", 1)
                useNewIsPreloadFunc = jsonObject.optInt("use_new_ispreload_func", 1)
                enableMetaMixPauseBeforeRelease = jsonObject.optInt("enable_meta_mix_pause_before_release", 1)
                enableFixMDLXTTTokenBug = jsonObject.optInt("enable_fix_mdl_tttoken_bug", 1)
                // The field name and the JSON key differ here, so search by the key string when
                // tracing where this value comes from.
                enableFixMediaPlayerNetClientBug = jsonObject.optInt("meta_media_player_ttnet_cancel_async_enable", 0)
                useQuickCacheSizeOpt = jsonObject.optInt("meta_use_QuickCacheSize_Opt", 0)
                fixCustomStrPosition = jsonObject.optInt("fixCustomStrPosition", 0)

                fixUsePreloadCacheSizeFunc = jsonObject.optInt("usePreloadCacheSizeFunc", 0)
                fixPrivacyOKPlay = jsonObject.optInt("fixPrivacyOKPlay", 0)
                forceVideoUrlHttps = jsonObject.optInt("force_videourl_https", 0)

                // The tag list is only rebuilt when the key holds an array. If the key is absent
                // or not an array, the list keeps its previous contents.
                jsonObject.optJSONArray("force_direct_url_https_tag_set")?.let {
                    parseForceDirectUrlHttpsTagSet(it)
                }

                // Like the tag set, this list is replaced by the array on each call that carries
                // it.
                jsonObject.optJSONArray("force_direct_url_https_domain_exemption_set")?.let {
                    parseForceDirectUrlHttpsDomianExemptionSet(it)
                }

            }



        } catch (e: JSONException) {

        }
    }

}
