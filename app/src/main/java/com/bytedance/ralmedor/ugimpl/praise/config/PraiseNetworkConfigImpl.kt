/*
 * Sends the praise dialog's POST requests with a JSON body built from the parameter map and a
 * timeout of 8000, then returns the response body text. A thrown failure is caught, so the caller
 * gets an empty string, never null or an exception.
 */
package com.bytedance.ralmedor.ugimpl.praise.config

import com.bytedance.praisedialoglib.depend.IPraiseDialogNetworkConfig
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.extractResponseBody
import com.mimenix.log.BLog
import org.json.JSONException
import org.json.JSONObject

class PraiseNetworkConfigImpl: IPraiseDialogNetworkConfig {
    companion object

    @Throws(JSONException::class)
    override fun executePost(
        requestType: Int,
        url: String,
        params: Map<String, String>
    ): String? {
        // Starting empty means the log and return both yield an empty string if the post throws.
        var resultString = ""
        val paramJson = JSONObject()
        // Each entry becomes one string field. Map keys are unique, so no field is overwritten.
        for (key in params.keys) {
            paramJson.put(key, params.getValue(key))
        }
        // Built but not passed to the request
        val header = HashMap<String, String>(1).apply {
            put("Content-Type", "application/json")
        }
        try {
            val response =
                NetworkManagerWrapper.postJson(url, paramJson, timeout = 8000L)
            resultString = response.extractResponseBody()

        } catch (e: Throwable) {
            // On failure the result stays empty
        }
        // Runs on success and failure, logging both the reply and the parameters that were sent.
        BLog.d("PraiseNetworkConfigImpl", "executePost resultString=$resultString paramJson=$paramJson")
        return resultString
    }
}
