/*
 * Downloads one file from a URL for the bridge and reports the outcome to the callback as JSON
 * whose status is "success" or "fail". Building the source and running the download share one
 * runCatching, so anything thrown there is reported as error_code -1003. A Failure result instead
 * carries its own code.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import org.json.JSONObject

internal suspend fun saveFileReal(
    url: String, 
    fileName: String, 
    type: String, 
    activity: FragmentActivity, 
    callback: Callback) {
    val result = runCatching {
        // The type match is exact. "image" and "video" pick their types, while anything else, such
        // as "Image" or an empty string, becomes OTHERS.
        val source = DownloadSource(
            url = url,
            fileName = fileName,
            type = when (type) {
                "image" -> DownloadFileType.IMAGE
                "video" -> DownloadFileType.VIDEO
                else -> DownloadFileType.OTHERS
            }
        )
        // Only the first result is used. If execute yields none, first() throws and the -1003
        // branch reports it.
        DreaminaDownloader.Builder().addSource(source).execute(activity).first()
    }
    if (result.isSuccess) {
        when (val downloadResult = result.getOrThrow()) {
            is DownloadResult.Success -> {
                // The saved path is only logged and never sent back through the callback.
                val path = downloadResult.getFilePath()
                BLog.info("PippitGlobalMethod", "saveFileReal onDownloadSucceed success path:$path")
                val json = JSONObject()
                json.put("status", "success")
                BaseMethod.finishWithSuccess(callback, json)
            }
            is DownloadResult.Failure -> {
                val json = JSONObject()
                json.put("status", "fail")
                // The code is read only when the throwable is a DownloadException; any other cause
                // reports 0.
                json.put("error_code", (downloadResult.throwable as? DownloadException)?.code ?: 0)
                json.put("error_message", "download failed: ${downloadResult.throwable.message}")
                BaseMethod.finishWithFailure(callback, data = json)
            }
            else -> null
        }
    } else {
        result.exceptionOrNull()?.let { exception ->
            BLog.error("PippitGlobalMethod", "saveFile failed: $exception")
            val json = JSONObject()
            json.put("status", "fail")
            json.put("error_code", -1003)
            json.put("error_message", "save failed: ${exception.message}")
            BaseMethod.finishWithFailure(callback, data = json)
        }
    }
}
