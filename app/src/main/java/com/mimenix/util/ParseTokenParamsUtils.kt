/*
 * Copies search and token tracking parameters from a deeplink's query string into a JSON object,
 * but only when the enter_from parameter is token or search.
 */
package com.mimenix.util

import android.net.Uri
import org.json.JSONObject

object ParseTokenParamsUtils {
    //校验enter_from是否为token或search
    fun isTokenOrSearchEnterFrom(enterFrom: String): Boolean {
        return enterFrom == "token" || enterFrom == "search"
    }

    fun fillTokenParams(deeplink: String, json: JSONObject) {
        runCatching {
            val uri = Uri.parse(deeplink)
            val enterFrom = uri.getQueryParameter("enter_from") ?: return
            if (isTokenOrSearchEnterFrom(enterFrom)) {
                json.put("enter_from", enterFrom)
                // Missing parameters come back as null, and JSONObject.put with a null value
                // removes that key instead of storing null.
                json.put("keyword_source", uri.getQueryParameter("keyword_source"))
                json.put("token", uri.getQueryParameter("token"))
                json.put("token_type", uri.getQueryParameter("token_type"))
                json.put("search_id", uri.getQueryParameter("search_id"))
                json.put("query", uri.getQueryParameter("query"))
                json.put("search_event_page", uri.getQueryParameter("search_event_page"))
            }
        }
    }
}
