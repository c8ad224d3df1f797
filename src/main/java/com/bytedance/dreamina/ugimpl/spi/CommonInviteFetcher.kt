/*
 * Fetches common invite data for an item and user from the UG task service, returning the payload
 * only when the body reports success. The request's Result and the HTTP status check are unwrapped
 * inside runCatching, so these failures end up in a failed Result instead of propagating. Any
 * failure is logged and yields null.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugapi.bean.CommonInviteData
import com.bytedance.dreamina.ugapi.bean.InviteUser
import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.net.bean.CommonInviteReq
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.mimenix.core.net.TypedJson
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetCommonInvite(itemId: String, itemType: String, user: InviteUser): CommonInviteData? {

    val req = CommonInviteReq(itemId, itemType, user)
    // No request monitor is attached to either the service or the request.
    val monitor = null

    val service = DreaminaRequester.createService(UGTaskApiService::class, monitor)
    val result = withContext(Dispatchers.Unconfined) {
        val requested = DreaminaRequester.request(service, monitor) {
            getCommonInvite(TypedJson.fromObject(req))
        }
        kotlin.runCatching {
            val response = requested.getOrThrow()
            if (response.isSuccessful()) {
                response.body()
            } else {
                null
            } ?: throw NetworkException("${response.code()}", response.message())
        }
    }

    val resp = result.getOrNull()

    // A null resp from a failed Result also takes the error branch and logs null codes.
    if(resp?.success() == true) {
        BLog.i("InviteFissionImpl", "fetCommonInvite success! ${resp.data}")
        return resp.data
    } else {
        BLog.e("InviteFissionImpl", "fetCommonInvite failed! errNo = ${resp?.errNo}, errTips = ${resp?.errTips}")
    }
    return null
}
