/*
 * Recognizes a creation-tab deep link whose home input type names the digital human tool, and
 * rewrites it into a lynx page link. intercept asks the nested request type to check the incoming
 * uri against the host's configured scheme. On a match, that type builds the new uri, copying
 * selected query keys and filling in defaults, and a JSON payload that carries the prompt.
 * intercept then puts an inner-link flag and that payload on the activity intent and replaces the
 * uri held in DeeplinkData.
 */
package com.ralmedor.host.deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.Locale

class DigitalHumanInputSchemeInterceptor : DeeplinkInterceptor {
    /**
     * Read from the host config on the first intercept call, not when the interceptor is built.
     */
    private val scheme by lazy { getHostEnv().hostConfig().deeplinkScheme() }

    override fun getName(): String = "DigitalHumanInputScheme"

    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // A link that fails validation returns false at once, leaving the intent and the data
        // unchanged.
        val lynxRequest = DigitalHumanInputSchemeRequest.createRequest(data.uri, scheme) ?: return false

        activity.intent.putExtra("deep_link_from_inner", true)
        activity.intent.setExtra("lynx_data", lynxRequest.extraData)
        data.update("DigitalHumanInputScheme", lynxRequest.uri)
        BLog.info("DigitalHumanInputScheme", "digital human input scheme forwarded to lynx interceptor, schema=${lynxRequest.uri}")
        // Not consumed here: the rewritten link is left for the lynx interceptor.
        return false
    }

    /**
     * Pairs the rewritten uri with the payload that is stored under lynx_data; it is built only
     * through createRequest.
     */
    private data class DigitalHumanInputSchemeRequest(
        val uri: Uri,
        val extraData: JSONObject
    ) {
        companion object {
            fun createRequest(uri: Uri, expectedScheme: String): DigitalHumanInputSchemeRequest? {
                if (!isValidDeeplink(uri, expectedScheme)) {
                    return null
                }
                return DigitalHumanInputSchemeRequest(
                    uri = buildLynxUri(uri),
                    extraData = buildParams(uri)
                )
            }

            private fun isValidDeeplink(uri: Uri, expectedScheme: String): Boolean {
                // The scheme comparison ignores case, but host and path must match exactly, so a
                // path such as /tab/creation/ with a trailing slash is rejected.
                return  uri.scheme.equals(expectedScheme, true) &&
                        uri.host == "main" &&
                        uri.path == "/tab/creation" &&
                        isDigitalHumanTool(findFirstQueryValue(uri, homeInputTypeKeys))
            }

            private fun buildParams(uri: Uri): JSONObject {
                return JSONObject().put(
                    "params",
                    JSONObject()
                        .put("tool", "DIGITALHUMAN")
                        .put("mode", "create")
                        .put("prompt", uri.getQueryParameter("prompt") ?: "")
                )
            }

            /**
             * Trimming, swapping hyphens for underscores and upper-casing with the root locale
             * make "digital-human" and " DigitalHuman " match; "digital human", with a space, does
             * not.
             */
            private fun isDigitalHumanTool(tool: String?): Boolean {
                val normalized = tool?.trim()
                    ?.replace("-", "_")
                    ?.uppercase(Locale.ROOT)
                    .orEmpty()
                return normalized == "DIGITAL_HUMAN" || normalized == "DIGITALHUMAN"
            }

            /**
             * Keys are tried in list order, so home_input_type wins over homeInputType whenever it
             * holds a non-blank value; values are returned trimmed.
             */
            private fun findFirstQueryValue(uri: Uri, keys: List<String>): String? {
                for (key in keys) {
                    val value = uri.getQueryParameter(key)?.trim()
                    if (!value.isNullOrEmpty()) {
                        return value
                    }
                }
                return null
            }

            /**
             * Query parameters are appended after the fixed ones already in LYNX_SCHEMA.
             */
            private fun buildLynxUri(uri: Uri): Uri {
                val builder = Uri.parse(LYNX_SCHEMA).buildUpon()
                queryKeys.forEach { key ->
                    val value = uri.getQueryParameter(key)
                    if (!value.isNullOrBlank()) {
                        builder.appendQueryParameter(key, value)
                    }
                }
                // A default is added only when the incoming value is missing or blank, so a key is
                // never appended twice: tab_name=foo is copied as foo, while an absent tab_name
                // becomes tab_name=creation.
                defaultQueryParams.forEach { (key, value) ->
                    if (uri.getQueryParameter(key).isNullOrBlank()) {
                        builder.appendQueryParameter(key, value)
                    }
                }
                return builder.build()
            }

            private const val LYNX_SCHEMA =
                "pippit://main/lynx?channel=pippit_digital_human_input&bundle=template.js&dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&with_asset=1&should_full_screen=0&enter_mode=none&exit_mode=none&support_gesture_exit=0&loading_bgcolor=00000000&present_style=over_full_screen"
        }
    }

    companion object {
        /**
         * Both spellings of the input-type key are accepted.
         */
        private val homeInputTypeKeys = listOf("home_input_type", "homeInputType")

        private val queryKeys = listOf(
            "current_page",
            "edit_type",
            "enter_from",
            "enter_method",
            "entrance_from",
            "entry",
            "from_page",
            "page_from",
            "session_id",
            "tab_name"
        )

        private val defaultQueryParams = mapOf(
            "tab_name" to "creation",
            "page_from" to "creation",
            "entrance_from" to "tool_box"
        )
    }
}
