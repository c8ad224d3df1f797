/*
 * Checks that a download link exists, asks for storage permission, then in the activity's
 * lifecycle coroutine fetches the final asset URL through PippitAssetDownloadService, tagging the
 * request with entrance_from. The account id is read before the permission prompt and passed to
 * ensureAccountUnchanged both before and after the fetch, and only then does consume receive the
 * URL and account id. Failures reach listener as error messages.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.download.IDownloadStatusListener
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException

internal object ProducerAssetDownloadPreparation {

    fun download(
        activity: FragmentActivity,
        directUrl: String?,
        legacyURL: String,
        entranceFrom: String,
        listener: IDownloadStatusListener?,
        consume: (downloadUrl: String, accountId: String) -> Unit,
    ) {
        // The call stops here only when both sources are empty; a null directUrl with a non-empty
        // legacyURL still goes ahead.
        if (directUrl.isNullOrEmpty() && legacyURL.isEmpty()) {
            listener?.onError("下载链接为空")
            return
        }

        val accountId = PippitAssetDownloadService.currentAccountId()
        activity.requestStoragePermission("ProducerAssetDownloadPreparation") { granted ->
            if (!granted) {
                listener?.onError("Permission denied")
                return@requestStoragePermission
            }

            activity.lifecycleScope.launch {
                try {
                    ensureAccountUnchanged(accountId)
                    val extra = JSONObject().put("entrance_from", entranceFrom).toString()
                    val downloadUrl = PippitAssetDownloadService.fetchAssetUrl(directUrl, legacyURL, extra)
                    ensureAccountUnchanged(accountId)
                    consume(downloadUrl, accountId)
                } catch (e: CancellationException) {
                    listener?.onError("下载已取消")
                    throw e
                } catch (e: Exception) {
                    listener?.onError(e.message ?: "下载失败")
                }
            }
        }
    }
}
