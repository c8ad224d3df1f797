/*
 * Launches the system camera app to capture a photo or a video into a timestamped file under the
 * work "cache" directory, reporting success and the path through a callback. Each flow checks or
 * requests runtime permissions, confirms some app handles the capture intent, creates the target
 * file on the IO dispatcher, attaches its URI as the output extra with read/write grants, then
 * launches through ActivityForResultProxy. After RESULT_OK, a photo has its EXIF rotation baked
 * into the pixels, while a video is polled until its size settles, with a fallback of copying the
 * returned content URI. Early exits report callback(false, null).
 */
package com.bytedance.dreamina.utils.camera

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.coroutine.launchInLifecycleMain
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.ext.toUri
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.ImageUtil
import com.mimenix.log.BLog
import com.mimenix.util.ExifInterface2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object CameraUtils {

    /**
     * On success the path is handed over only after correctImageRotationIfNeed has finished
     * rewriting the file, so the caller reads upright pixels; a failed rotation is only logged and
     * still reports true.
     */
    fun takePictureForResult(activity: ComponentActivity, callback: (Boolean, String?) -> Unit) {
        requestCameraPermission(activity) { isGranted ->
            if (!isGranted) {
                BLog.error("CameraUtils", "request picture permission failed")
                return@requestCameraPermission callback(false, null)
            }

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity is null when no installed app handles the capture action; checking
            // here, before any file is created, leaves no stray file behind.
            if (intent.resolveActivity(activity.packageManager) == null) {
                BLog.error("CameraUtils", "component name is null")
                return@requestCameraPermission callback(false, null)
            }
            activity.launchInLifecycle {
                val imageFile = createPictureFileAsync() ?:
                return@launchInLifecycle run {
                    BLog.error("CameraUtils", "create file failed")
                    callback(false, null)
                }
                // Without an output URI the camera app has no place to write, and the path
                // reported later would point to nothing.
                if (!putOutputUri(intent, activity, imageFile)) {
                    return@launchInLifecycle callback(false, null)
                }
                val pictureProxy = ActivityForResultProxy.get(activity) ?: return@launchInLifecycle run {
                    BLog.error("CameraUtils", "ActivityForResultProxy is null")
                    callback(false, null)
                }
                pictureProxy.launch(intent) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        launchInLifecycleMain(activity) {
                            correctImageRotationIfNeed(imageFile.absolutePath)
                            callback(true, imageFile.absolutePath)
                        }
                    } else {
                        BLog.info("CameraUtils", "returned without taking picture")
                        callback(false, null)
                    }
                }
            }
        }
    }

    fun takeVideoForResult(
        activity: ComponentActivity,
        durationLimit: Int,
        callback: (Boolean, String?) -> Unit
    ) {
        requestCameraAndAudioPermission(activity) { request ->
            if (!request) {
                BLog.error("CameraUtils", "request video permission failed")
                return@requestCameraAndAudioPermission callback(false, null)
            }

            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // MediaStore defines EXTRA_VIDEO_QUALITY 1 as high quality and 0 as low.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimit) // 推荐限时
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            if (intent.resolveActivity(activity.packageManager) == null) {
                BLog.error("CameraUtils", "video component name is null")
                return@requestCameraAndAudioPermission callback(false, null)
            }
            activity.launchInLifecycle {
                val videoFile = createVideoFileAsync() ?:
                return@launchInLifecycle run {
                    BLog.error("CameraUtils", "create video file failed")
                    callback(false, null)
                }
                if (!putOutputUri(intent, activity, videoFile)) {
                    return@launchInLifecycle callback(false, null)
                }

                val videoProxy = ActivityForResultProxy.get(activity)
                if (videoProxy == null) {
                    BLog.error("CameraUtils", "ActivityForResultProxy is null")
                    callback(false, null)
                } else {
                    videoProxy.launch(intent) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            launchInLifecycleMain(activity) {
                                // The result intent's data URI is kept as a second source, used
                                // only when the pre-created file never becomes non-empty and
                                // stable.
                                val resolvedPath = resolveVideoResultPath(videoFile, it.data?.data)
                                // A null or blank resolved path is reported as failure, so success
                                // always carries a usable path.
                                callback(!resolvedPath.isNullOrBlank(), resolvedPath)
                            }
                        } else {
                            BLog.info("CameraUtils", "returned without taking video")
                            callback(false, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception from toUri becomes false. The same URI is also set as ClipData because Android
     * applies the grant flags to the intent's ClipData URIs, which lets the receiving camera app
     * write to it; the label is left empty.
     */
    fun putOutputUri(intent: Intent, activity: Activity, file: File): Boolean {
        val uri = runCatching {
            file.toUri(activity)
        }.getOrNull() ?: return false
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.clipData = ClipData.newRawUri("", uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return true
    }

    /**
     * Returns null when createCacheFile fails; the file object is built off the main thread.
     */
    suspend fun createVideoFileAsync(): File? {
        return withContext(Dispatchers.IO) {
            createCacheFile("mp4", "createVideoFile")
        }
    }

    suspend fun createPictureFileAsync(): File? {
        return withContext(Dispatchers.IO) {
            createCacheFile("jpg", "createPictureFile")
        }
    }

    private fun requestCameraPermission(activity: Activity, function: ((Boolean) -> Unit)?) {
        val requestPermission = listOf(Manifest.permission.CAMERA)
        requestPermission(activity, requestPermission, function)
    }

    private fun requestCameraAndAudioPermission(activity: Activity, function: ((Boolean) -> Unit)?) {
        val requestPermission = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        requestPermission(activity, requestPermission, function)
    }

    /**
     * Missing EXIF data or an orientation tag at or below ORIENTATION_NORMAL leaves the file
     * untouched. For example orientation 6 decodes the bitmap, rotates it, and overwrites the same
     * path as JPEG at quality 100; Bitmap.compress writes no EXIF, so the rotation is not applied
     * twice.
     */
    suspend fun correctImageRotationIfNeed(path: String) {
        withContext(Dispatchers.IO) {
            val exif = runCatching { ExifInterface2(path) }.getOrNull() ?: return@withContext
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            if (orientation > ExifInterface.ORIENTATION_NORMAL) {
                BLog.info("CameraUtils", "image($path) orientation = $orientation, needs to be corrected")
                runCatching {
                    val rotatedBitmap = ImageUtil.applyExifOrientation(BitmapFactory.decodeFile(path), orientation)
                    PolarisFileOutputStreamWrapper(path).use {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        it.flush()
                    }
                }.onFailure {
                    BLog.error("CameraUtils", "correct image($path) rotation failed: $it")
                }
            }
        }
    }

    /**
     * Builds only a File object under the cache directory and does not create it on disk. The name
     * is the current time in milliseconds plus the extension, such as 1234567890123.mp4, so two
     * calls within the same millisecond yield the same path. Returns null if the directory can't
     * be made or anything throws.
     */
    fun createCacheFile(type: String, logTag: String): File? {
        return runCatching {
            val cacheDir = DirectoryUtil.getWorkSubDir("cache")
            val file = PolarisFileWrapper(cacheDir)
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    BLog.error("CameraUtils", "$cacheDir mkdirs error")
                    return@runCatching null
                }
            }
            val fileName = "${System.currentTimeMillis()}.$type"
            PolarisFileWrapper("$cacheDir/$fileName")
        }.onFailure {
            BLog.error("CameraUtils", "$logTag error: $it")
        }.getOrNull()
    }

    /**
     * Samples the length up to five times, 120 ms apart, and returns true once two consecutive
     * samples are equal and non-zero. lastLength starts at -1 so the first sample can never match.
     * Example: lengths 0, 4096, 8192, 8192 return true on the fourth sample, after about 360 ms.
     */
    suspend fun waitForVideoFileReady(file: File): Boolean {
        var lastLength = -1L
        repeat(5) {
            val currentLength = if (file.exists()) file.length() else 0L
            if (currentLength > 0L && currentLength == lastLength) {
                return true
            }
            lastLength = currentLength
            delay(120)
        }
        // After about 600 ms without a stable size, any non-empty existing file is still accepted.
        return file.exists() && file.length() > 0L
    }

    /**
     * Already-granted permissions skip the prompt. Otherwise every requested permission must
     * appear in succeedList, so granting CAMERA but denying RECORD_AUDIO reports false. A null
     * callback is tolerated.
     */
    private fun requestPermission(
        activity: Activity,
        permissions: List<String>,
        callback: ((Boolean) -> Unit)?
    ) {
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            callback?.invoke(true)
            return
        }
        val request = PermissionRequest.create(activity, "CameraUtils", permissions)
            .addImportantPermissions(permissions)
        PermissionUtil.requestPermission(request) { result ->
            if (permissions.all { it in result.succeedList }) {
                callback?.invoke(true)
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Prefers the pre-created output file; only if that never becomes ready is the result URI
     * copied, into the same file if it exists or into a fresh cache file.
     */
    suspend fun resolveVideoResultPath(videoFile: File, resultUri: Uri?): String? {
        if (waitForVideoFileReady(videoFile)) {
            return videoFile.absolutePath
        }

        if (resultUri == null) {
            BLog.error("CameraUtils", "video result uri is null")
            return null
        }

        return runCatching {
            val fallbackFile = if (videoFile.exists()) {
                videoFile
            } else {
                // This return exits resolveVideoResultPath directly from inside runCatching, so
                // this path logs nothing.
                createCacheFile("mp4", "createVideoFallbackFile") ?: return null
            }
            if (!FileUtils.copyUriToFile(resultUri, fallbackFile.absolutePath)) {
                return null
            }
            // The copied file must also pass the readiness poll, or null is returned.
            fallbackFile.absolutePath.takeIf { waitForVideoFileReady(fallbackFile) }
        }.onFailure {
            BLog.error("CameraUtils", "copy video result failed: $it")
        }.getOrNull()
    }
}
