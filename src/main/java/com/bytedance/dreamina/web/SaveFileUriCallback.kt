/*
 * Fills a URI chosen by the user with a file downloaded from a URL, on behalf of a web bridge
 * call. When invoked, it starts a coroutine in the activity's lifecycle scope and downloads the
 * one source. On success it copies the downloaded file into the URI's output stream and sends a
 * success result through the bridge implementation. A download failure is reported with the
 * DownloadException code, or 0. Any other thrown error is reported with code -1004.
 */
package com.bytedance.dreamina.web

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import kotlinx.coroutines.launch

class SaveFileUriCallback(
    private val activity: WebActivity,
    private val url: String,
    private val fileName: String,
    private val impl: WebActivity.JsBridgeImpl,
    private val context: IBridgeContext
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        saveToUri(uri)
    }

    fun saveToUri(uri: Uri) {
        BLog.b("WebBaseActivity", "create file succeed uri:$uri")
        // The work runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed before the download or copy finishes.
        activity.lifecycleScope.launch {
            try {
                val source = DownloadSource(
                    url = url,
                    fileName = fileName,
                    fileType = DownloadFileType.OTHERS,
                    false
                )
                val results = DreaminaDownloader.Builder()
                    .addSource(source)
                    .execute(activity)
                // Only one source was added, so the first result belongs to this URL. first()
                // throws on an empty list, and the catch below reports that with -1004.
                val result = results.first()
                when (result) {
                    is DownloadResult.Success -> {
                        BLog.c("WebBaseActivity", "saveFileReal onDownloadSucceed success path:${result.filePath}")
                        // use closes both streams even when copyTo throws. An I/O error then
                        // reaches the outer catch and is reported as a save failure.
                        ContentResolverWrapper.openOutputStream(activity.contentResolver, uri)?.use { os ->
                            PolarisFileInputStreamWrapper(PolarisFileWrapper(result.filePath)).use { its -> its.copyTo(os) }
                        }
                        impl.sendResult(context, true)
                    }
                    is DownloadResult.Failure -> {
                        val msg = "download failed: ${result.throwable.message}"
                        // A throwable that is not a DownloadException carries no code, so the
                        // failure is reported with 0.
                        val code = (result.throwable as? DownloadException)?.code ?: 0
                        impl.notifyResult(context, false, impl.buildFailResult(msg, code))
                    }
                }
            } catch (t: Throwable) {
                BLog.e("WebBaseActivity", "saveFile failed: $t")
                impl.notifyResult(context, false, impl.buildFailResult("save failed: ${t.message}", -1004))
            }
        }
    }
}
