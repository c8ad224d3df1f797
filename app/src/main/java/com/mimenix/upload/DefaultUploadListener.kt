/*
 * Logs the outcome of an upload that reports a BDImageXInfo: success writes one info line and
 * failure writes one error line, both under a fixed tag. When patchRedirect is set, each patched
 * entry point first offers its arguments to PatchProxy and returns early if the proxy result
 * reports isSupported.
 */
package com.mimenix.upload

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.bduploader.BDImageXInfo
import com.mimenix.log.BLog
import com.mimenix.upload.uploader.IUploadListener

class DefaultUploadListener: IUploadListener<BDImageXInfo> {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            if (patchRedirect != null) {
                PatchProxy.proxy(arrayOfNulls<Any>(0), null, patchRedirect, true, 304765)
            }
        }
    }

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, patchRedirect, false, 304767)
        }
    }

    override fun onSuccess(info: BDImageXInfo) {
        if (patchRedirect != null && PatchProxy.proxy(arrayOf<Any>(info), this, patchRedirect, false, 304763).isSupported) {
            return
        }
        BLog.info("VideoUploadListener", "upload onSuccess");
    }

    override fun onProgress(progress: Int) {
    }

    override fun onError(reason: String, code: Int) {
        // The Int code is boxed with Integer.valueOf because the proxy takes an Object array, and
        // the logged message carries both the reason and the code.
        if (patchRedirect != null && PatchProxy.proxy(arrayOf<Any>(reason, Integer.valueOf(code)), this, patchRedirect, false, 304762).isSupported) {
            return
        }
        BLog.error("VideoUploadListener", "upload failed:${reason} errorCode=${code}");
    }
}
