/*
 * Creates a UGC inspiration by encoding the request as JSON, posting it through a new HTTP client
 * on the IO dispatcher, and decoding the reply as a response envelope. Every outcome is first
 * wrapped in a Result, so failures are logged in one place. getOrThrow then unwraps it, and
 * callers get the decoded data or have the failure thrown at them.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.getPlatformName
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * UGC inspiration repository implementation.
 */
class UgcInspirationRepository : IUgcInspirationRepository {

    override suspend fun createUgcInspiration(
        request: CreateUgcInspirationRequest,
    ): CreateUgcInspirationResponseData = withContext(Dispatchers.IO) {
        val networkClient = KMPHttpClient.createHttpClient(getPlatformName(), false)
        val requestBody = Json.encodeToJsonElement(CreateUgcInspirationRequest.serializer(), request)
        KMPLog.info("UgcInspirationRepository", "Creating UGC inspiration with title: ${request.title}")
        // The inner block returns a Result. The chained onFailure logs any failure before
        // getOrThrow rethrows it, and also logs the new inspiration ID on success.
        withContext(Dispatchers.IO) {
            // The URL is the relative path from the companion object.
            val response = networkClient.post(
                url = CREATE_UGC_INSPIRATION_URL,
                body = requestBody.toString()
            )

            if (response.isSuccess()) {
                // A body that cannot be decoded is logged and becomes null instead of throwing.
                // That sends it to the failure branch, which then reports the HTTP status code and
                // message.
                val parsed = runCatching {
                    getJson().decodeFromString(
                        Response.serializer(CreateUgcInspirationResponseData.serializer()),
                        response.data
                    )
                }.onFailure { e ->
                    KMPLog.debug("NetworkRequestExt", e.message.toString())
                }.getOrNull()
                val data = parsed?.data
                // A successful HTTP response still fails unless the envelope reports success and carries data
                if (parsed?.success() == true && data != null) {
                    Result.success(data)
                } else {
                    // Envelope fields win over HTTP fields. For example, ret "1001" gives code
                    // 1001, while a missing or non-numeric ret falls back to the status code.
                    Result.failure<CreateUgcInspirationResponseData>(
                        NetworkError(
                            code = parsed?.ret?.toIntOrNull() ?: response.statusCode,
                            message = parsed?.error ?: response.message,
                            logId = parsed?.logID
                        )
                    )
                }
            } else {
                // A non-success HTTP response skips parsing entirely and carries no log ID.
                Result.failure<CreateUgcInspirationResponseData>(NetworkError(response.statusCode, response.message))
            }
        }.onFailure { e ->
            KMPLog.debug("UgcInspirationRepository", "Failed to create UGC inspiration: ${e.message}")
        }.getOrThrow().also { data ->
            KMPLog.info("UgcInspirationRepository", "Successfully created UGC inspiration with ID: ${data.inspirationId}")
        }
    }

    companion object {
        private const val CREATE_UGC_INSPIRATION_URL = "/api/biz/v1/inspiration/create_ugc_inspiration"
    }
}
