/*
 * Builds a JSON failure reply from the error code and message of a mapping Failure.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParamsMapper
import org.json.JSONObject

class OpenDramaPublishFailureBuilder(
    private val result: DramaPublishLaunchParamsMapper.Result,
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put("status", "fail")
        // Any result that is not a Failure throws here, and the cast smart-casts result for the
        // next line.
        json.put("error_code", (result as DramaPublishLaunchParamsMapper.Result.Failure).error.code)
        json.put("error_message", result.error.message)
    }
}
