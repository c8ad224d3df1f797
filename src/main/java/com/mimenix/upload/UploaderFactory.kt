/*
 * Fetches signed upload credentials from a signing endpoint and builds image uploaders from them.
 * requestAuthJson posts the business fields to the endpoint. getUploadTosAuthResponse turns the
 * reply into an UploadResponse that carries either a valid UploadTosAuth or an error code.
 * getImageUploaderResponse adds a per-biz cache fallback and retries on top of that before it
 * constructs an ImageUploader. Both uploader builders refuse to run on the main thread, and the
 * short wrappers return only the data without the error details.
 */
package com.mimenix.upload

import android.os.Looper
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.google.gson.Gson
import com.lm.components.npth.NpthManager
import com.ss.bduploader.BDImageInfo
import com.ss.bduploader.BDImageXInfo
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.merge
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.settings.TosAuthRequestConfigSetting
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.setting.UploadTosAbTest
import com.mimenix.upload.uploader.IUploadListener
import com.mimenix.upload.uploader.ImageUploader
import com.mimenix.upload.uploader.ImageXUploader
import org.json.JSONObject

object UploaderFactory {

    private val tokenUrl = "https://${getHost()}/artist/v2/tools/get_upload_token"

    fun getUploadTosAuth(
        func: UploadFunc,
        funcBean: Map<String, Any?>?,
        isImage: Boolean
    ): UploadTosAuth? {
        // Keeps only the parsed credential. The error code and message are dropped here and are
        // available only from getUploadTosAuthResponse.
        return getUploadTosAuthResponse(func, funcBean, isImage).data
    }

    /**
     * 请求上传签名并返回原始响应内容，会抛出异常，调用方需自行处理
     */
    private fun requestAuthJson(
        func: UploadFunc,
        funcBean: Map<String, Any?>?,
        isImage: Boolean
    ): String? {
        // 根据是否为图片选择签名接口，host 和版本由业务指定
        val uri = String.format(
            if (isImage) "https://%s/lv/%s/upload_image_sign" else "https://%s/lv/%s/upload_sign",
            func.host, func.version
        )

        // Builds the body from biz and key_version first, and encrypt_version only when present.
        // The funcBean entries are merged in after these fixed fields.
        val funcJson = JSONObject()
        funcJson.put("biz", func.biz)
        funcJson.put("key_version", func.keyVersion)
        if (func.encryptVersion.isNotEmpty()) { // 仅当字段存在的时候再添加该字段
            funcJson.put("encrypt_version", func.encryptVersion)
        }
        funcBean?.let { json -> // 业务参数
            funcJson.merge(json)
        }
        // The setting picks which of two NetworkManagerWrapper calls sends the body. A null result
        // yields a null body, and any exception is left for getUploadTosAuthResponse to catch.
        val config = TosAuthRequestConfigSetting::class.obtainConfig()
        return if (config.useNewMethod) {
            NetworkManagerWrapper.postJsonSimple(uri, funcJson)?.f()
        } else {
            NetworkManagerWrapper.postSync(uri, funcJson)?.f()
        }
    }

    fun getUploadTosAuthResponse(
        func: UploadFunc,
        funcBean: Map<String, Any?>?,
        isImage: Boolean = true
    ): UploadResponse<UploadTosAuth> {
        // Held in a var because the validation and failure branches below replace it with copies
        // carrying error codes before the final data is attached.
        var response = UploadResponse<UploadTosAuth>()
        // Whatever the outcome, the last step copies the running response with the credential, or
        // null, as data. A failure therefore yields null data plus the error fields set in
        // onFailure.
        return runCatching {
            // A missing body, or any ret value other than the string "0", ends the chain with null
            // data and leaves the error code as it was.
            requestAuthJson(func, funcBean, isImage)?.let { json ->
                JSONObject(json).takeIf { it.optString("ret") == "0" }
            }?.let { jsonObject ->
                jsonObject.optString("data")?.let { str ->
                    Gson().fromJson(str, UploadTosAuth::class.java)
                }
            }?.let { auth ->
                val valid = auth.isValid()
                // A credential that parses but fails isValid() is marked -1000001 and discarded,
                // so callers never receive it as data.
                if (!valid) {
                    response = response.copy(errCode = -1000001)
                }
                auth.takeIf { valid }
            }
        }.onFailure { e ->
            val exCode = (e as? CronetIOException)?.cronetInternalErrorCode ?: -1000000
            val exMsg = e.javaClass.name + ":" + e.message
            response = response.copy(errCode = exCode, errMsg = exMsg)
            // Only IllegalArgumentException is additionally reported through NpthManager.ensure;
            // all failures are logged.
            if (e is IllegalArgumentException) NpthManager
                .ensure("upload_exception", e, "")
            BLog.error("UploaderFactory", "Get the uploadTosAuth fail: $e")
        }.onSuccess { auth ->
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("UploaderFactory", "Get the uploadTosAuth success: ${auth != null}")
            }
        }.getOrNull().let { response.copy(data = it) }
    }

    fun createImageUploader(
        imagePath: String,
        func: UploadFunc,
        fileType: String,
        isDuplicate: Boolean = false,
        funcBean: Map<String, Any?>? = null,
        listener: IUploadListener<BDImageInfo>? = null
    ): ImageUploader? {
        // Returns just the uploader, or null, and drops the error code and message carried by
        // getImageUploaderResponse.
        return getImageUploaderResponse(imagePath, func, fileType, isDuplicate, funcBean, listener).data
    }

    fun createImageXUploader(
        imagePath: String,
        uploadTosAuth: UploadTosAuth,
        fileType: String,
        listener: IUploadListener<BDImageXInfo>? = null,
        successBlock: (() -> Unit)? = null,
        failedBlock: ((error: String) -> String)? = null
    ): ImageXUploader? {
        // On the main thread this returns null without calling the listener, so no error callback
        // fires in that case.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("UploaderFactory", "can not create uploader in main thread")
            }
            return null
        }
        return when {
            // 此时鉴权获取失败
            uploadTosAuth.isValid().not() -> {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("UploaderFactory", "get auth fail")
                }
                // Reports the invalid credential through the listener with a fixed signature error
                // and returns null, without building an uploader.
                listener?.onError("GenSignatureFailed", -39982)
                null
            }

            else -> {
                // The success and failure blocks are passed to the uploader, and the listener is
                // attached right after construction.
                ImageXUploader(
                    imagePath,
                    uploadTosAuth,
                    fileType,
                    successBlock,
                    failedBlock
                ).apply { setListener(listener) }
            }
        }
    }


    fun getImageUploaderResponse(
        imagePath: String,
        func: UploadFunc,
        fileType: String,
        isDuplicate: Boolean,
        funcBean: Map<String, Any?>?,
        listener: IUploadListener<BDImageInfo>?
    ): UploadResponse<ImageUploader> {
        // Main-thread calls fail fast with -1000002 before any network request is made.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("UploaderFactory", "can not create uploader in main thread")
            }
            return UploadResponse(errCode = -1000002)
        }

        // Passes isImage as false, so the upload_sign endpoint is used even though an image
        // uploader is built.
        var response = getUploadTosAuthResponse(func, funcBean, false)
        // Error -555 returns at once, skipping both the cache fallback and the retries below.
        if(response.errCode == -555) return UploadResponse(errCode = response.errCode, errMsg = response.errMsg)
        val bizConfig = UploadTosAbTest::class.obtainConfig().getConfigItem(func.biz)
        // Caching is configured per biz, and a missing config entry disables it.
        val cacheEnable = bizConfig?.isAuthTokenCachingEnabled?:false
        // The cache is tried before the retries. A cache hit makes the response successful with
        // code 0, so the retry loop is then skipped.
        if (response.isSuccess.not() && cacheEnable) {
            val cachedAuth = UploadAuthCache.getAuth(func)
            response = cachedAuth?.let {
                UploadResponse(errCode = 0, errMsg = response.errMsg, data = it)
            } ?: response
            BLog.debug("UploaderFactory","request auth fail, get from cache:${cachedAuth != null}")
        }

        // For an authRetryCount n above 1, this is n - 1 capped at 6. For example, n = 3 gives 2
        // extra requests (3 in total), and n = 10 gives 6. The values of n for which abs would
        // change the result are excluded by the guard below.
        val retryCount = minOf(kotlin.math.abs((bizConfig?.authRetryCount?:0) - 1), 6)
        if (response.isSuccess.not() && (bizConfig?.authRetryCount?:0) > 1) {
            for (i in 1..retryCount) {
                BLog.debug("UploaderFactory", "retry auth request:${i}")
                // Each retry replaces the whole response, so if the last attempt fails, its own
                // error code and message are kept.
                response = getUploadTosAuthResponse(func, funcBean, false)
                if (response.isSuccess) break
            }
        }
        // Stores the credential after any successful outcome, including one served from the cache,
        // which writes the same value back.
        if (response.isSuccess && cacheEnable) {
            response.data?.let { UploadAuthCache.putAuth(func, it) }
            BLog.debug("UploaderFactory", "request auth success, put cache:${response.data != null}")
        }
        // The uploader response reuses the code and message of the credential response. Without a
        // credential, no uploader is created and only the error fields are returned.
        return response.data?.let {
            ImageUploader(imagePath, it, fileType, isDuplicate).apply {
                setListener(listener)
            }.let { uploader -> UploadResponse(errCode = response.errCode, errMsg = response.errMsg, data = uploader) }
        } ?: run {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("UploaderFactory", "get auth fail")
            }
            UploadResponse(errCode = response.errCode, errMsg = response.errMsg)
        }
    }
}
