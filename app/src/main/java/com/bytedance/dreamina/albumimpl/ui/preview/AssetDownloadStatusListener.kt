/*
 * Bridges download events to the preview screen and the user. Every listener event goes to an
 * optional status callback as a DownloadStatus with a progress value. Start, error and success
 * also go to an optional report callback as a plain string tag. Failure and success additionally
 * show a status toast with the media cover inside the activity's lifecycle.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadStatus
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.utils.getString
import com.mimenix.download.IDownloadStatusListener
import org.json.JSONObject

/**
 * Both callbacks are nullable, and a null one simply drops that channel; the toasts on error and
 * success are still shown.
 */
class AssetDownloadStatusListener(
    private var context: FragmentActivity,
    private var media: MediaResource,
    private val onStatusUpdate: ((status: DownloadStatus, progress: Int) -> Unit)?,
    private val onReportStatus: ((status: String, reason: String?) -> Unit)?,
) : IDownloadStatusListener {

    override fun onStart() {
        onReportStatus?.invoke("start", null)
        onStatusUpdate?.invoke(DownloadStatus.START, 0)
    }

    override fun onProgress(progress: Int) {
        onStatusUpdate?.invoke(DownloadStatus.DOWNLOADING, progress)
    }

    override fun onError(message: String) {
        onReportStatus?.invoke("fail", message)
        onStatusUpdate?.invoke(DownloadStatus.FAILED, 0)
        // The toast is started through launchInLifecycle on the activity rather than shown
        // directly from the callback.
        context.launchInLifecycle {
            showStatusToast(
                context,
                getString(2130905574),
                media.coverPath,
                ToastStatus.ERROR
            )
        }
    }

    override fun onSuccess(result: String, extra: JSONObject) {
        onReportStatus?.invoke("success", null)
        onStatusUpdate?.invoke(DownloadStatus.SUCCESS, 100)
        context.launchInLifecycle {
            // The prefix is chosen from isVideo and joined with a string resource to form the
            // success message.
            val text =
                (if (media.isVideo) "视频" else "图片") + getString(2130905576)
            showStatusToast(
                context,
                text,
                media.coverPath,
                ToastStatus.SUCCEED
            )
        }
    }

    /**
     * Builds a toast carrying the text, cover image and status, passes 0 to withDuration, then
     * creates it for the given context and shows it at once.
     */
    fun showStatusToast(
        context: Context,
        text: String?,
        coverUrl: String?,
        state: ToastStatus?,
    ) {
        val global = SimpleStatusToast.Companion
        val withDuration = SimpleStatusToast.Builder()
            .withText(text)
            .withUrl(coverUrl)
            .withStatus(state)
            .withDuration(0)
        global.create(withDuration, context)
            .show()
    }
}
