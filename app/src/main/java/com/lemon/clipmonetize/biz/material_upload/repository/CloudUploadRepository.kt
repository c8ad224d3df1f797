/*
 * Wraps three cloud asset endpoints behind suspend calls that return null or an empty list instead
 * of throwing when a request fails. Each request creates a new HTTP client and sends its map body
 * through the private safePost extension. That extension runs on the IO dispatcher, decodes the
 * Response envelope and yields data only when the envelope reports success and carries non-null
 * data. Lookup by asset id first reads the workspace from the DI-provided platform, then hands off
 * to the batched detail query. The polling method repeats that lookup until an asset comes back.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.getPlatformName
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.material_upload.model.CreateCloudAssetData
import com.lemon.clipmonetize.biz.material_upload.model.CreateCloudAssetParams
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailParams
import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadData
import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadParams
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 素材云上传仓储
 *
 * 接口：
 *   - /lv/v1/asset/prepare_upload_cloud      → prepareUpload
 *   - /api/biz/v1/common/mget_asset_info      → getAssetDetail
 *   - /lv/v1/asset/create_cloud_asset         → createCloudAsset
 */
class CloudUploadRepository {

    /**
     * Fetched from the Koin container on every access rather than cached, so the service must be
     * registered before any call that reaches platform.
     */
    private val materialUploadService: IMaterialUploadService
        get() = GlobalDIContainer.koin.get<IMaterialUploadService>()

    private val platform: IMaterialUploadPlatform
        get() = materialUploadService.platform

    /**
     * 轮询查询资产详情，最长 60 秒，每秒一次；超时或出错返回 null
     */
    suspend fun getTranscodedAssetDetail(assetId: String): GetAssetDetailData? = withContext(Dispatchers.IO) {
        try {
            // Elapsed time is counted by adding the interval, not by reading a clock, so request
            // time is not included. With 60000 and 1000 the loop makes at most 60 lookups, and
            // real time passes 60 seconds when requests are slow.
            val timeout = 60 * 1000L
            val interval = 1 * 1000L
            val startTime = 0L
            var currentTime = startTime
            while (currentTime < timeout) {
                val assets = getAssetsByAssetId(listOf(assetId))
                val asset = assets.firstOrNull()
                // An empty list means the asset is not available yet; the first element is
                // returned as soon as any result arrives.
                if (asset != null) {
                    return@withContext asset
                }
                currentTime += interval
                delay(interval)
            }
            return@withContext null
        } catch (e: Exception) {
            return@withContext null
        }
    }

    suspend fun prepareUpload(params: PrepareUploadParams): PrepareUploadData? {
        val client = KMPHttpClient.create(getPlatformName(), false)
        return client.safePost<PrepareUploadData>("/lv/v1/asset/prepare_upload_cloud", buildMap {
            // Null optional fields are left out of the body entirely rather than sent as null.
            params.spaceId?.let { put("space_id", it) }
            params.workspaceId?.let { put("workspace_id", it) }
            params.md5?.let { put("md5", it) }
            params.size?.let { put("size", it) }
            params.flags?.let { put("flags", it) }
            params.isMaterial?.let { put("is_material", it) }
            params.isOccupySpace?.let { put("is_occupy_space", it) }
        }).getOrNull()
    }

    /**
     * 按每批 20 个分批查询资产详情，失败的批次被跳过
     */
    suspend fun getAssetDetail(params: GetAssetDetailParams): List<GetAssetDetailData> {
        val client = KMPHttpClient.create(getPlatformName(), false)
        val results = mutableListOf<GetAssetDetailData>()
        // Forty-five ids produce batches of 20, 20 and 5, and an empty id list sends no request at
        // all. A failed batch adds nothing, so the result can be shorter than the input with no
        // sign of which ids were lost.
        for (chunk in params.assetIds.chunked(20)) {
            client.safePost<List<GetAssetDetailData>>("/api/biz/v1/common/mget_asset_info", buildMap {
                params.workspaceId?.let { put("workspace_id", it) }
                put("asset_ids", chunk)
                params.needTranscode?.let { put("need_transcode", it) }
            }).getOrNull()?.let { results.addAll(it) }
        }
        return results
    }

    suspend fun createCloudAsset(params: CreateCloudAssetParams): CreateCloudAssetData? {
        val client = KMPHttpClient.create(getPlatformName(), false)
        return client.safePost<CreateCloudAssetData>("/lv/v1/asset/create_cloud_asset", buildMap {
            params.lorrirenId?.let { put("lorriren_id", it) }
            // Unlike the optional top-level field, every asset field is put into the nested map
            // as-is, so null values stay in the map passed on for serialization.
            put("asset", with(params.asset) {
                mapOf(
                    "workspace_id" to workspaceId,
                    "size" to size,
                    "filename" to filename,
                    "upload_id" to uploadId,
                    "file_type" to fileType,
                    "uri" to uri,
                    "md5" to md5,
                    "mime" to mime,
                    "duration" to duration,
                    "folder_id" to folderId,
                    "meta" to meta,
                    "format" to format,
                    "permission" to permission,
                    "required_abilities" to requiredAbilities,
                    "livephoto_video_size" to livephotoVideoSize,
                    "livephoto_video_md5" to livephotoVideoMd5,
                    "videometa" to videometa,
                    "tags" to tags,
                    "transcode_template_type" to transcodeTemplateType,
                    "preserve_video_multi_definition" to preserveVideoMultiDefinition,
                    "if_image_async_resize" to ifImageAsyncResize,
                    "flags" to flags,
                    "source_path" to sourcePath,
                    "width" to width,
                    "height" to height,
                    "filter_list" to filterList,
                    "space_id" to spaceId,
                    "no_copy" to noCopy,
                    "no_occupy" to noOccupy,
                    "need_transcode" to needTranscode,
                    "scene" to scene,
                )
            })
        }).getOrNull()
    }

    suspend fun getAssetsByAssetId(assetIds: List<String>): List<GetAssetDetailData> {
        // If the platform reports no data, the workspace id is null and workspace_id is then
        // omitted from the detail request.
        val workspaceId = platform.getUserWorkspaceInfo().data?.workspaceId
        val params = GetAssetDetailParams(
            workspaceId = workspaceId,
            assetIds = assetIds,
            needTranscode = true,
        )
        return getAssetDetail(params)
    }

    companion object
}

/**
 * 在 IO 线程发起 POST 请求并解析 [Response] 包装；请求或业务失败时返回 [NetworkError]
 */
private suspend inline fun <reified T> IHttpClient.safePost(path: String, params: Map<String, Any?>): Result<T> =
    withContext(Dispatchers.IO) {
        val response = post(path, body = mapToJsonObject(params).toString())
        // A failed HTTP status returns the transport code and message without reading the body.
        if (!response.isSuccessful) {
            return@withContext Result.failure(NetworkError(response.code, response.message))
        }
        // A decode failure is only logged. It then falls through to the failure branch, which uses
        // the HTTP code and message because apiResponse is null.
        val decoded = runCatching { json.decodeFromString<Response<T>>(response.body) }
        decoded.exceptionOrNull()?.let { KMPLog.e("NetworkRequestExt", it.message.toString()) }
        val apiResponse = decoded.getOrNull()
        val data = apiResponse?.data
        // Success needs both a successful envelope and non-null data; a successful envelope with
        // null data still counts as failure.
        if (apiResponse?.success() == true && data != null) {
            return@withContext Result.success(data)
        }
        // A ret of "1001" yields code 1001, while a missing or non-numeric ret such as "abc" falls
        // back to the HTTP status code.
        Result.failure(
            NetworkError(
                apiResponse?.ret?.toIntOrNull() ?: response.code,
                apiResponse?.error ?: response.message,
                logId = apiResponse?.logID,
            )
        )
    }
