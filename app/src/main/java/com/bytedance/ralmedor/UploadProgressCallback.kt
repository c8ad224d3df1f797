/*
 * Logs each upload progress value, then relays it to an optional UploadTaskListener as onProgress
 * for one task token. A supported PatchProxy redirect skips both steps.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.ugc.UploadTaskListener

class UploadProgressCallback(
    private val listener: UploadTaskListener?,
    private val token: String
) : Function1<Int, Unit> {
    companion object{
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke(it: Int) {
        if (changeQuickRedirect != null && PatchProxy.proxy(it, this, changeQuickRedirect, false, 1077).isSupported) {
            return
        }
        BLog.info("ProducerFragment", "uploadFileToTos progress: $it")
        // The Int is passed on unchanged, with no range check here, and a null listener drops it
        // after logging.
        listener?.onProgress(token, it)
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(listener, token, this, changeQuickRedirect, false, 1076)
        }
    }
}
