/*
 * Collects the ABR selection context for one video in two stages, preload and start, and sends it
 * as one tracking event. Callers fill the fields through the setters in any order before calling
 * report, and report only reads them. Fields that were never set go out with their defaults: -1
 * for indices, 0 for screen sizes, and null for qualities and the video id. report builds a nested
 * JSON object for each stage, plus a description of the preloaded video, and hands the whole
 * object to TrackAgency under the event name abr_select_event.
 */
package com.ss.android.metaplayer.clientresselect.abr

import com.bytedance.metaapi.track.TrackAgency
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.selector.SelectedInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * play abr result report
 */
class ABRReportEntity {

    private var vid: String? = null

    /**
     * Selector output for the preload stage. report reads its video info and error from it, and
     * adds no video fields when it is null.
     */
    private var preloadVideoInfo: SelectedInfo? = null

    private var preloadMaxIndex = -1
    private var preloadMaxQuality: String? = null
    private var preloadExpectIndex = -1
    private var preloadExpectQuality: String? = null
    private var preloadScreenWidth = 0
    private var preloadScreenHeight = 0

    /**
     * Start-stage counterparts of the preload fields, with the same -1 and 0 defaults.
     */
    private var startMaxIndex = -1
    private var startMaxQuality: String? = null
    private var startExpectIndex = -1
    private var startExpectQuality: String? = null
    private var startScreenWidth = 0
    private var startScreenHeight = 0

    fun report() {
        try {
            val preloadVideoJson = JSONObject()
            val selectedInfo = preloadVideoInfo
            if (selectedInfo != null) {
                // A failed cast yields null, so the four video fields are left out instead of
                // throwing.
                val videoInfo = selectedInfo.videoInfo as? VideoInfo
                // 1: width, 2: height, 3: bitrate, 26: resolution
                preloadVideoJson.put("v_width", videoInfo?.getValueInt(1))
                preloadVideoJson.put("v_height", videoInfo?.getValueInt(2))
                preloadVideoJson.put("v_bitrate", videoInfo?.getValueInt(3))
                preloadVideoJson.put("v_resolution", videoInfo?.getValueStr(26))
                if (selectedInfo.hasError()) {
                    preloadVideoJson.put("v_error", selectedInfo.error?.toString())
                }
            }
            val preloadParams = JSONObject()
            preloadParams.put("max_index", preloadMaxIndex)
            // A null quality leaves max_quality out of the JSON, because JSONObject.put with a
            // null value removes the key.
            preloadParams.put("max_quality", preloadMaxQuality)
            preloadParams.put("expect_index", preloadExpectIndex)
            preloadParams.put("expect_quality", preloadExpectQuality)
            preloadParams.put("screen_width", preloadScreenWidth)
            preloadParams.put("screen_height", preloadScreenHeight)
            // Preload video details nest inside the preload object, and the start stage has no
            // equivalent.
            preloadParams.put("preload_video", preloadVideoJson)

            val startParams = JSONObject()
            startParams.put("max_index", startMaxIndex)
            startParams.put("max_quality", startMaxQuality)
            startParams.put("expect_index", startExpectIndex)
            startParams.put("expect_quality", startExpectQuality)
            startParams.put("screen_width", startScreenWidth)
            startParams.put("screen_height", startScreenHeight)

            val jsonObject = JSONObject()
            jsonObject.put("video_id", vid)
            jsonObject.put("preload", preloadParams)
            jsonObject.put("start", startParams)

            TrackAgency.Companion.sendEvent("abr_select_event", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun setPreloadResult(info: SelectedInfo?) {
        this.preloadVideoInfo = info
    }

    fun setVid(id: String?) {
        this.vid = id
    }

    fun setPreloadScreen(screenWidth: Int, screenHeight: Int) {
        this.preloadScreenWidth = screenWidth
        this.preloadScreenHeight = screenHeight
    }

    fun setStartScreen(screenWidth: Int, screenHeight: Int) {
        this.startScreenWidth = screenWidth
        this.startScreenHeight = screenHeight
    }

    fun setPreloadParams(maxIndex: Int, maxQuality: String?, expectIndex: Int, expectQuality: String?) {
        this.preloadMaxIndex = maxIndex
        this.preloadMaxQuality = maxQuality
        this.preloadExpectIndex = expectIndex
        this.preloadExpectQuality = expectQuality
    }

    fun setStartParams(maxIndex: Int, maxQuality: String?, expectIndex: Int, expectQuality: String?) {
        this.startMaxIndex = maxIndex
        this.startMaxQuality = maxQuality
        this.startExpectIndex = expectIndex
        this.startExpectQuality = expectQuality
    }

    companion object {

    }

}
