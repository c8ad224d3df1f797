/*
 * Holds one JSONObject that an event builds up by merging further JSONObjects into it.
 */
package com.mimenix.report

import com.mimenix.core.ext.merge
import org.json.JSONObject

class TrackParams {
    val params: JSONObject

    init {
        params = JSONObject()
    }

    fun mergeParams(params: JSONObject) {
        this.params.merge(params)
    }
}
