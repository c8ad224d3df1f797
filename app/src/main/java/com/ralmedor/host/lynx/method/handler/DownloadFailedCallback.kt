/*
 * Reports a failed download: if enabled, shows an error toast, then gives the share callback a
 * null success list and one failure pair keyed by the first item's id.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlin.jvm.internal.Ref

internal class DownloadFailedCallback(
    private val shouldToast: Boolean,
    private val handler: VideoEditorHandler,
    private val activity: FragmentActivity,
    private val title: String,
    private val callback: ShareStateDownloadResourceCallback,
    private val itemsRef: Ref.ObjectRef<List<ShareItemInfo>>,
    private val message: String?
) : () -> Unit {
    override fun invoke() {
        if (shouldToast) {
            handler.showToast(activity, "保存失败，请重试", title, ToastStatus.ERROR)
        }
        // The ref is read only when this runs, so it sees the latest list; an empty list or a null
        // id gives an empty-string key.
        val items = itemsRef.element
        callback.onDownloadResult(
            null,
            listOf(items.firstOrNull()?.id.orEmpty() to message.orEmpty())
        )
    }

}
