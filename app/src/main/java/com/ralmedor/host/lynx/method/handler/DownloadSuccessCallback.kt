/*
 * Reports a finished download: if enabled, shows a success toast, then gives the share callback
 * one pair of the first item's id and a DownloadResult built from the local path and the JSON
 * payload as a string.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class DownloadSuccessCallback(
    private val shouldToast: Boolean,
    private val handler: VideoEditorHandler,
    private val activity: FragmentActivity,
    private val title: String,
    private val callback: ShareStateDownloadResourceCallback,
    private val itemsRef: Ref.ObjectRef<List<ShareItemInfo>>,
    private val url: String?,
    private val payload: JSONObject?
) : () -> Unit {
    override fun invoke() {
        if (shouldToast) {
            handler.showToast(activity, "已将作品保存到手机", title, ToastStatus.SUCCEED)
        }
        val items = itemsRef.element
        // Failures are passed as null here, while the failure callback passes null successes
        // instead; a null payload becomes a null string, not the text "null".
        callback.onDownloadResult(
            listOf(items.firstOrNull()?.id.orEmpty() to DownloadResult(url, payload?.toString())),
            null
        )
    }

}
