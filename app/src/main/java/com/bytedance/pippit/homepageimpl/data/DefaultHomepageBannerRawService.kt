/*
 * Fetches the homepage banner response as an unparsed JSON string by POSTing an empty JSON object
 * to the banner query path.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import org.json.JSONObject

class DefaultHomepageBannerRawService : HomepageBannerRawService {
    override suspend fun fetchRawBannerJson(): String? {
        // getOrNull makes a failed request return null instead of a string, so callers must handle
        // a missing body.
        return DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/homepage/banner/query")
            .setMethod("POST")
            .request(JSONObject())
            .getOrNull()
    }

    private companion object
}
