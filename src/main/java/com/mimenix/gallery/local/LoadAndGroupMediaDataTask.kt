/*
 * Loads and groups media on the IO dispatcher, times the work and publishes the result. run passes
 * a shared traceParams object to mapMediaDataGroups, adds the elapsed cost, and reports it. It
 * also records the cost and raw size as feedback info. Finally it stores the groups in
 * MediaDataLoader.mediaGroups and, unless cachedImages is set, in mediaGroupsDeferred.
 */
package com.mimenix.gallery.local

import android.content.Context
import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.mimenix.feedback.IFeedbackOtherInfo
import com.mimenix.gallery.opt.biz.MediaDataFilter
import com.mimenix.gallery.opt.common.mediaGrantResult
import com.mimenix.gallery.opt.common.toGrantCode
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class LoadAndGroupMediaDataTask(
    private val enterFrom: String,
    private val type: Int,
    private val context: Context,
    private val callback: () -> Unit,
    private val filters: List<MediaDataFilter>?,
    private val forceReload: Boolean
) {
    suspend fun run(): LinkedHashMap<String, List<MediaData>> {
        // uptimeMillis is monotonic, so changes to the wall clock do not skew the measured cost.
        val startTime = SystemClock.uptimeMillis()
        val traceParams = JSONObject()
            .put("enter_from", enterFrom)
            .put("has_sys_permission", mediaGrantResult.toGrantCode())

        // Only the loading and grouping run on IO; the rest of run continues on the caller's
        // context.
        val mediaGroups = withContext(Dispatchers.IO) {
            mapMediaDataGroups(type, context, enterFrom, traceParams, callback, filters, forceReload)
        }

        val cost = SystemClock.uptimeMillis() - startTime
        // This is the same JSON object that mapMediaDataGroups received, now extended with cost
        // before it is reported.
        traceParams.put("cost", cost)

        LocalTrace.report("gallery_perf_load_data", traceParams)

        val feedbackOtherInfo = Broker.get().with(IFeedbackOtherInfo::class.java).first() as IFeedbackOtherInfo
        feedbackOtherInfo.getFeedbackInfo("gallery_info")
            .withParam("loader_cost", cost)
            .withParam("loader_raw_size", traceParams.optString("raw_size") ?: "-1")

        MediaDataLoader.mediaGroups = mediaGroups
        GalleryLog.traceStep(
            "loadAndGroupMediaData",
            "set cache value, cost: $cost, group: ${mediaGroups.map { it.key to it.value.size }}"
        )

        if (!MediaDataLoader.mediaGroupsDeferred.cachedImages) {
            MediaDataLoader.mediaGroupsDeferred.setMediaGroups(mediaGroups)
        }

        return mediaGroups
    }
}
