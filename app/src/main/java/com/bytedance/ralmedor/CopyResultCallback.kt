/*
 * Builds the completion handler for a copy step. Results for an asset other than the service's
 * current one are dropped. Success pushes 100 percent and the path to the listener. Failure
 * reports a copy error. Either way, the final state is then recorded through a main-scope
 * coroutine.
 */
package com.bytedance.ralmedor

import android.net.Uri
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.dreamina.utils.file.MediaUtils
import com.mimenix.download.IDownloadStatusListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject

fun copyResultCallback(
    assetId: String,
    manager: ProducerDownloadManager,
    key: String,
    originalCallback: IDownloadStatusListener?,
    finalJson: Ref.ObjectRef<JSONObject>
): (success: Boolean, msg: String, path: String?, uri: Uri?) -> Unit = { success, msg, path, uri ->
    if (PippitAssetDownloadService.currentAssetId() != assetId) {
        // Result belongs to a different asset; ignore it
    } else if (success) {
        // With no path, the URI is resolved instead, and a null result becomes an empty path.
        val filePath = path ?: MediaUtils.getPathFromUri(uri, false).orEmpty()
        manager.updateDownloadProgress(key, 100)
        originalCallback?.onProgress(100)
        originalCallback?.onSuccess(filePath, finalJson.element)
        MainScope().launch { markDownloadSucceeded(manager, key) }
    } else {
        originalCallback?.onError("${DownloadErrorMessage.COPY_FILE_FAILED}, $msg")
        MainScope().launch { markCopyFailed(manager, key) }
    }
}
