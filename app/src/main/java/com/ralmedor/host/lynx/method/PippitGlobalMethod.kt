package com.ralmedor.host.lynx.method

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.net.Uri
import android.util.Base64
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
import com.mimenix.util.showToast as showTextToast
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference

/**
 * The app-wide Lynx methods: uploads, workspace info, media helpers, clipboard, log upload,
 * downloads, inbox read marks, toasts, notifications, panels and audio recording. Each call runs in the activity's lifecycle scope, so a call is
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
        private const val METHOD_SHOW_TOAST = "pippit.showToast"
        private const val METHOD_SHOW_NOTIFICATION = "pippit.showNotification"
        private const val METHOD_SHOW_INFO_PANEL = "pippit.showInfoPanel"
        private const val METHOD_OPEN_RECORDING_PANEL = "pippit.openRecordingPanel"
        private const val METHOD_SHOW_FALLBACK = "pippit.showFallback"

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
            METHOD_SHOW_TOAST,
            METHOD_SHOW_NOTIFICATION,
            METHOD_SHOW_INFO_PANEL,
            METHOD_OPEN_RECORDING_PANEL,
            METHOD_SHOW_FALLBACK,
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

    private fun runOnUi(block: () -> Unit) {
        activityRef.get()?.runOnUiThread(block)
    }

    private fun textOf(map: ReadableMap, key: String): String =
        if (map.hasKey(key)) map.getString(key, "").orEmpty() else ""

    /** A toast with the request's content. */
    fun showToast(map: ReadableMap) {
        showTextToast(textOf(map, "content"))
    }

    /** A banner: the title and content shown at the top of the screen. */
    fun showBanner(map: ReadableMap) {
        val text = listOf(textOf(map, "title"), textOf(map, "content"))
            .filter { it.isNotBlank() }
            .joinToString("\n")
        showTextToast(text, gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    /** A toast with an action: tapping the action ("operation_content") finishes the callback. */
    fun showAction(map: ReadableMap, callback: Callback, isShowCrossPage: Boolean) {
        val activity = activityRef.get() ?: return
        val action = ShowActionToastCallback(callback)
        AlertDialog.Builder(activity)
            .setMessage(textOf(map, "content"))
            .setPositiveButton(textOf(map, "operation_content").ifBlank { activity.getString(android.R.string.ok) }) { _, _ ->
                action()
            }
            .show()
    }

    /** A notification dialog; the callback learns whether it was confirmed or cancelled. */
    fun handleNotificationRequest(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get() ?: return
        AlertDialog.Builder(activity)
            .setTitle(textOf(params, "title"))
            .setMessage(textOf(params, "content"))
            .setPositiveButton(textOf(params, "operation_content").ifBlank { activity.getString(android.R.string.ok) }) { _, _ ->
                BaseMethod.finishWithSuccess(callback, JSONObject().put("action", "confirm"))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                BaseMethod.finishWithSuccess(callback, JSONObject().put("action", "cancel"))
            }
            .setOnCancelListener {
                BaseMethod.finishWithSuccess(callback, JSONObject().put("action", "cancel"))
            }
            .show()
    }

    /** An info panel with the request's title and content; closing it finishes the callback. */
    fun showInfoPanel(map: ReadableMap, callback: Callback) {
        val activity = activityRef.get() ?: return
        AlertDialog.Builder(activity)
            .setTitle(textOf(map, "title"))
            .setMessage(textOf(map, "content"))
            .setPositiveButton(android.R.string.ok) { _, _ -> BaseMethod.finishWithSuccess(callback) }
            .setOnCancelListener { BaseMethod.finishWithSuccess(callback) }
            .show()
    }

    /** The fallback: the content as a toast, then success. */
    fun showFallback(map: ReadableMap, callback: Callback) {
        showTextToast(textOf(map, "content"))
        BaseMethod.finishWithSuccess(callback)
    }

    /**
     * Records from the microphone into a cache file until the user stops or cancels, or until
     * "max_duration" (ms) is reached; the recording handlers finish the callback.
     */
    fun openRecordingPanel(map: ReadableMap, callback: Callback) {
        val onError = PippitGlobalMethodErrorCallback(callback)
        val activity = activityRef.get() as? AppCompatActivity ?: return onError("no activity")
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return onError("no microphone permission")
        }
        val onSuccess = PippitGlobalMethodOpenRecordingPanel(activity, callback)
        val onCancel = PippitGlobalMethodCancelCallback(callback)
        val file = File(activity.cacheDir, "recording_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val recorder = MediaRecorder()
        val started = runCatching {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(file.path)
            val maxDuration = map.getInt("max_duration", 0)
            if (maxDuration > 0) recorder.setMaxDuration(maxDuration)
            recorder.prepare()
            recorder.start()
        }
        if (started.isFailure) {
            recorder.release()
            return onError(started.exceptionOrNull()?.message ?: "recording failed")
        }
        var finished = false
        var dialog: AlertDialog? = null
        fun finish(keep: Boolean, byMaxDuration: Boolean) {
            if (finished) return
            finished = true
            runCatching { recorder.stop() }
            recorder.release()
            dialog?.dismiss()
            if (keep) onSuccess(file.path, byMaxDuration) else onCancel()
        }
        recorder.setOnInfoListener { _, what, _ ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                activity.runOnUiThread { finish(keep = true, byMaxDuration = true) }
            }
        }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) finish(keep = false, byMaxDuration = false)
        })
        dialog = AlertDialog.Builder(activity)
            .setMessage(textOf(map, "title"))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish(keep = true, byMaxDuration = false) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> finish(keep = false, byMaxDuration = false) }
            .show()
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

            METHOD_SHOW_TOAST -> runOnUi {
                PippitGlobalMethodToastDispatcher(
                    params,
                    params.getBoolean("show_cross_page", false),
                    this,
                    callback
                ).invoke()
            }

            METHOD_SHOW_NOTIFICATION -> runOnUi { PippitGlobalMethodInvoke2(params, this, callback).invoke() }

            METHOD_SHOW_INFO_PANEL -> runOnUi { PippitGlobalMethodCheckedAction(params, this, callback).invoke() }

            METHOD_OPEN_RECORDING_PANEL -> runOnUi { PippitGlobalMethodShowTip(params, callback, this).invoke() }

            METHOD_SHOW_FALLBACK -> runOnUi { PippitGlobalMethodFallback(callback, this, params).invoke() }
        }
    }
}
