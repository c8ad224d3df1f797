/*
 * Rewrites legacy notification-center deeplinks into the relax native form and adds URI details to
 * the lynx_data intent extra. intercept asks NotificationCenterSchemeRewritePolicy for a rewritten
 * URI and stores it in the DeeplinkData when one comes back. It then runs applyNotificationParams
 * on whichever URI is now current. It always returns false, so the link continues to later
 * interceptors whether or not it was rewritten.
 */
package com.ralmedor.host.deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import org.json.JSONObject

internal class NotificationCenterSchemeInterceptor : DeeplinkInterceptor {
    override fun getName(): String = TAG

    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val uri = NotificationCenterSchemeRewritePolicy.rewrite(
            uri = data.uri,
            expectedScheme = getHostEnv().hostConfig().deeplinkScheme(),
            enabled = isFollowEnabled(),
            fromInner = activity.intent.getBooleanExtra("deep_link_from_inner", false),
        )
        if (uri != null) {
            data.update(TAG, uri)
            BLog.i(TAG, "legacy notification schema forwarded to Relax")
        }

        applyNotificationParams(activity, uri ?: data.uri)
        return false
    }

    private fun applyNotificationParams(activity: AppCompatActivity, uri: Uri) {
        // Only URIs carrying the channel value that the rewrite policy appends are handled. This
        // covers links that already arrived in that form, not only rewritten ones.
        if (uri.getQueryParameter("channel") != "pippit_notification_relax_2native") return

        // Non-blank enter_from and page_from values are copied under enterFrom and fromPage,
        // overwriting keys of those names that already exist.
        val lynxData = parseLynxData(activity.intent.extras?.getExtra("lynx_data")).apply {
            uri.getQueryParameter("enter_from")?.takeIf { it.isNotBlank() }?.let {
                put("enterFrom", it)
            }
            uri.getQueryParameter("page_from")?.takeIf { it.isNotBlank() }?.let {
                put("fromPage", it)
            }
        }

        // The extra is written back because parseLynxData may have returned a new object rather
        // than the stored one.
        activity.intent.setExtra("lynx_data", lynxData)
    }

    /**
     * Null, blank, unparsable or unsupported input falls back to an empty object, so lynx data of
     * an unsupported type is discarded. An existing JSONObject is returned as is and so is mutated
     * in place.
     */
    private fun parseLynxData(raw: Any?): JSONObject = when (raw) {
        null -> JSONObject()
        is JSONObject -> raw
        is String -> runCatching {
            if (raw.isBlank()) JSONObject() else JSONObject(raw)
        }.onFailure {
            BLog.e(TAG, "invalid string lynx data for notification page", it)
        }.getOrElse { JSONObject() }
        else -> JSONObject().also {
            BLog.e(TAG, "unsupported lynx data type: ${raw.javaClass.name}")
        }
    }

    companion object {
        private const val TAG = "NotificationCenterScheme"
    }
}
