/*
 * Applies submit overrides to a JSON parameter map in place and returns that same object. An
 * optional extend type is stored as an int. A valid trim range turns each object in "videos" into
 * a copy tagged with that range, stored under "partialEditVideos" with the range length in
 * seconds. Source videos may be dropped last, after the copies exist.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoSubmitOverrides
import org.json.JSONArray
import org.json.JSONObject

object HomeTurboVideoSubmitOverridesMerger {

    // Hook installed by the hotfix framework; when set, patched code may take over a call.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 64983)
        }
    }

    fun mergeOverrides(
        initParams: JSONObject,
        overrides: HomepageTurboVideoSubmitOverrides,
    ): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(initParams, overrides, this, redirect, false, 64984)
            // When the patch result's flag is set, its value replaces the merge entirely.
            if (patchResult.a) {
                return patchResult.b as JSONObject
            }
        }
        overrides.extendType?.let { initParams.put("extendType", it.toInt()) }

        val range = overrides.trimRange?.takeIf { it.isValid }
        if (range != null) {
            // A missing "videos" array yields no copies, so no partial-edit or duration keys are
            // written.
            val sourceVideos = initParams.optJSONArray("videos") ?: JSONArray()
            val originalVideos = JSONArray().apply {
                for (index in 0 until sourceVideos.length()) {
                    // Non-object entries are skipped rather than failing.
                    val originalVideo = sourceVideos.optJSONObject(index) ?: continue
                    // Copying through a string keeps the entries in "videos" free of the added
                    // timeRange.
                    val originalVideoCopy = JSONObject(originalVideo.toString())
                    val timeRange = JSONObject().apply {
                        put("startTimeUs", range.startTimeUs)
                        put("endTimeUs", range.endTimeUs)
                    }
                    originalVideoCopy.put("timeRange", timeRange)
                    put(originalVideoCopy)
                }
            }
            if (originalVideos.length() > 0) {
                initParams.put("partialEditVideos", originalVideos)
                // For example, 2_000_000 to 7_500_000 microseconds gives 5.5 seconds.
                val durationSec = (range.endTimeUs - range.startTimeUs) / 1_000_000.0
                initParams.put("durationSec", durationSec)
                initParams.put("duration_sec", durationSec)
            }
        }
        if (overrides.removeSourceVideos) {
            initParams.remove("videos")
        }
        return initParams
    }
}
