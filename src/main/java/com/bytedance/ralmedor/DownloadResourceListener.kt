/*
 * Passes ProducerDownloadManager download events on to the producer UI and the share flow. Each
 * callback first offers itself to PatchProxy and returns early if the proxy handles it. Otherwise
 * its work is posted to, or run on, the main thread. When taskId is set, the fragment's
 * downloadTaskManager decides whether an event still counts, and it also receives progress. When
 * taskId is null, progress goes straight to feedback and the share panel ability.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ui.util.DisplayUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * shareItems is a Ref.ObjectRef, so its list is read when an event arrives, not at construction,
 * and the creator can replace element in the meantime.
 */
class DownloadResourceListener(private val taskId: Long?, private val fragment: ProducerFragment, private val feedback: PreviewGuideOnlyLocalSaveFeedback?, private val helper: ProducerImageSavePopupWindowHelper?, private val producer: Producer, private val callback: ShareStateDownloadResourceCallback, private val shareItems: Ref.ObjectRef<List<ShareItemInfo>>, private val platformType: String, private val ability: ISharePanelAbility?) : ProducerDownloadManager.DownloadStatusListener {

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            // Hotfix hook; the result is not used here.
            PatchProxy.proxy(taskId, fragment, feedback, helper, producer, callback, shareItems, platformType, ability, this, changeQuickRedirect2, false, 947)
        }
    }

    /**
     * Start events are ignored, and this method has no patch hook.
     */
    override fun onDownloadStart() {
    }

    override fun onDownloadSuccess(str: String, jSONObject: JSONObject?) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.proxy(str, jSONObject, this, changeQuickRedirect2, false, 950).isSupported) {
            return
        }
        postOrRunOnMainThread {
            // A tracked task that is no longer current is ignored.
            if (taskId != null && !fragment.downloadTaskManager.finishTask(taskId, true)) {
                return@postOrRunOnMainThread
            }
            // handled is true only when feedback exists and its onDownloadSuccess returns true.
            // That suppresses the save-success popup and the local-save guide, but the share
            // callback is still told about the result.
            val handled = feedback != null && feedback.onDownloadSuccess(str, jSONObject)
            if (!handled) {
                // dp2px(14) converts 14 dp to pixels before it is passed to the popup, which is
                // anchored to the fragment's back button.
                helper?.showSaveSuccess(fragment.backBtn, producer.imageUrl, 0, DisplayUtils.dp2px(14))
            }
            // An empty share list gives the fallback id instead of throwing.
            val id = shareItems.element.firstOrNull()?.id ?: ""
            // Reports a single success pair: the id with a DownloadResult built from the path
            // string and the serialized JSON, or null when there is no JSON. The null second
            // argument means there are no failures.
            callback.onDownloadResult(listOf(id to DownloadResult(str, jSONObject?.toString())), null)
            // The guide is shown only for the LOCAL_SAVE platform, and its callback dismisses the
            // helper's popup.
            if (platformType == SharePlatform.LOCAL_SAVE.type && !handled) {
                fragment.businessApi.showLocalSaveGuide({ helper?.dismiss() })
            }
        }
    }

    override fun onDownloadFailed(str: String) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.proxy(str, this, changeQuickRedirect2, false, 948).isSupported) {
            return
        }
        postOrRunOnMainThread {
            // A tracked task that is no longer current is ignored.
            if (taskId != null && !fragment.downloadTaskManager.finishTask(taskId, false)) {
                return@postOrRunOnMainThread
            }
            feedback?.onDownloadFailed(str)
            // Unlike the success path, the failure popup is shown whether or not feedback exists.
            helper?.showSaveFailed(fragment.backBtn, producer.imageUrl, 0, DisplayUtils.dp2px(14))
            val id = shareItems.element.firstOrNull()?.id ?: ""
            // Failure is reported as null successes plus one pair of the item id and a fixed
            // message string.
            callback.onDownloadResult(null, listOf(id to "\u4e0b\u8f7d\u5931\u8d25"))
        }
    }

    override fun onDownloading(i: Int) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.proxy(i, this, changeQuickRedirect2, false, 949).isSupported) {
            return
        }
        postOrRunOnMainThread {
            // For a tracked task, progress goes only to the task manager, and feedback and ability
            // are not updated here.
            if (taskId != null) {
                fragment.downloadTaskManager.updateProgress(taskId, i)
            } else {
                feedback?.onDownloadProgress(i)
                ability?.updateDownloadProgress(i)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
