/*
 * Uploads local files to object storage and images to ImageX, first getting short-lived upload
 * credentials from the host's endpoints, and reports how each upload ends as a "tech_tos_upload"
 * event. Each upload suspends the caller with suspendCancellableCoroutine and launches a child
 * coroutine in the caller's context. That coroutine fetches a token and then starts an uploader,
 * whose listener resumes the continuation with a result map or null. Three token caches are each
 * reused until one hour before expiry. lastErrorMessage is written by the token fetches and read
 * when a failure is reported, so it holds whatever the latest fetch left there.
 */
package com.ralmedor.host.pippitsupport.upload

import android.os.Build
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.retrofit2.SsResponse
import com.ralmedor.host.pippitsupport.workspace.WorkspaceInfoManager
import com.google.gson.Gson
import com.lm.components.network.network.INetWorker
import com.ss.bduploader.BDImageXInfo
import com.ss.bduploader.BDVideoInfo
import com.mimenix.core.ext.resumeIfActive
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.upload.getHost
import com.mimenix.upload.uploader.IUploadListener
import com.mimenix.workspace.ICloudWorkspaceUploader
import com.mimenix.workspace.TosSpace
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Being an object, its caches and lastErrorMessage are process-wide and shared by every caller and
 * coroutine.
 */
object CloudWorkspaceUploader : ICloudWorkspaceUploader {
    // Tracks the last error message for reporting
    var lastErrorMessage: String = ""

    // Token caches to avoid repeated network requests
    private var cachedTosAuthInfo: TosAuthInfo? = null
    /**
     * Filled only by getImageXAccess, which always fetches with the biz name temp_image.
     */
    private var cachedImageXToken: TosSpaceAuthToken? = null
    /**
     * Filled only by getTosSpaceAccess, which holds a single token whatever TosSpace it was
     * fetched for.
     */
    private var cachedTosSpaceToken: TosSpaceAuthToken? = null

    // ========== Report Events ==========

    /**
     * Report upload events as "tech_tos_upload"
     *
     * @param action Operation type, e.g. upload_file_to_tos or upload_image_to_imagex
     * @param type Upload type, e.g. the space and biz type of the upload
     * @param success Whether the operation succeeded
     * @param errorType Error type
     * @param errorMsg Error message
     */
    fun reportUploadEvent(action: String, type: String, success: Boolean, errorType: String, errorMsg: String) {
        // Every value is sent as a string, so success becomes "true" or "false". On success,
        // callers pass the elapsed milliseconds in errorMsg instead of an error text.
        ReportManagerWrapper.reportEvent("tech_tos_upload", mapOf(
            "action" to action,
            "type" to type,
            "success" to success.toString(),
            "error_type" to errorType,
            "error_msg" to errorMsg
        ))
    }

    // ========== Token Cache Management ==========

    /**
     * Clear all cached tokens
     */
    fun clearCachedTokens() {
        // After this, the next call to each getter fetches from the network again.
        cachedTosAuthInfo = null
        cachedImageXToken = null
        cachedTosSpaceToken = null
    }

    /**
     * Parse expiry time string to epoch millis
     */
    private fun parseExpiryMillis(expiredTimeStr: String): Long {
        // On API 26 and above, OffsetDateTime.parse throws on malformed input. The older path
        // instead falls back to 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OffsetDateTime.parse(expiredTimeStr).toEpochSecond() * 1000
        } else {
            // A result of 0 makes a cached token look expired: 0 minus the 3,600,000 ms buffer is
            // negative, so the current time is never below it and the getter fetches again.
            runCatching {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
                sdf.timeZone = TimeZone.getDefault()
                sdf.parse(expiredTimeStr)?.time ?: 0L
            }.getOrDefault(0L)
        }
    }

    // ========== Cloud Workspace Upload (ICloudWorkspaceUploader) ==========

    override suspend fun uploadFileToTos(
        tosSpace: TosSpace,
        filePath: String,
        bizType: String,
        fileType: String,
        enableMultipartUpload: Boolean,
        onFailureCallback: (String) -> Unit,
        onProgressCallback: (Int) -> Unit
    ): Map<String, String>? {
        // Bridges the callback-based uploader to a suspend function. The caller stays suspended
        // until a listener or an early failure resumes it with a map or null.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(continuation.context).launch {
                val authToken: TosSpaceAuthToken?

                when (tosSpace) {
                    // FEEDBACK uses the upload-sign token from getTosSpaceAccess. CLOUD builds an
                    // equivalent token from the prepare_upload_cloud response, using service_id as
                    // both space_name and service_id.
                    TosSpace.FEEDBACK -> {
                        authToken = getTosSpaceAccess(tosSpace)
                    }
                    TosSpace.CLOUD -> {
                        val tosAuth = getCloudTosAuth()
                        authToken = tosAuth?.let { authInfo ->
                            TosSpaceAuthToken(
                                upload_domain = authInfo.upload_domain,
                                access_key_id = authInfo.security_token.access_key_id,
                                secret_access_key = authInfo.security_token.secret_access_key,
                                session_token = authInfo.security_token.session_token,
                                space_name = authInfo.service_id,
                                service_id = authInfo.service_id,
                            )
                        }
                    }
                    else -> {
                        // Any other space fails here, and this message is what the failure report
                        // below carries.
                        lastErrorMessage = "error tosSpace"
                        authToken = null
                    }
                }

                // Failure path: notify the caller, report with the type built as space then
                // bizType, and resume with null so the caller stops waiting.
                if (authToken == null) {
                    val errMsg = "get upload tos auth failed"
                    onFailureCallback.invoke(errMsg)
                    reportUploadEvent("upload_file_to_tos", "${tosSpace}_$bizType", false, "auth is null", lastErrorMessage)
                    continuation.resumeIfActive(null)
                    return@launch
                }

                // Timing starts after the token is obtained, so the reported cost covers only the
                // upload itself.
                val startTime = System.currentTimeMillis()
                val videoUploader = VideoUploader(
                    filePath = filePath,
                    tosAuthToken = authToken,
                    objectType = fileType
                )
                videoUploader.listener = object : IUploadListener<BDVideoInfo> {
                    override fun onSuccess(uploadResult: BDVideoInfo) {
                        // The caller is resumed before the success event is sent. For example,
                        // tosSpace CLOUD with bizType video is reported with the type
                        // "CLOUD_video".
                        continuation.resumeIfActive(
                            mapOf(
                                "tos_key" to uploadResult.mTosKey,
                                "video_id" to uploadResult.mVideoId,
                                "cover_uri" to uploadResult.mCoverUri,
                                "video_media_info" to uploadResult.mVideoMediaInfo
                            )
                        )
                        val costTime = System.currentTimeMillis() - startTime
                        reportUploadEvent("upload_file_to_tos", "${tosSpace}_$bizType", true, "", costTime.toString())
                    }

                    override fun onProgress(progress: Int) {
                        onProgressCallback.invoke(progress)
                        BLog.d("CommonUploader", "uploadFileToTos, progress=$progress")
                    }

                    // The uploader's code is folded into the error type, so code 5 is reported as
                    // "uploader_error_5".
                    override fun onError(message: String, errorCode: Int) {
                        onFailureCallback.invoke(message)
                        reportUploadEvent("upload_file_to_tos", "${tosSpace}_$bizType", false, "uploader_error_$errorCode", message)
                        continuation.resumeIfActive(null)
                    }
                }

                videoUploader.start()

                // Registered after start, so cancelling the caller's coroutine also cancels the
                // running upload. This report uses bizType alone as its type, not the
                // space-prefixed form.
                continuation.invokeOnCancellation {
                    videoUploader.cancel()
                    reportUploadEvent("upload_file_to_tos", bizType, false, "stop", lastErrorMessage)
                }
            }
        }
    }

    /**
     * Reuses the cached credential only while now < expiry − 1 hour. A token expiring in 90
     * minutes is returned as is; one expiring in 30 minutes is fetched again. A failed fetch
     * stores null, which clears the cache.
     */
    suspend fun getCloudTosAuth(): TosAuthInfo? {
        // Return cached token if not expired (with 1 hour buffer)
        val cached = cachedTosAuthInfo
        if (cached != null) {
            val expiryMillis = parseExpiryMillis(cached.security_token.expired_time)
            val bufferMillis = 60 * 60 * 1000L // 1 hour buffer
            if (System.currentTimeMillis() < expiryMillis - bufferMillis) {
                return cached
            }
        }
        val fresh = prepareCloudToken()
        cachedTosAuthInfo = fresh
        return fresh
    }

    /**
     * Needs the current workspace: it refreshes WorkspaceInfoManager first and sends the workspace
     * and space ids together with the user id.
     */
    suspend fun prepareCloudToken(): TosAuthInfo? = suspendCancellableCoroutine { continuation ->
        CoroutineScope(continuation.context).launch {
            val url = "https://${getHost()}/lv/v1/asset/prepare_upload_cloud"

            val uid = AccountFacade.getUserId()
            val workspaceId: String?
            val spaceId: String?
            WorkspaceInfoManager.refreshWorkspaceInfo()
            val workspaceInfo = WorkspaceInfoManager.workspaceInfo
            if (workspaceInfo != null) {
                workspaceId = workspaceInfo.workspaceId
                spaceId = workspaceInfo.spaceId
            } else {
                // Appends the manager's reason so the upload's failure report shows why no
                // workspace was available.
                lastErrorMessage = "workspaceInfo is null;${WorkspaceInfoManager.reason}"
                BLog.e("CommonUploader", "prepareCloudToken fail, workspaceInfo is null")
                continuation.resumeIfActive(null)
                return@launch
            }

            try {
                val jsonObject = JSONObject().apply {
                    put("uid", uid)
                    put("workspace_id", workspaceId)
                    put("space_id", spaceId)
                }

                // The result comes back through the listener. An exception thrown while building
                // or sending the request is caught by the outer Throwable handler, which resumes
                // with null.
                NetworkManagerWrapper.postAsync(
                    urlString = url,
                    json = jsonObject,
                    customHeaderEnable = true,
                    mapHeader = mutableMapOf(),
                    onRequestListener = object : INetWorker.OnRequestListener {
                        override fun onResponse(response: SsResponse<String>) {
                            var cacheTosInfo: TosAuthInfo? = null
                            var err= ""
                            if (response != null) {
                                try {
                                    // Only a body whose ret field is "0" yields credentials. Its
                                    // data field is parsed by Gson into TosAuthInfo, and any other
                                    // ret leaves the result null with no exception text.
                                    response.f()?.let { body ->
                                        val bodyJson = JSONObject(body)
                                        val code = bodyJson.optString("ret")
                                        if (code == "0") {
                                            cacheTosInfo = bodyJson.optString("data")?.let { dataJson ->
                                                val gson = Gson()
                                                gson.fromJson(dataJson, TosAuthInfo::class.java)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A malformed body is turned into a null result, and the
                                    // exception text is kept for lastErrorMessage.
                                    cacheTosInfo = null
                                    err = e.toString()
                                }
                            }
                            // A success clears lastErrorMessage, so it only describes the latest
                            // failed fetch.
                            if (cacheTosInfo == null) {
                                lastErrorMessage = "prepareCloudToken fail, ${response?.g()} $err"
                            } else {
                                lastErrorMessage = ""
                            }
                            BLog.i("CommonUploader", "response=cacheTosInfo${cacheTosInfo != null}")
                            continuation.resumeIfActive(cacheTosInfo)
                        }
                        // A transport failure resumes with null. The message passed as f is
                        // recorded for the upload's failure report.
                        override fun onError(e: Exception, f: String) {
                            BLog.e("CommonUploader", "e=${e} f=${f}")
                            lastErrorMessage = "prepareCloudToken fail, $f"
                            continuation.resumeIfActive(null)
                        }
                    }
                )
            } catch (e: Throwable) {
                BLog.e("CommonUploader", "failed=${e}")
                continuation.resumeIfActive(null)
            }
        }
    }

    // ========== ImageX Upload (uploadImageToImageX) ==========

    suspend fun getImageXAccess(): TosSpaceAuthToken? {
        // Return cached token if not expired (with 1 hour buffer)
        val cached = cachedImageXToken
        if (cached != null) {
            val expiryMillis = parseExpiryMillis(cached.expired_time)
            val bufferMillis = 60 * 60 * 1000L
            if (System.currentTimeMillis() < expiryMillis - bufferMillis) {
                return cached
            }
        }
        // ImageX credentials always use the fixed biz name temp_image, matching the default
        // bizType of uploadImageToImageX.
        val fresh = fetchSpaceAuthToken("temp_image")
        cachedImageXToken = fresh
        return fresh
    }

    suspend fun getTosSpaceAccess(tosSpace: TosSpace): TosSpaceAuthToken? {
        // Return cached token if not expired (with 1 hour buffer)
        val cached = cachedTosSpaceToken
        if (cached != null) {
            val expiryMillis = parseExpiryMillis(cached.expired_time)
            val bufferMillis = 60 * 60 * 1000L
            if (System.currentTimeMillis() < expiryMillis - bufferMillis) {
                return cached
            }
        }
        // The fetch uses the space's spaceBizName, and the result replaces the single cached space
        // token.
        val fresh = fetchSpaceAuthToken(tosSpace.spaceBizName)
        cachedTosSpaceToken = fresh
        return fresh
    }

    /**
     * Nothing is launched here: getWithParams is called directly inside the suspend block and
     * returns a response, so the request runs on the calling coroutine's thread before it resumes.
     */
    suspend fun fetchSpaceAuthToken(bizName: String): TosSpaceAuthToken? = suspendCancellableCoroutine { continuation ->
        try {
            val url = "https://${getHost()}/api/biz/v1/common/get_upload_sign"
            val parameters = mapOf("biz" to bizName)

            val response = NetworkManagerWrapper.getWithParams(
                urlString = url,
                customHeaderEnable = true,
                mapHeader = mutableMapOf(),
                params = parameters
            )

            var tosSpaceAuthToken: TosSpaceAuthToken? = null
            // As with the cloud token, only ret "0" parses data into a TosSpaceAuthToken. Any
            // other response leaves the token null.
            if (response != null) {
                response.f()?.let { body ->
                    val bodyJson = JSONObject(body)
                    val code = bodyJson.optString("ret")
                    if (code == "0") {
                        tosSpaceAuthToken = bodyJson.optString("data")?.let { dataJson ->
                            val gson = Gson()
                            gson.fromJson(dataJson, TosSpaceAuthToken::class.java)
                        }
                    }
                }
            }
            // A success clears lastErrorMessage; a failure records the response's g() value for
            // the failure report.
            if (tosSpaceAuthToken == null) {
                lastErrorMessage = "${response?.g()}"
            } else {
                lastErrorMessage = ""
            }

            BLog.e("CommonUploader", "response=cacheTosInfo$response")
            continuation.resumeIfActive(tosSpaceAuthToken)
        } catch (e: Throwable) {
            lastErrorMessage = e.toString()
            BLog.e("CommonUploader", "failed=${e}")
            continuation.resumeIfActive(null)
        }
    }

    /**
     * Uploads an image to ImageX.
     * With bizType "temp_image" (default) the cached ImageX token is used,
     * any other bizType fetches an upload sign for that biz name.
     *
     * @param filePath Image local file path
     * @param onFailureCallback Failure callback (optional)
     * @param onProgressCallback Progress callback (optional)
     * @param bizType Upload biz type, default "temp_image"
     * @param fileType File type, default "image"
     * @return Map containing "tos_key" (image storage path) and "meta_info" (BDImageXInfo.mMetaInfo), null on failure
     */
    suspend fun uploadImageToImageX(
        filePath: String,
        onFailureCallback: (String) -> Unit = {},
        onProgressCallback: (Int) -> Unit = {},
        bizType: String = "temp_image",
        fileType: String = "image"
    ): Map<String, String>? {
        // Uses the same suspend-then-launch bridge as uploadFileToTos, but no cancellation handler
        // is registered, so cancelling the caller does not stop the upload.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(continuation.context).launch {
                val authToken: TosSpaceAuthToken?
                // temp_image uses the cached ImageX token, other biz types fetch a sign for that biz
                if (bizType == "temp_image") {
                    authToken = getImageXAccess()
                } else {
                    // Tokens for other biz types are fetched on every call and are not cached.
                    authToken = fetchSpaceAuthToken(bizType)
                }

                // The failure report uses bizType alone as its type and carries the latest
                // lastErrorMessage.
                if (authToken == null) {
                    val errMsg = "auth is null"
                    onFailureCallback.invoke(errMsg)
                    reportUploadEvent("upload_image_to_imagex", bizType, false, "auth is null", lastErrorMessage)
                    continuation.resumeIfActive(null)
                    return@launch
                }
                val startTime = System.currentTimeMillis()
                // The file type is passed through to the uploader and is also part of the success
                // report type.
                val imageUploader = ImageXUploader(filePath, authToken, fileType)
                imageUploader.listener = object : IUploadListener<BDImageXInfo> {
                    override fun onSuccess(uploadResult: BDImageXInfo) {
                        BLog.i("CommonUploader", "uploadImageToImageX,mImageTosKey=${uploadResult.mImageTosKey} ${uploadResult.mMetaInfo}")
                        // The success report type joins bizType and fileType, so the defaults give
                        // "temp_image_image".
                        continuation.resumeIfActive(
                            mapOf(
                                "tos_key" to uploadResult.mImageTosKey,
                                "meta_info" to uploadResult.mMetaInfo
                            )
                        )
                        val costTime = System.currentTimeMillis() - startTime
                        reportUploadEvent("upload_image_to_imagex", "${bizType}_$fileType", true, "", costTime.toString())
                    }

                    override fun onProgress(progress: Int) {
                        onProgressCallback.invoke(progress)
                    }

                    // Like the file upload, the caller's callback runs first and the uploader's
                    // code goes into the error type. Here the report type is bizType alone.
                    override fun onError(message: String, errorCode: Int) {
                        onFailureCallback.invoke(message)
                        reportUploadEvent("upload_image_to_imagex", bizType, false, "uploader_error_$errorCode", message)
                        continuation.resumeIfActive(null)
                    }
                }
                // The result arrives only through the listener above. This call just starts the
                // upload.
                imageUploader.startUpload()
            }
        }
    }
}
