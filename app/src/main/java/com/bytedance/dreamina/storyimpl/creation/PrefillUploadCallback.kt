/*
 * Bridges the upload callback interface to a suspended coroutine for a prefilled image upload. The
 * outcome reaches the caller through the cancellable continuation, and the download URL is also
 * written into a shared reference that the caller reads. Success resumes with an UploadResult when
 * an asset id is present. A missing asset id or an error resumes with a failure. The start, finish
 * and progress callbacks only log or do nothing. Every callback first offers its arguments to a
 * patch redirect and returns early when that redirect reports support.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.mimenix.core.ext.resumeSafelyRaw
import com.mimenix.log.BLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class PrefillUploadCallback(
    private val continuation: CancellableContinuation<UploadResult>,
    private val downloadUrlRef: Ref.ObjectRef<String?>,
) : IUploadCallBack {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null) {
            PatchProxy.dispatch(continuation, downloadUrlRef, this, patch, false, 39868)
        }
    }

    override fun onStart() {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                this,
                patch,
                false,
                39869
            )
            if (proxy.isSupported) {
                return
            }
        }
        BLog.i("CreateCharacterActivity", "Upload finished(from prefill)")
    }
    override fun onFinish() {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                this,
                patch,
                false,
                39867
            )
            if (proxy.isSupported) {
                return
            }
        }
        BLog.i("CreateCharacterActivity", "Upload started(from prefill)")
    }
    override fun onSuccess(
        media: ChooseMediaData,
        resultData: GetAssetDetailData,
    ) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                media,
                resultData,
                this,
                patch,
                false,
                39865
            )
            if (proxy.isSupported) {
                return
            }
        }
        val assetId = resultData.assetId
        val downloadUrl = resultData.downloadUrl
        // Written before the asset id check, so a success without an asset id still leaves the URL
        // for the caller.
        downloadUrlRef.element = downloadUrl
        BLog.i(
            "CreateCharacterActivity",
            "Upload success(from prefill), assetId=$assetId, downloadUrl=$downloadUrl"
        )
        // Null and empty asset ids both count as missing. For example, an assetId of "" resumes
        // with a failure carrying the missing-assetId message, while "a1" resumes with
        // UploadResult("a1", downloadUrl).
        if (assetId.isNullOrEmpty()) {
            continuation.resumeSafelyRaw(Result.failure(RuntimeException("Upload result missing assetId")))
        } else {
            continuation.resumeSafelyRaw(Result.success(UploadResult(assetId, downloadUrl)))
        }
    }
    override fun onError(
        media: ChooseMediaData,
        code: Int,
        errorMsg: String,
    ) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                media,
                code,
                errorMsg,
                this,
                patch,
                false,
                39866
            )
            if (proxy.isSupported) {
                return
            }
        }
        BLog.e("CreateCharacterActivity", "Upload failed(from prefill), code=$code, msg=$errorMsg")
        // The code is only logged; the failure carries just errorMsg, so the awaiting caller
        // cannot tell codes apart.
        continuation.resumeSafelyRaw(Result.failure(RuntimeException(errorMsg)))
    }
    /**
     * Progress is ignored apart from the redirect hook. The continuation resumes only from
     * onSuccess or onError.
     */
    override fun onProgress(media: ChooseMediaData, progress: Float) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                media,
                progress,
                this,
                patch,
                false,
                39864
            )
            if (proxy.isSupported) {
                return
            }
        }
    }
}
