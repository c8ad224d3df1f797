/*
 * Keeps a list of URLs read from a JSON config and reports whether a given URL matches one of
 * them. fromJson builds the instance and returns null when no URLs are found.
 */
package com.bytedance.ies.argus.bean.feStrategy

import com.bytedance.sdk.xbridge.cn.auth.utils.VerifyUtils
import org.json.JSONArray
import org.json.JSONObject

data class ArgusJSBAuthRecoveryConfig(
    private val closeAuthUrls: List<String> = emptyList()
) {

    /**
     * Returns false for a null or empty URL or an empty list; otherwise the answer comes from
     * VerifyUtils.match over all stored URLs.
     */
    fun matchesCloseAuthUrl(url: String?): Boolean {
        if (url.isNullOrEmpty() || closeAuthUrls.isEmpty()) {
            return false
        }
        return VerifyUtils.match(closeAuthUrls, url)
    }

    companion object {
        /**
         * Reads strategy_own_config.jsb_auth.close_auth_urls; if any level is missing, the list is
         * empty and the result is null, so {} gives null.
         */
        fun fromJson(json: JSONObject?): ArgusJSBAuthRecoveryConfig? {
            if (json == null) {
                return null
            }

            val ownConfig = json.optJSONObject("strategy_own_config")
            val jsbAuth = ownConfig?.optJSONObject("jsb_auth")
            val urlArray = jsbAuth?.optJSONArray("close_auth_urls")
            val list = urlArray?.let { parseUrls(it) } ?: emptyList()

            if (list.isEmpty()) {
                return null
            }
            return ArgusJSBAuthRecoveryConfig(list)
        }

        private fun parseUrls(jsonArray: JSONArray): List<String> {
            val list = ArrayList<String>(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.optString(i)
                // Empty entries are dropped, so ["a", ""] yields a one-item list.
                if (item.isNotEmpty()) {
                    list.add(item)
                }
            }
            return list
        }
    }
}
