/*
 * Holds feature switches for player layers and related behaviour, most defaulting to true, and
 * refreshes them from a JSON settings string. updateSettings parses the string once and reassigns
 * each mapped field through optBoolean. The result therefore depends only on the latest string,
 * except for mixDanmakuEnable, which keeps its previous value when its key is absent. All fields
 * are plain mutable properties.
 */
package com.ss.android.metaplayer.settings

import org.json.JSONException
import org.json.JSONObject

class MetaNormalLayerSettings {
    /**
     * Deprecated, but still refreshed from "danmaku_version3_enable", with a fallback of false.
     */
    @Deprecated("")
    var danmukuSettingsEnable = false

    var metaClarityReductionEnable = true
    var metaDownloadEnable = true
    var metaForbiddenEnable = true
    var metaGestureEnable = true
    var metaGestureGuideEnable = true
    var metaHdrEnable = true
    var metaLoadingEnable = true
    var metaLogoEnable = true
    var metaMuteEnable = true
    /**
     * Not read by updateSettings, so it stays true unless it is assigned directly.
     */
    var metaPreStartEnable = true
    var metaSmartFillEnable = true
    var metaThumbEnable = true
    var metaTipsEnable = true
    var metaTrafficEnable = true
    var metaCoverEnable = true
    var metaBVItemEnable = true
    var metaAutoSkipItemEnable = true
    var metaCastItemEnable = true
    var metaLikeItemEnable = true
    var metaPlayBGEnable = true
    var metaPowerOffEnable = true
    var metaWindowPlayEnable = true
    var useNewAutoPlaySwitch = false
    var useFeedMixPlayStatusSync = false
    /**
     * A null string changes nothing. Otherwise each mapped field takes the JSON value or its
     * fallback. For example, {"meta_layer_hdr":false} sets metaHdrEnable to false and resets
     * metaLogoEnable to true even if it was false before.
     */
    fun updateSettings(json: String?) {
        if (json != null) {
            try {
                // The JSONObject constructor throws JSONException for malformed or non-object
                // text, which is caught below before any field changes. optBoolean does not throw;
                // it returns the fallback when a key is missing or its value cannot be read as a
                // boolean.
                JSONObject(json).apply {
                    metaClarityReductionEnable =
                        optBoolean("meta_layer_clarity_reduction", true)
                    metaDownloadEnable =
                        optBoolean("meta_layer_download", true)
                    metaForbiddenEnable =
                        optBoolean("meta_layer_forbidden", true)
                    metaGestureEnable =
                        optBoolean("meta_layer_gesture", true)
                    metaGestureGuideEnable =
                        optBoolean("meta_layer_gesture_guide", true)
                    metaHdrEnable =
                        optBoolean("meta_layer_hdr", true)
                    metaLoadingEnable =
                        optBoolean("meta_layer_loading", true)
                    metaLogoEnable =
                        optBoolean("meta_layer_logo", true)
                    metaMuteEnable =
                        optBoolean("meta_layer_mute", true)
                    metaSmartFillEnable =
                        optBoolean("meta_layer_smart_fill", true)
                    metaThumbEnable =
                        optBoolean("meta_layer_thumb", true)
                    metaTipsEnable =
                        optBoolean("meta_layer_tips", true)
                    metaTrafficEnable =
                        optBoolean("meta_layer_traffice", true)
                    metaCoverEnable =
                        optBoolean("meta_layer_cover", true)
                    metaBVItemEnable =
                        optBoolean("meta_layer_bv_item", true)
                    metaAutoSkipItemEnable =
                        optBoolean("meta_layer_auto_skip", true)
                    metaCastItemEnable =
                        optBoolean("meta_layer_cast", true)
                    metaPowerOffEnable =
                        optBoolean("meta_layer_poweroff", true)
                    // The like-item switch is keyed "meta_user_digg", and the background-play
                    // switch below is keyed "bg_play_enable", outside the "meta_layer_" pattern.
                    metaLikeItemEnable =
                        optBoolean("meta_user_digg", true)
                    metaPlayBGEnable =
                        optBoolean("bg_play_enable", true)
                    danmukuSettingsEnable =
                        optBoolean("danmaku_version3_enable", false)
                    // The fallback is the field's current value, so a missing key keeps whatever
                    // an earlier call set.
                    mixDanmakuEnable =
                        optBoolean("mix_danmaku_enable", mixDanmakuEnable)
                    needHideLiteRewardIcon =
                        optBoolean("lite_hide_reward_icon_enable", false)
                    metaWindowPlayEnable =
                        optBoolean("meta_layer_window_play_enable", true)
                    useNewAutoPlaySwitch = optBoolean("use_new_auto_play_switch", false)
                    useFeedMixPlayStatusSync = optBoolean("use_feed_mix_play_status_sync", false)
                    // Although this property is declared after the method, it is already
                    // initialized, because property initializers run in the constructor before any
                    // call.
                    isWebSkipStartEndEnable = optBoolean("meta_web_skip_start_end_enable", true)
                }
            } catch (ex: JSONException) {
            }

        }
    }

    // 支持网页skip跳过片头，有此开关可以关闭该功能
    var isWebSkipStartEndEnable = true

    var mixDanmakuEnable = false

    var needHideLiteRewardIcon = false

    companion object
}
