/*
 * Fills the success reply sent after drama publish is opened.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

object OpenDramaPublishSuccessBuilder : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put("status", "success")
    }
}
