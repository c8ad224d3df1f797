/*
 * Reports the outcome of an artifact download to PreviewSaveTaskStatusManager for one save task,
 * keyed by the task id given at construction. Unless a hotfix handles it, each onDownloadResult
 * call ends in exactly one markSucceeded or markFailed call. updateShareRequestMetadata keeps the
 * interface's default behaviour unless a hotfix redirect takes it over.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ArtifactSaveDownloadCallback internal constructor(
    private val taskId: String,
) : ShareStateDownloadResourceCallback {
    companion object {
        @kotlin.jvm.JvmField
        @org.jetbrains.annotations.Nullable
        public var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Marks that no hotfix took over the call.
        private val NOT_PATCHED = Any()

    }

    init {
        // Hotfix hook on construction; its result is not used.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(taskId, this, redirect, false, 95695).a) {
        }
    }

    public override suspend fun updateShareRequestMetadata(metadata: String?): Unit {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The hook may return a value directly or suspend. A sentinel is used instead of null
            // because null is a valid handled result, and any value other than the sentinel skips
            // the default.
            val patched = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val result = PatchProxy.a(metadata, continuation, this, redirect, false, 95696)
                if (result.a) result.b else NOT_PATCHED
            }
            if (patched !== NOT_PATCHED) {
                return
            }
        }
        super<ShareStateDownloadResourceCallback>.updateShareRequestMetadata(metadata)
    }

    public override fun onDownloadResult(
        successInfos: List<Pair<String, DownloadResult>?>?,
        failInfo: List<Pair<String, String>?>?,
    ): Unit {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(successInfos, failInfo, this, redirect, false, 95697).a) {
            return
        }
        // Only the first success entry is considered, and a blank file path counts as no path at
        // all.
        val localPath: String? = successInfos?.firstOrNull()?.second?.filePath?.takeIf { it.isNotBlank() }
        val downloadResult: DownloadResult? = successInfos?.firstOrNull()?.second
        // Success needs both a usable path and an empty or absent failure list. For example, one
        // success plus one failure is reported as failed, using the failure's message.
        if (localPath != null && failInfo.isNullOrEmpty()) {
            // downloadResult comes from the same first entry that produced localPath, so it is
            // present whenever this branch runs.
            PreviewSaveTaskStatusManager.markSucceeded(taskId, localPath, (downloadResult!!).metadata)
        } else {
            // A generic message is used when there is no first failure entry, for example when the
            // success list is empty and failInfo is null.
            PreviewSaveTaskStatusManager.markFailed(taskId, failInfo?.firstOrNull()?.second ?: "artifact save failed")
        }
    }

}
