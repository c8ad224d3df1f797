/*
 * Sends an asset's security check request to the backend and turns the reply into a pass/fail
 * result. checkSecurity converts the params to a request body, serializes it to JSON, posts it,
 * decodes the response envelope into SecurityCheckData, and wraps the outcome in a Result. That
 * Result is then folded: on failure the error message becomes the reason and data is null, while
 * decoded data is judged by isClean. A check passes only when data was decoded and no text, image
 * or video detail entry is marked hit.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.getPlatformName
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckData
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckParams
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckResult
import com.lemon.clipmonetize.biz.material_upload.repository.utils.toSecurityCheckMap
import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class SecurityCheckRepository : ISecurityCheckRepository {

    /**
     * A null list counts as having no hits, because the ?.any call compared to true is false for
     * null; e.g. a null text list plus an image list with one hit entry returns false.
     */
    fun isClean(data: SecurityCheckData): Boolean = with(data) {
        // A result is dirty if any category is marked hit
        if (textHitDetailList?.any { it.hit } == true) return@with false
        if (imageHitDetailList?.any { it.hit } == true) return@with false
        if (videoHitDetailList?.any { it.hit } == true) return@with false
        return@with true
    }

    override suspend fun checkSecurity(
        assetKey: String?,
        params: SecurityCheckParams
    ): SecurityCheckResult {
        // A new client is created on every call, before switching to the IO dispatcher.
        val lClient = KMPHttpClient.createHttpClient(getPlatformName(), false)
        return withContext(Dispatchers.IO) {
            var errorMsg = ""

            // Transform the data model to API format
            val requestBody = toSecurityCheckMap(params)
            KMPLog.info(
                tag = "SecurityCheckRepository",
                text = "Performing security check for asset: $assetKey"
            )

            val result = withContext(Dispatchers.IO) {
                // Serialize the request body to a JSON string
                val body: Any? = requestBody
                // Any body not matched by an earlier branch is converted with mapToJsonObject, and
                // a null body is sent as JSON null.
                val jsonElement: JsonElement = when (body) {
                    null -> JsonNull
                    is JsonElement -> body
                    is Number -> JsonPrimitive(body)
                    is Boolean -> JsonPrimitive(body)
                    is String -> JsonPrimitive(body)
                    is Array<*> -> body.arrayToJsonArray()
                    is List<*> -> body.listToJsonArray()
                    else -> requestBody.mapToJsonObject()
                }
                val response = lClient.postJson(
                    urlPath = "/api/biz/v1/security/check",
                    requestBody = jsonElement.toString()
                )
                // An HTTP-level failure skips decoding and reports the response's status code and
                // message directly.
                return@withContext if (response.isSuccess()) {
                    // Decoding errors are caught and logged instead of thrown, so a malformed body
                    // leads to the failure branch below.
                    val res = runCatching {
                        getJson().decodeFromString(
                            Response.serializer(SecurityCheckData.serializer()),
                            response.body
                        )
                    }
                    res.exceptionOrNull()?.let {
                        KMPLog.error(
                            tag = "NetworkRequestExt",
                            content = it.message.toString()
                        )
                    }
                    val data = res.getOrNull()?.data
                    // Success requires both the envelope's success() check and a non-null data
                    // field.
                    if (res.getOrNull()?.success() == true && data != null) {
                        Result.success(data)
                    } else {
                        // The error code prefers the envelope's ret when it parses as an integer;
                        // e.g. ret "4001" gives 4001, while ret "abc" or an undecodable body falls
                        // back to the HTTP status code.
                        val toInt = res.getOrNull()?.ret?.toIntOrNull()
                        val errCode = if (res.getOrNull() != null && res.getOrNull()
                                ?.ret != null && toInt != null
                        ) {
                            toInt
                        } else {
                            response.statusCode
                        }
                        Result.failure(
                            NetworkError(
                                code = errCode,
                                message = res.getOrNull()?.error ?: response.message,
                                logId = res.getOrNull()?.logID
                            )
                        )
                    }
                } else {
                    Result.failure(
                        NetworkError(response.statusCode, response.message)
                    )
                }
            }
            // On failure, errorMsg takes the exception's message, or an empty string if it has
            // none, and data becomes null.
            val data = result.fold(
                onSuccess = { it },
                onFailure = {
                    errorMsg = it.message ?: "";
                    null
                }
            )

            // A failed request always yields passed = false with the error as reason; on success
            // the reason stays empty.
            val isClean = data?.let { isClean(it) } ?: false
            return@withContext SecurityCheckResult(
                passed = isClean,
                reason = errorMsg,
                data = data
            )
        }
    }
}
