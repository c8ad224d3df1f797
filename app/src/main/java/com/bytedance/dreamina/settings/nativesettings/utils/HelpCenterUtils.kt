/*
 * Builds an in-app deeplink that shows the configured help center page in the app's web container,
 * and opens it. buildUrl packs fixed display flags, identifiers, the config's entrance and header
 * text, the caller's source and the login state into JSON, and appends it to the configured help
 * center URL. It then merges any caller entries into the im_extra parameter and wraps the result
 * as the encoded web_url of a main/web deeplink on the host scheme; open hands that link to
 * openUrl.
 */
package com.bytedance.dreamina.settings.nativesettings.utils

import android.content.Context
import android.net.Uri
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.utils.UrlUtils
import com.mimenix.config.obtainConfig
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.openUrl
import org.json.JSONObject

object HelpCenterUtils {

    /**
     * Resolved through Broker on first access only, so the lookup happens during the first
     * buildUrl call.
     */
    private val accountService by lazy {
        Broker.get().with(LoginService::class.java).get() as LoginService
    }

    private fun getHelpCenterUrl(): String {
        return (obtainConfig(HelpCenterParamsSettings::class) as HelpCenterParamsConfig).url
    }

    fun buildUrl(source: String): String {
        return buildUrl(source, emptyMap())
    }

    private fun buildUrl(source: String, map: Map<String, String>): String {
        val obj = obtainConfig(HelpCenterParamsSettings::class) as HelpCenterParamsConfig
        val paramsConfig = JSONObject().apply {
            // If any put throws, the remaining keys are skipped and the partly filled object is
            // still appended.
            runCatching {
                put("hide_nav_bar", "1")
                put("should_full_screen", "1")
                put("hide_loading", "1")
                put("biz_id", 99)
                put("app_id", getAppProperty().getAppId())
                put("im_app_id", 5822)
                put("channel", 410)
                put("entrance", obj.entrance)
                put("header_back_text", obj.text)
                put("account_type", 620)
                put("source", source)
                put("enable_ssr", 1)
                put("ske", 1)
                put("is_login", if (accountService.isLogin) 1 else 0)
            }
        }.run {
            UrlUtils.appendJsonParams(
                getHelpCenterUrl(),
                this
            )
        }.run { appendImExtra(this, map) }
        // Encoding the whole help center URL keeps its own & and = from splitting into the
        // deeplink's query.
        return "${getHostEnv().hostConfig().deeplinkScheme()}://main/web?hide_loading=1&enable_prefetch=1&web_show_top_bar=false&full_screen=1&web_url=${Uri.encode(paramsConfig)}"
    }

    // Merges the given entries into the JSON carried by the url's "im_extra" query parameter.
    private fun appendImExtra(url: String, map: Map<String, String>): String {
        if (map.isEmpty()) {
            return url
        }
        // A missing, blank or unparsable im_extra falls back to an empty object.
        val parsedExtra = runCatching {
            Uri.parse(url)
                .getQueryParameter("im_extra")
                ?.takeIf { it.isNotBlank() }
                ?.let { JSONObject(it) }
        }.getOrNull() ?: JSONObject()

        // Caller entries override same-named keys: im_extra {"a":"1"} with map a=2, b=3 becomes
        // {"a":"2","b":"3"}.
        map.forEach { (key, value) ->
            parsedExtra.put(key, value)
        }

        return UrlUtils.mergeParams(
            url,
            mapOf(
                "im_extra" to parsedExtra.toString()
            )
        )
    }

    fun open(context: Context, source: String, map: Map<String, String>) {
        openUrl(context, buildUrl(source, map))
    }
}
