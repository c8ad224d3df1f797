/*
 * Opens the pre-review Lynx page as a transparent full-screen overlay for one asset. It builds a
 * deep-link URI and hands it to openSchema. A null or blank asset id shows a toast and returns
 * before any URI is built. Tracking fields are packed into one JSON string parameter. A false
 * result from openSchema shows a second toast.
 */
package com.bytedance.dreamina.utils.lynx

import android.content.Context
import android.net.Uri
import com.mimenix.core.ext.openSchema
import com.mimenix.util.showToast
import org.json.JSONObject

object PreReviewRouter {
    fun openPreReview(
        context: Context,
        assetId: String?,
        durationMs: Long = 0L,
        generateItemId: String? = null,
        pageFrom: String = "generate_item_preview",
        businessExtra: JSONObject? = null
    ) {
        // isNullOrBlank also smart-casts assetId to a non-null String, which the
        // appendQueryParameter call below needs.
        if (assetId.isNullOrBlank()) {
            showToast("作品信息暂不可用，请重新打开")
            return
        }

        val trackingJson = JSONObject().apply {
            put("pageFrom", pageFrom)
            // A blank generateItemId is left out of the tracking object rather than sent as an
            // empty value.
            generateItemId
                ?.takeIf { it.isNotBlank() }
                ?.let { put("generateItemId", it) }
            businessExtra?.let { put("businessExtra", it) }
        }

        // appendQueryParameter encodes each key and value, so the tracking and source JSON strings
        // arrive percent-encoded in the final URI.
        val uri = Uri.parse("pippit://main/lynx")
            .buildUpon()
            .appendQueryParameter("channel", "pippit_pre_review")
            .appendQueryParameter("bundle", "template.js")
            .appendQueryParameter("dynamic", "3")
            .appendQueryParameter("hide_nav_bar", "1")
            .appendQueryParameter("hide_loading", "1")
            .appendQueryParameter("immersive_mode", "1")
            .appendQueryParameter("loading_bgcolor", "00000000")
            .appendQueryParameter("present_style", "over_full_screen")
            .appendQueryParameter("lynx_overlay_id", "pre_review")
            .appendQueryParameter("pippit_asset_id", assetId)
            .appendQueryParameter("duration_ms", durationMs.toString())
            .appendQueryParameter("tracking", trackingJson.toString())
            .appendQueryParameter("source", "{\"page\":2}")
            .build()

        // The Boolean result tells whether a handler accepted the URI.
        val handled = openSchema(context, uri.toString())
        if (!handled) {
            showToast("暂时无法打开预审核，请稍后重试")
        }
    }
}
