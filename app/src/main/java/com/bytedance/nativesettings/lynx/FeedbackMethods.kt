/*
 * Handles two named bridge calls from Lynx pages. One call decodes a local image, shrinks it to
 * fit within 1280x980, re-encodes it as JPEG and uploads it, then replies with the remote URI. The
 * other marks feedback as read through a UserFeedBackApi resolved from the activity. invokeMethod
 * routes each call by name into a worker-scheduled block, and every branch ends by handing the
 * callback to finishWithSuccess or finishWithFailure. The activity is held weakly, so if it is
 * gone the upload never replies and the read call reports failure.
 */
package com.bytedance.nativesettings.lynx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.UserFeedBackApi
import com.bytedance.dreamina.utils.coroutine.launchInLifecycleMain
import com.bytedance.nativesettings.feedback.FeedbackReportRequester
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

class FeedbackMethods(fragmentActivity: FragmentActivity) : BaseMultiMethod() {

    /**
     * These names must match the string comparisons in invokeMethod, or a registered call falls
     * through without a reply.
     */
    companion object : MethodNamesProvider {
        override fun getMethodNames(): List<String> {
            return listOf("pippit.feedbackUploadImage", "pippit.markFeedbackRead")
        }
    }

    /**
     * The activity is held weakly so a pending bridge call does not keep a finished activity
     * alive; every use must handle get() returning null.
     */
    private val activityRef = WeakReference(fragmentActivity)

    private fun compressAndUploadImage(
        params: ReadableMap,
        callback: Callback
    ) {
        val filePath = params.getString("file_path")
        // Null and empty paths are rejected with error code -3 before any coroutine starts.
        if (filePath.isNullOrEmpty()) {
            finishWithFailure(callback, -3, "file_path is empty")
            return
        }
        // If the activity is already gone, the safe call skips the whole block and the callback is
        // never invoked.
        activityRef.get()?.launchInLifecycleMain {
            val originBitmap = BitmapFactory.decodeFile(filePath)
            if (originBitmap == null) {
                BLog.e("FeedbackMethods", "compressAndUploadImage, cannot decode file")
                finishWithFailure(
                    callback,
                    data = buildResult("fail", 876543210, "cannot decode file")
                )
                return@launchInLifecycleMain
            }
            var actualHeight = originBitmap.height.toFloat()
            var actualWidth = originBitmap.width.toFloat()
            // Scale large images down, keeping the aspect ratio
            if (actualHeight > 980f || actualWidth > 1280f) {
                val widthRatio = 1280f / actualWidth
                val heightRatio = 980f / actualHeight

                // The smaller ratio wins so that both sides fit the bounds. For example, 1000x1960
                // gives ratios 1.28 and 0.5, so it becomes 500x980, while 2560x980 gives 0.5 and
                // 1.0, so it becomes 1280x490.
                if (widthRatio > heightRatio) {
                    actualWidth *= heightRatio
                    actualHeight *= heightRatio
                } else {
                    actualWidth *= widthRatio
                    actualHeight *= widthRatio
                }
            }

            // Truncating to Int drops the fractions, while the draw below still uses the float
            // bounds.
            val scaledWidth = actualWidth.toInt()
            val scaledHeight = actualHeight.toInt()
            // RGB_565 has no alpha channel, so any transparency in the source is lost; JPEG cannot
            // keep it either.
            val scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565)

            val canvas = Canvas(scaledBitmap)
            // Drawing the full source rectangle into the target rectangle does the resize in a
            // single step.
            canvas.drawBitmap(originBitmap, Rect(0, 0, originBitmap.width, originBitmap.height), RectF(0f, 0f, actualWidth, actualHeight), null)

            val byteOutputStream = ByteArrayOutputStream()
            val quality = 90
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteOutputStream)
            val imageBytes = byteOutputStream.toByteArray()

            val response = FeedbackReportRequester.uploadPic(imageBytes)
            // A null response, or any message other than "success", is reported as code 1001 with
            // an empty message.
            if (response == null || response.message != "success") {
                finishWithFailure(
                    callback,
                    data = buildResult("fail", 1001, "")
                )
                return@launchInLifecycleMain
            }
            // A reply that says success but carries no URI is still a failure, with the same code
            // 1001.
            val imageWebUrl = response.remotePicData.webUri
            if (imageWebUrl.isNullOrEmpty()) {
                finishWithFailure(
                    callback,
                    data = buildResult("fail", 1001, "upload result url is empty")
                )
                return@launchInLifecycleMain
            }
            // The URI is sent back under the key "tos_key".
            val resultMap = JSONObject().apply {
                put("status", "success")
                put("tos_key", imageWebUrl)
            }
            finishWithSuccess(callback, resultMap)
        }
    }

    /**
     * Every failure payload on the upload path uses this shape of status, error_code and
     * error_message.
     */
    private fun buildResult(status: String, errorCode: Int, errorMessage: String): JSONObject {
        return JSONObject().apply {
            put("status", status)
            put("error_code", errorCode)
            put("error_message", errorMessage)
        }
    }

    /**
     * Method names other than the two listed fall through here with no reply.
     */
    override fun invokeMethod(methodName: String, params: ReadableMap, callContext: CallContext, callback: Callback) {
        if (methodName == "pippit.feedbackUploadImage") {
            safeExecute(CallOn.WORKER, callback) {
                compressAndUploadImage(params, callback)
            }
        } else if (methodName == "pippit.markFeedbackRead") {
            safeExecute(CallOn.WORKER, callback) {
                val activity = activityRef.get()
                if (activity != null) {
                    // The API is resolved lazily from the activity through Koin at the point of
                    // use.
                    val userFeedbackApi: UserFeedBackApi by activity.inject()
                    userFeedbackApi.openFeedback()
                    finishWithSuccess(callback)
                } else {
                    finishWithFailure(callback)
                }
            }
        }
    }

    override fun onNameSet(name: String) {

    }
}
