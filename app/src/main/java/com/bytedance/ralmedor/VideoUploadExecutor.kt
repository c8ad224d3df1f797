/*
 * Carries out upload tasks for a ProducerFragment. execute sends a file to the CLOUD TOS space
 * through the fragment's cloudWorkspaceUploader. It wires error and progress callbacks bound to
 * the token, then reports success with the returned video_id, or reports failure. cancel submits
 * the token to EditorUploadStatusManager in the fragment's lifecycleScope when a producerId
 * exists; otherwise it calls exportAndUpload.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.lifecycleScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.UploadActionExecutor
import com.mimenix.ugc.UploadTaskListener
import com.mimenix.workspace.TosSpace

class VideoUploadExecutor(
    private val fragment: ProducerFragment
) : UploadActionExecutor {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun cancel(token: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(token, this, changeQuickRedirect, false, 1080).isSupported) {
            return
        }
        fragment.producerId?.let{
            EditorUploadStatusManager.submitTask(fragment.lifecycleScope,token,it)
        }?:fragment.exportAndUpload()
    }

    override suspend fun execute(token: String, filePath: String, listener: UploadTaskListener) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                token,
                filePath,
                listener,
                this, changeQuickRedirect, false, 1079
            ).isSupported
        ) {
            return
        }
        // A null result map, a missing video_id key or a null value all end in onFailure with "not
        // vid". A video_id that is not a String throws at the cast.
        fragment.cloudWorkspaceUploader.uploadFileToTos(
            TosSpace.CLOUD,
            filePath,
            onFailureCallback = UploadErrorCallback(listener, token),
            onProgressCallback = UploadProgressCallback(listener, token),
        )?.get("video_id")?.let {
            listener?.onSuccess(token, it as String)
        } ?: listener?.onFailure(token, "not vid")
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 1078)
        }
    }
}
