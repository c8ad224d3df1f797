/*
 * Rewrites short-drama creation deeplinks whose entry source contains "aweme". It asks the server
 * for a published drama schema and, if none comes back, uses a plain creation URI. intercept
 * checks the route, the entry source, thread_id and item_id, and stops with false at the first
 * check that fails. On success it rewrites deeplinkData in place through update, then still
 * returns false.
 */
package com.ralmedor.host.deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.core.context.getHostEnv
import org.json.JSONObject

internal class ShortDramaAwemeReflowInterceptor : DeeplinkInterceptor {
    override fun getName(): String = "ShortDramaAwemeReflow"

    override suspend fun intercept(
        activity: AppCompatActivity,
        deeplinkData: DeeplinkData
    ): Boolean {
        val uri = deeplinkData.uri
        val route = "//${uri.host}${uri.path}"
        if (route != "//ralmedor/short_drama_creation") {
            return false
        }
        // enterFrom is read only when enter_from is absent.
        val enterFrom = uri.getQueryParameter("enter_from")
            ?: uri.getQueryParameter("enterFrom")
        // The match ignores case, so "AwemeShare" passes, while a missing value compares null with
        // true and returns false.
        if (enterFrom?.contains("aweme", ignoreCase = true) != true) {
            return false
        }

        val threadId = uri.getQueryParameter("thread_id").orEmpty()
        if (threadId.isBlank()) {
            return false
        }
        val itemId = uri.getQueryParameter("item_id")
            ?.takeIf { it.isNotBlank() }
            ?: return false

        // Fall back to the plain creation page when no published drama schema is available.
        val fallbackUri = buildCreationUri()
        // This suspends intercept until the network call finishes or times out.
        val schema = queryPublishedDramaSchema(threadId, itemId) ?: fallbackUri
        deeplinkData.update(getName(), Uri.parse(schema))
        return false
    }

    /**
     * Any exception or null result from the POST makes this return null, so the caller falls back.
     */
    suspend fun queryPublishedDramaSchema(threadId: String, itemId: String): String? {
        val request = JSONObject().apply {
            put("thread_id", threadId)
            put("pippit_asset_id", itemId)
        }
        val response = runCatching {
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setMethod("POST")
                .setPath("/api/biz/v1/inspiration/get_published_drama_inspiration")
                .addHeader("CONNECT_TIMEOUT", "5000")
                .addHeader("READ_TIMEOUT", "5000")
                .addHeader("WRITE_TIMEOUT", "5000")
                .setTimeout(5000L)
                .request(request)
                .getOrNull()
        }.getOrNull() ?: return null
        return parseSchema(response)
    }

    private fun parseSchema(response: String): String? {
        return runCatching {
            val json = JSONObject(response)
            val data = json.optJSONObject("data")
            // optString turns a numeric ret of 0 into "0", so both a numeric and a string zero are
            // accepted.
            if (json.optString("ret") != "0" || data == null) {
                return@runCatching null
            }
            // A missing schema reads as an empty string and becomes null.
            data.optString("schema").takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    /**
     * This yields "<scheme>://ralmedor/short_drama_creation?enter_from=aweme". It carries no
     * thread_id, so running intercept on it again stops at the thread_id check.
     */
    private fun buildCreationUri(): String {
        return Uri.Builder()
            .scheme(getHostEnv().hostConfig().deeplinkScheme())
            .authority("ralmedor")
            .path("short_drama_creation")
            .appendQueryParameter(
                "enter_from",
                "aweme"
            )
            .build()
            .toString()
    }
}
