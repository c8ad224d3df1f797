package com.ralmedor.host.lynx.method

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.workspace.TosSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

/**
 * The app-wide Lynx methods: uploads, workspace info, media helpers, clipboard, log upload,
 * downloads and inbox read marks. Each call runs in the activity's lifecycle scope, so a call is
 * dropped when the activity is gone.
 */
class PippitGlobalMethod(activity: FragmentActivity?) : BaseMultiMethod() {

    companion object : MethodNamesProvider {
        private const val METHOD_UPLOAD_IMAGE_TO_IMAGEX = "pippit.uploadImageToImageX"
        private const val METHOD_UPLOAD_FILE_TO_TOS = "pippit.uploadFileToTos"
        private const val METHOD_GET_WORKSPACE_INFO = "pippit.getWorkspaceInfo"
        private const val METHOD_GET_VIDEO_THUMBNAIL = "pippit.getVideoThumbnail"
        private const val METHOD_PARSE_AUDIO_WAVEFORM = "pippit.parseAudioWaveform"
        private const val METHOD_EXTRACT_AUDIO_FROM_FILE = "pippit.extractAudioFromFile"
        private const val METHOD_GET_CLIPBOARD_CONTENT = "pippit.getClipboardContent"
        private const val METHOD_SET_CLIPBOARD_CONTENT = "pippit.setClipboardContent"
        private const val METHOD_ACTIVE_UPLOAD_ALOG = "pippit.activeUploadAlog"
        private const val METHOD_DOWNLOAD_FILE = "pippit.downloadFile"
        private const val METHOD_MARK_MESSAGE_READ = "pippit.markMessageRead"

        override fun getMethodNames(): List<String> = listOf(
            METHOD_UPLOAD_IMAGE_TO_IMAGEX,
            METHOD_UPLOAD_FILE_TO_TOS,
            METHOD_GET_WORKSPACE_INFO,
            METHOD_GET_VIDEO_THUMBNAIL,
            METHOD_PARSE_AUDIO_WAVEFORM,
            METHOD_EXTRACT_AUDIO_FROM_FILE,
            METHOD_GET_CLIPBOARD_CONTENT,
            METHOD_SET_CLIPBOARD_CONTENT,
            METHOD_ACTIVE_UPLOAD_ALOG,
            METHOD_DOWNLOAD_FILE,
            METHOD_MARK_MESSAGE_READ,
        )
    }

    /** A weak reference keeps this method from holding the activity alive. */
    val activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)

    override fun onNameSet(name: String) {
        // No-op.
    }

    private fun launchInActivity(block: suspend () -> Unit) {
        activityRef.get()?.lifecycleScope?.launch(Dispatchers.IO) { block() }
    }

    /** The last path segment of [url], or an empty string. */
    fun fileNameFromUrl(url: String): String = Uri.parse(url).lastPathSegment.orEmpty()

    /** The bitmap as PNG bytes in Base64 text, without line breaks. */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    fun saveFileReal(url: String, fileName: String, mimeType: String, callback: Callback) {
        val activity = activityRef.get() ?: return
        activity.lifecycleScope.launch {
            saveFileReal(url, fileName, mimeType, activity, callback)
        }
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        when (methodName) {
            METHOD_UPLOAD_IMAGE_TO_IMAGEX -> launchInActivity {
                uploadToImageX(params.getString("path", ""), callback)
            }

            METHOD_UPLOAD_FILE_TO_TOS -> launchInActivity {
                val space = TosSpace.values().firstOrNull {
                    it.spaceBizName == params.getString("space", "")
                } ?: TosSpace.CLOUD
                uploadToTos(space, params.getString("path", ""), params.getString("type", ""), callback)
            }

            METHOD_GET_WORKSPACE_INFO -> launchInActivity {
                requestWorkspaceInfo(params.getBoolean("need_cache", true), callback)
            }

            METHOD_GET_VIDEO_THUMBNAIL -> launchInActivity {
                getVideoThumbnail(
                    params.getString("uri", ""),
                    callback,
                    params.getInt("width", 0),
                    params.getInt("height", 0)
                )
            }

            METHOD_PARSE_AUDIO_WAVEFORM -> launchInActivity {
                parseAudioWaveform(params.getString("path", ""), params.getInt("count", 0), callback)
            }

            METHOD_EXTRACT_AUDIO_FROM_FILE -> launchInActivity {
                ExtractAudioFromFileAction(
                    params.getString("path", ""),
                    callback,
                    params.getLong("max_duration", 0L)
                ).invokeSuspend()
            }

            METHOD_GET_CLIPBOARD_CONTENT -> launchInActivity {
                GetClipboardContentAction(callback).invokeSuspend()
            }

            METHOD_SET_CLIPBOARD_CONTENT -> {
                val activity = activityRef.get() ?: return
                activity.lifecycleScope.launch {
                    setClipboardContentCoroutine(params.getString("content", ""), activity, callback)
                }
            }

            METHOD_ACTIVE_UPLOAD_ALOG -> launchInActivity {
                sendLogFile()
                BaseMethod.finishWithSuccess(callback)
            }

            METHOD_DOWNLOAD_FILE -> launchInActivity {
                DownloadFileTask(
                    params.getString("filename", ""),
                    this,
                    params.getString("url", ""),
                    callback
                ).run()
            }

            METHOD_MARK_MESSAGE_READ -> PippitGlobalMethodInvoke28(params, this, callback).invoke()
        }
    }
}
