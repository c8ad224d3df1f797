/*
 * Sends a create-asset request for an asset id and material type to a backend endpoint and reduces
 * the outcome to a Result<Boolean>. syncAsset hands off to syncToPippitAsset, which builds the
 * request, serializes it, posts it, decodes the wrapped Response envelope and folds the typed
 * result into success(true) or the failure. The work runs on Dispatchers.IO. A thrown Exception is
 * caught and returned as a failure instead of being propagated.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.getPlatformName
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class AssetSyncRepository {

    private val logTag = "AssetSyncRepository"

    /**
     * Forwards its arguments unchanged, so both entry points give the same result.
     */
    suspend fun syncAsset(assetId: String, type: MaterialType, sourceType: AssetSourceType): Result<Boolean> =
        syncToPippitAsset(assetId, type, sourceType)

    suspend fun syncToPippitAsset(
        assetId: String,
        type: MaterialType,
        sourceType: AssetSourceType
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                KMPLog.info(logTag, "Start syncing asset to Pippit asset library, assetId: $assetId, type: $type")
                // The request always carries source type 3; sourceType is not sent.
                val request =
                    CreateAssetRequest(assetSourceId = assetId, assetSourceType = 3, assetType = type.toTypeCode())

                // A new client is built on every call, and nothing is kept between syncs.
                val client = KMPHttpClient.createHttpClient(getPlatformName(), false)
                val requestJson = Json.encodeToJsonElement(CreateAssetRequest.serializer(), request)

                // Gives either the decoded payload or a NetworkError. The outer catch still covers
                // exceptions thrown by post itself.
                val cloudResult: Result<CreateCloudAssetResponse> = withContext(Dispatchers.IO) {
                    val response = client.post("/lv/v1/asset/create", body = requestJson.toString())
                    if (response.isSuccess) {
                        // A malformed body does not throw here. It is only logged, and then it
                        // falls into the failure branch with the HTTP status and message.
                        val parseResult = runCatching {
                            getJson().decodeFromString(
                                Response.serializer(CreateCloudAssetResponse.serializer()),
                                response.body
                            )
                        }
                        parseResult.exceptionOrNull()?.let { parseError ->
                            KMPLog.debug("NetworkRequestExt", parseError.message.toString())
                        }
                        val parsed = parseResult.getOrNull()
                        val data = parsed?.data
                        // Both conditions are needed: a success envelope with null data still
                        // fails. In the failure, ret "1001" becomes code 1001, while a null or
                        // non-numeric ret falls back to response.statusCode.
                        if (parsed?.success() == true && data != null) {
                            Result.success(data)
                        } else {
                            // Prefer the server's error fields, fall back to the HTTP response
                            Result.failure(
                                NetworkError(
                                    parsed?.ret?.toIntOrNull() ?: response.statusCode,
                                    parsed?.error ?: response.message,
                                    logId = parsed?.logID
                                )
                            )
                        }
                    } else {
                        // A non-success HTTP response carries only status and message, with no
                        // logId.
                        Result.failure(NetworkError(response.statusCode, response.message))
                    }
                }

                // The decoded payload is dropped, and callers see only true or the error.
                cloudResult.fold(
                    onSuccess = {
                        KMPLog.info(logTag, "Asset sync succeeded, assetId: $assetId")
                        Result.success(true)
                    },
                    onFailure = { error ->
                        KMPLog.debug(logTag, "Asset sync failed, assetId: $assetId, error: ${error.message}")
                        Result.failure(error)
                    }
                )
            } catch (e: Exception) {
                // Failures from client creation, request encoding or posting end here and return
                // the original exception.
                KMPLog.debug(logTag, "Asset sync exception, assetId: $assetId, error: ${e.message}")
                Result.failure(e)
            }
        }
    }

    /**
     * The when has no else branch, so adding a MaterialType subtype requires a new code here.
     */
    private fun MaterialType.toTypeCode(): Int {
        return when (this) {
            is MaterialType.Image -> 1
            is MaterialType.Video -> 2
            is MaterialType.Audio -> 3
        }
    }
}
