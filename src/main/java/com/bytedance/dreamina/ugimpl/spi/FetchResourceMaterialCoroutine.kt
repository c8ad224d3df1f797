/*
 * Fetches the material for one resource key. It returns null when the feature is off, builds a
 * single-key request and runs it through DreaminaRequester on the Unconfined dispatcher. It then
 * unwraps the HTTP response into an NTResponse. Every failure ends in the same logged null: a
 * transport error, a non-2xx status, a null body or an unsuccessful NTResponse.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugapi.bean.InviteFissionResourceMaterial
import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.net.bean.CommonResourceItem
import com.bytedance.dreamina.ugimpl.net.bean.CommonResourceReq
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.SsResponse
import com.mimenix.core.ext.toSingletonList
import com.mimenix.core.net.NTResponse
import com.mimenix.core.net.TypedJson
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InviteFissionImpl.fetchResourceMaterialCoroutine(
    resourceKey: String,
    extra: String?,
    extraId: Long?
): InviteFissionResourceMaterial? {
    // 请求资源接口，获取素材
    BLog.i("InviteFissionImpl", "fetchResourceMaterial, resourceKey = $resourceKey")
    // When disabled, it returns null before any request is built and without an error log.
    if (!isEnabled()) return null
    val c1 = CommonResourceReq(toSingletonList(resourceKey), buildResourceParams(resourceKey, extra, extraId))
    val getCommonResource = UGTaskApiService::getCommonResource
    val c2: (UGTaskApiService) -> Call<NTResponse<Map<String, List<CommonResourceItem>>>> = { service ->
        getCommonResource(service, TypedJson.fromObject(c1))
    }
    val service = DreaminaRequester.createService(UGTaskApiService::class, null)

    val withContext: Result<NTResponse<Map<String, List<CommonResourceItem>>>> = withContext(Dispatchers.Unconfined) {
        val requestResult = DreaminaRequester.request(service, null, c2)
        if (requestResult.isSuccess) {
            kotlin.runCatching {
                val ssResponse = requestResult.getOrThrow() as SsResponse<*>
                // A non-2xx status leaves body null, so the cast yields null and a
                // NetworkException carrying the HTTP code and message becomes the failure.
                val body = if (ssResponse.isSuccessful) ssResponse.body() else null
                @Suppress("UNCHECKED_CAST")
                body as NTResponse<Map<String, List<CommonResourceItem>>>? ?: throw NetworkException(
                    ssResponse.code().toString(), ssResponse.message()
                )
            }
        } else {
            // A transport failure is passed through unchanged.
            Result.failure(requestResult.exceptionOrNull()!!)
        }
    }

    val response = withContext.getOrNull()
    if (response != null && response.success()) {
        // The map is keyed by resource key, and the matching item is searched again by its own
        // resourceKey. A missing key, an empty list or no match yields null without logging.
        return response.data?.get(resourceKey)?.find { it.resourceKey == resourceKey }?.material
    }
    BLog.e("InviteFissionImpl", "fetchResourceMaterial failed! errNo = ${response?.errNo}, errTips = ${response?.errTips}")
    return null
}
