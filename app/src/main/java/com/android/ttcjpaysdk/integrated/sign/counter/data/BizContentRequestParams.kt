/*
 * Turns the map last given to setParams into a JSON string of the form {"params":{...}}.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.data

import org.json.JSONObject

class BizContentRequestParams {
    private var params: Map<String, String>? = null

    fun toJsonString(): String {
        val json = JSONObject()
        try {
            json.put("params", JSONObject(params))
        } catch (e: Exception) {
            // If building the nested object throws, params becomes an empty string.
            json.put("params", "")
        }
        return json.toString()
    }

    fun setParams(params: Map<String, String>?) {
        this.params = params
    }

}
