package com.bytedance.pippit.homepageimpl.data

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import org.json.JSONObject

class DefaultHomepageRawCreativityService : HomepageRawCreativityService {
    /**
     * A failed request yields null. The request object supplies both the JSON body and the bypass
     * cookie.
     */
    override suspend fun query(request: HomepageCreativeQueryRequest): String? {
        return DreaminaRequester2()
            .reqAndRespClass(JSONObject::class, String::class)
            .path("/api/biz/v1/creativity/query")
            .method("POST")
            .bypassCookie(request.getBypassCookie())
            .request(request.toQueryJson())
            .getOrNull()
    }

    private companion object
}
