/*
 * Serves the resource SDK's network requests through the app's network wrapper and downloader.
 * Each request is routed by response type and then by method. A file request either goes through
 * the segmented downloader, which writes to disk and returns an empty body plus a path, or is read
 * fully into memory. Other requests are sent as GET or POST and their bodies copied into direct
 * byte buffers. The helpers fill StatusCode and RespHeaders holders, which are read back when the
 * NetResponse is built, and caught exceptions become error responses instead of propagating.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.librespool.model.gen.HttpMethod
import com.lemon.librespool.model.gen.NetRequest
import com.lemon.librespool.model.gen.NetResponse
import com.lemon.librespool.model.gen.NetResponseCallback
import com.lemon.librespool.model.gen.NetworkClient
import com.lemon.librespool.model.gen.ResponseType
import com.lm.components.downloader.EnqueueTypeParam
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.deviceInfo
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.extractResponseBody
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Fail
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.Success
import com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfig
import com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.nio.ByteBuffer
import java.util.HashMap

class ResourceNetworkClient : NetworkClient() {

    /**
     * Sends the params as a JSON body. The three default headers go in first and the request's own
     * headers are added after them, so a request header with the same name replaces the default.
     */
    private fun postBuffer(request: NetRequest, status: StatusCode, respHeaders: RespHeaders): ByteBuffer {
        BLog.d(TAG, "POST: ${request.url}")
        val headers = HashMap<String, String>(3).apply {
            put("Content-Encoding", "gzip")
            put("Content-Type", "application/json")
            put("charset", "utf-8")
        }.also {
            it.putAll(request.headers)
        }

        val response = NetworkManagerWrapper.postSyncWithHeaderParamsCode(
            request.url, JSONObject(request.params),
            headers, request.queryMap,
            (obtainConfig(FixLoadMaxLengthBugsConfigSettings::class) as FixLoadMaxLengthBugsConfig).enableFixLoadingBugs
        )

        // A null response leaves the status null, so the caller keeps its default of 200, and an
        // empty body becomes a zero-length buffer.
        status.code = response?.code()
        val output = response?.body() ?: ""
        response?.headers()?.forEach {
            // Response headers are stored by name in a map, so for a repeated header name only the
            // last value is kept.
            respHeaders.headers[it.name] = it.value
        }

        return output.toByteArray()
            .let {
                ByteBuffer.allocateDirect(it.size)
                    .put(it)
            }
    }

    /**
     * Copies the GET response body into a direct buffer. An OutOfMemoryError during the copy is
     * logged and yields an empty buffer, so the request still reports its status code.
     */
    private fun requestBuffer(request: NetRequest, status: StatusCode) =
        NetworkManagerWrapper.getWithParams(request.url, request.headers, request.queryMap).let {
            status.code = it?.code()
            it.extractResponseBody()
        }
            .let { output ->
                try {
                    if (output.isNotEmpty()) {
                        ByteBuffer.allocateDirect(output.toByteArray().size)
                            .put(output.toByteArray())
                    } else {
                        ByteBuffer.allocateDirect("".toByteArray().size)
                            .put("".toByteArray())
                    }
                } catch (oom: OutOfMemoryError) {
                    ByteBuffer.allocateDirect("".toByteArray().size).put("".toByteArray())
                        .also { BLog.e(TAG, "free memory is insufficient：${oom.message}") }
                }
            }

    /**
     * Reads the whole stream into memory, and a null stream gives a zero-length buffer. An
     * OutOfMemoryError is rethrown as an Exception so that fetchFromNetwork's catch turns it into
     * a 400 response.
     */
    private fun fetchBuffer(request: NetRequest) =
        try {
            val inputStream =
                NetworkManagerWrapper.openStreamWithParams(request.url, request.headers.toMap(), request.queryMap)
            val realByteArray = inputStream?.use { it.readBytes() }
            if (realByteArray != null) {
                ByteBuffer.allocateDirect(realByteArray.size).put(realByteArray)
            } else {
                ByteBuffer.allocateDirect(0)
            }
        } catch (e: OutOfMemoryError) {
            BLog.e(TAG, "free memory is insufficient：${e.message}")
            throw Exception("free memory is insufficient：${e.message}")
        }

    override fun fetchFromNetwork(request: NetRequest, callback: NetResponseCallback?) {
        // Runs the suspend overload in ResourceManager's scope. With a null callback the response
        // is computed and dropped.
        ResourceManager.launch {
            val response = fetchFromNetwork(request)
            callback?.callback(response)
        }
    }

    suspend fun fetchFromNetwork(request: NetRequest): NetResponse {
        // Stays 200 unless a helper has set status.code, which only the GET and POST paths do, so
        // file fetches that succeed report 200.
        var statusCode = 200
        var filePath: String? = null
        return try {
            val status = StatusCode()
            val respHeaders = RespHeaders()

            // The device id is only rewritten when the caller already put the key, and an empty id
            // is sent as "0".
            if (request.queryMap.containsKey("device_id")) {
                request.queryMap["device_id"] = deviceInfo.deviceId.run {
                    if (isNotEmpty()) this else null
                } ?: "0"
            }
            val body = if (request.type == ResponseType.FILE) {
                val effectSettings = Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings
                // The downloader path needs both the optimisation setting and a non-empty
                // filePath; its result is on disk at the returned path, so the body is empty.
                if (effectSettings.getResSdkDownloadOptimize().enable && request.filePath.isNotEmpty()) {
                    filePath = doDownloadWithTTDownloader(request)
                    ByteBuffer.allocateDirect(0)
                } else {
                    fetchBuffer(request)
                }
            } else {
                when (request.method) {
                    HttpMethod.GET -> requestBuffer(request, status)
                    HttpMethod.POST -> postBuffer(request, status, respHeaders)
                }
            }

            status.code?.let { statusCode = it }

            NetResponse(statusCode, body, "", respHeaders.headers, filePath)
        } catch (e: DetailException) {
            ExceptionPrinter.print(e)
            NetResponse(e.errorCode, ByteBuffer.allocateDirect(0), e.message, null, filePath)
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
            NetResponse(400, ByteBuffer.allocateDirect(0), e.message, null, filePath)
        }
    }

    /**
     * Worked example: a filePath of "/a/b/x.zip" with md5 "m" gives save dir "/a/b", temp dir
     * "/a/b/m_downloading" and file name "x.zip".
     */
    suspend fun doDownloadWithTTDownloader(request: NetRequest): String {
        val realFilePath = request.filePath
        if (realFilePath.isNullOrEmpty()) {
            val msg = "${request.url}"
            BLog.e(TAG, msg)
            throw Exception(msg)
        }

        val realUrl = request.url
        val realOuterMd5 = request.fileMd5
        val realSaveDir = realFilePath.substringBeforeLast("/")
        val realTmpSaveDir = realSaveDir + File.separator + realOuterMd5 + "_downloading"
        val realFileName = realFilePath.substringAfterLast("/")
        // These backup URLs are what is passed on below as the downloader's url list.
        val realHeaders = request.backupUrls
        val headers = request.headers.toMap()
        val segmentConfig =
            ResourceManager.buildSegmentConfig()

        // An earlier task for the same url and directory can be resumed
        val downloadId = Downloader.getDownloadInfo(realUrl, realTmpSaveDir)?.run {
            // An id of 0 is treated as meaning there is no earlier task.
            if (id == 0) {
                null
            } else {
                id
            }
        }

        // If the marker is absent, substringBefore returns the whole path. list() is null for a
        // plain file, so only a non-empty directory counts as already downloaded.
        val tempFilePath = realFilePath.substringBefore("_download.temp")
        val isFileExists =
            PolarisFileWrapper(tempFilePath).exists() && PolarisFileWrapper(tempFilePath).list()?.isNotEmpty() == true
        if (isFileExists) {
            return realFilePath // downloaded
        }

        val isFileNonEmpty = FileUtils.isFileNonEmpty("$realTmpSaveDir${File.separator}${realFileName}")
        // Resuming requires both an earlier task id and a non-empty partial file in the temp dir;
        // otherwise a fresh download is started with the segment config.
        val downloadResult = if (downloadId != null && isFileNonEmpty) {
            Downloader.resumeAndAwait(realUrl, realTmpSaveDir)
        } else {
            val realUrls = realHeaders
            Downloader.downloadWithResult(
                realUrl, realTmpSaveDir, realFileName, "ressdk_download_resources",
                realOuterMd5, realUrls, headers, "", EnqueueTypeParam.NONE, false,
                false, 1, false, true, false,
                externalExtra = segmentConfig
            )
        }

        return when (downloadResult) {
            is Success -> {
                // The temp dir is copied into the save dir and then deleted, so a later call
                // starts a fresh download rather than resuming the finished one.
                FileUtils.copyDirectory(realTmpSaveDir, realSaveDir)
                PolarisFileWrapper(realTmpSaveDir).deleteRecursively()
                realFilePath
            }

            is Fail -> {
                val errorCode = downloadResult.errorCode
                val errorMsg = downloadResult.errorMsg
                val retryCount = downloadResult.retryCount
                val url = request.url
                val msg = "${errorCode}, errorMsg=${errorMsg}, retryCount=$retryCount " +
                    ",request url is $url"
                BLog.e(TAG, msg)
                // DetailException carries the downloader's error code, so fetchFromNetwork
                // responds with that code instead of 400.
                throw DetailException(errorCode, msg)
            }
        }
    }

    companion object {
        private const val TAG = "ResourceManager"
    }
}
