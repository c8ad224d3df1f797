/*
 * Uploads a local image through an ImageX uploader after fetching upload credentials from a token
 * endpoint on the host's configured domain. uploadImage runs on the IO dispatcher, fetches
 * credentials synchronously, swaps in a corrected copy when DreaminaImageUtils flags the image,
 * and passes control to uploadImageXInternal. That method connects the listener-based uploader to
 * the suspended coroutine: success resumes with the upload info, while failure or missing
 * credentials resume with null. A corrected copy is marked as trash and deleted once a listener
 * reports success or failure.
 */
package com.bytedance.dreamina.utils.upload

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.Gson
import com.ss.bduploader.BDImageXInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.upload.UploadTosAuth
import com.mimenix.upload.resumeContinuation
import com.mimenix.upload.uploader.IUploadListener
import com.mimenix.upload.uploader.ImageXUploader
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object DreaminaUploadUtils {

    /**
     * Read once when the object is initialised, so uploadTokenUrl keeps this host for the life of
     * the process.
     */
    private val host: String = getHostEnv().appConfig().domainConfig().host()

    private val uploadTokenUrl: String = "https://$host/mweb/v1/get_upload_token"

    //获取上游上传鉴权参数
    fun fetchUploadTosAuth(scene: Int): UploadTosAuth? {
        // runCatching turns any network, JSON or Gson exception into a null result, which
        // onFailure logs.
        return runCatching {
            val response = NetworkManagerWrapper.postSync(
                uploadTokenUrl,
                JSONObject().apply { put("scene", scene) }
            )
            val data = response?.body()
            if (data != null) {
                // The response is accepted only when its "ret" field is the string "0", so ret "1"
                // yields null. Its "data" string is then parsed into UploadTosAuth and dropped
                // unless isValid holds.
                JSONObject(data).takeIf { it.optString("ret") == "0" }
                    ?.optString("data")?.let { dataStr ->
                        Gson().fromJson(dataStr, UploadTosAuth::class.java)?.takeIf { it.isValid }
                    }
            } else null
        }.onFailure {
            BLog.e("DreaminaUploadUtils", "Get the uploadTosAuth fail: $it")
        }.onSuccess {
            // onSuccess also runs when the result is null, so a rejected response is logged here
            // with a null value.
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("DreaminaUploadUtils", "Get the uploadTosAuth success: $it")
            }
        }.getOrNull()
    }

    suspend fun uploadImage(
        path: String,
        onProgress: (fail: String, errCode: Int) -> Unit,
        onError: (errCode: Int) -> Unit
    ): BDImageXInfo? {
        // The credential request and the orientation fix both block, which is why the whole body
        // runs on the IO dispatcher.
        return withContext(Dispatchers.IO) { // 移动到IO线程
            // Suspends until a listener callback or the missing-credentials path resumes the
            // continuation.
            suspendCancellableCoroutine { continuation ->
                val auth = fetchUploadTosAuth(UploadScene.SCENE_DREAMINA_IMAGEX.getScene())
                var newPath = path
                // isTrash marks newPath as a generated copy to delete after the upload; the
                // caller's original file is never deleted here.
                var isTrash = false
                if (DreaminaImageUtils.isImageNeedFix(path)) {
                    newPath = DreaminaImageUtils.fixImageOrientation(path)
                    isTrash = true
                    BLog.i(
                        "DreaminaUploadUtils",
                        "detect exif wrong image, fix it newPath: $newPath"
                    )
                }
                uploadImageXInternal(
                    auth,
                    continuation,
                    newPath,
                    isTrash,
                    onProgress,
                    onError
                )
            }
        }
    }

    fun uploadImageXInternal(
        auth: UploadTosAuth?,
        continuation: CancellableContinuation<BDImageXInfo?>,
        newPath: String,
        isTrash: Boolean,
        onProgress: (fail: String, errCode: Int) -> Unit,
        onError: (errCode: Int) -> Unit
    ) {
        //获取上传鉴权失败
        if (auth == null) {
            // Without credentials the suspension ends with null, and no upload starts.
            continuation.resumeContinuation(null)
            return
        }
        val uploader = ImageXUploader(newPath, auth)
        //上传图片
        uploader.setListener(object : IUploadListener<BDImageXInfo> {
            override fun onProgress(progress: Int) {
                onError.invoke(progress)
            }

            override fun onSuccess(info: BDImageXInfo) {
                if (isTrash) {
                    FileUtil.deleteFile(PolarisFileWrapper(newPath))
                }
                continuation.resumeContinuation(info)
            }

            override fun onError(reason: String, errCode: Int) {
                notifyFailure(reason, errCode)
            }

            private fun notifyFailure(errMsg: String, errCode: Int) {
                onProgress.invoke(errMsg, errCode)
                if (isTrash) {
                    FileUtil.deleteFile(PolarisFileWrapper(newPath))
                }
                continuation.resumeContinuation(null)
            }
        })
        uploader.startUpload()
        // Cancelling the coroutine cancels the uploader; if the coroutine is already cancelled,
        // the handler runs at once.
        continuation.invokeOnCancellation {
            uploader.cancelUpload()
        }
    }
}
