/*
 * Int callback that reports its value with InputBoxAlbumReportHelper.reportTakePhoto and then
 * opens capture through the fragment. A hotfix redirect that handles the call skips both the
 * report and the capture.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper

internal class TakePhotoAction(private val fragment: HalfAlbumFragment) : (Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73433).a) {
        }
    }

    override fun invoke(i: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult =
                PatchProxy.a(i, this, redirect, false, 73432)
            if (patchProxyResult.a) {
                return
            }
        }
        // The report is sent first, so it is recorded even when openCaptureByMediaType throws.
        InputBoxAlbumReportHelper.reportTakePhoto(i)
        fragment.openCaptureByMediaType()
    }
}
