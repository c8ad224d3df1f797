/*
 * Attaches a string map of extra parameters to a response through a shared map keyed by the
 * response's a string, and converts a JSONObject into a string map. A response with a null or
 * empty a neither stores nor reads parameters.
 */
package com.ss.android.ugc.aweme.account.saas.api.utils

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import org.json.JSONObject
import java.util.WeakHashMap

object CommonRequestResponseExtUtils {
    var CommonRequestResponse.extraParam: Map<String, String>?
        get() = this.a.takeIf { !it.isNullOrEmpty() }?.let { extraParamMap[it] }
        set(value) {
            val key = this.a.takeIf { !it.isNullOrEmpty() }?: return
            if (value == null) {
                extraParamMap.remove(key)
            } else {
                extraParamMap[key] = value
            }
        }

    /**
     * WeakHashMap holds key strings weakly, so an entry can vanish once nothing else references
     * that key string.
     */
    private val extraParamMap = WeakHashMap<String, Map<String, String>>()

    fun JSONObject.toStringHashMap(): HashMap<String, String> {
        val paramMap = hashMapOf<String, String>()
        keys().forEach {
            paramMap[it] = optString(it, "").toString()
        }
        return paramMap
    }

}
