/*
 * Applies each prop update to a LynxCommonVideo by matching the prop key to the setter with the
 * same @LynxProp name and reading the value as that setter's type. Unlisted keys go to the
 * UISimpleView setter, so common view props still reach the base class.
 */
package com.lm.components.lynx.view.videodocker

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxCommonVideo$$PropsSetter` : `UISimpleView$$PropsSetter`() {
    override fun setProperty(
        ui: LynxBaseUI, key: String, value: StylesDiffMap
    ) {
        // The cast throws ClassCastException for any other UI type; otherwise it smart-casts ui
        // for the branches below.
        ui as LynxCommonVideo
        val k = key
        // The second argument is the fallback the read uses when the map gives no value: false for
        // booleans, 0 for numbers. String, map and array reads have no fallback and pass on
        // whatever getString, getMap or getArray returns. Each key here must match the prop name
        // on the setter it calls, or the update falls to the base setter instead.
        when (k) {
            "show-seekbar" -> ui.setSeekBarVisibility(value.getBoolean(key, false))
            "video-uuid" -> ui.setVideoUuid(value.getString(key))
            "enabled" -> ui.setPlayerEnabled(value.getBoolean(key, false))
            "show-full-screen-icon" -> ui.setFullScreenVisibility(value.getBoolean(key, false))
            "disable-loading" -> ui.disableLoading(value.getBoolean(key, false))
            "url-with-key" -> ui.setUrlWithKey(value.getMap(key))
            "poster" -> ui.setPosterUrl(value.getString(key))
            "repeat" -> ui.setRepeat(value.getBoolean(key, false))
            "__control" -> ui.setControl(value.getString(key))
            "enter-from" -> ui.setEnterFrom(value.getString(key))
            "dynamic-cover-id" -> ui.setDynamicCoverId(value.getString(key))
            "scene-id" -> ui.setSceneId(value.getString(key))
            "loading-white" -> ui.loadingWhite(value.getBoolean(key, false))
            "preempt" -> ui.setPreempt(value.getBoolean(key, false))
            "video-model" -> ui.setVideoModel(value.getString(key))
            "url" -> ui.setUrl(value.getString(key))
            "muted" -> ui.setMuted(value.getBoolean(key, false))
            "speed" -> ui.setSpeed(value.getFloat(key, 0f))
            "fullscreen" -> ui.setFullScreen(value.getBoolean(key, false))
            "show-main-play-icon" -> ui.setMainPlayIconVisibility(value.getBoolean(key, false))
            "is-playtime-callback-enable" -> ui.setCallbackPlaytimeEnabled(
                value.getBoolean(
                    key, false
                )
            )

            "inittime" -> ui.setInitTime(value.getInt(key, 0))
            "full-screen-icon-mode" -> ui.setFullScreenIconMode(value.getString(key))
            "background-color" -> ui.setBackGroundColor(value.getInt(key, 0))
            "autolifecycle" -> ui.setAutoLifecycle(value.getBoolean(key, false))
            "withcache" -> ui.setWithCache(value.getBoolean(key, false))
            "initprogress" -> ui.setInitProgress(value.getFloat(key, 0f))
            "autoplay" -> ui.setAutoPlay(value.getBoolean(key, false))
            "ctrlbar-mode" -> ui.setControlBarMode(value.getString(key))
            "preload-list" -> ui.setPreloadList(value.getArray(key))
            "display-mode" -> ui.setDisplayMode(value.getInt(key, 0))
            "with-credentials" -> ui.setWithCredentials(value.getBoolean(key, false))
            "accent-color" -> ui.setAccentColor(value.getString(key))
            "show-speed-icon" -> ui.setSpeedVisibility(value.getBoolean(key, false))
            "show-bottom-play-icon" -> ui.setBottomPlayIconVisibility(value.getBoolean(key, false))
            "reuse-player" -> ui.setReusePlayer(value.getBoolean(key, false))
            else -> super.setProperty(ui, key, value)
        }
    }
}
