package com.bytedance.pippit.homepageimpl.data

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import org.json.JSONObject

class DefaultHomepageRawCreativityService : HomepageRawCreativityService {
    /**
     * A failed request yields an empty body. The request object supplies both the JSON body and the
     * bypass cookie.
     */
    override suspend fun query(request: HomepageCreativeQueryRequest): String {
        return DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/creativity/query")
            .setMethod("POST")
            .setBypassCookie(request.bypassCookie)
            .request(request.toQueryJson())
            .getOrNull()
            .orEmpty()
    }

    private companion object
}
