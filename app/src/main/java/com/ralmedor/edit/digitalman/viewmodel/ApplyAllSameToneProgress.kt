/*
 * Progress callback that passes a float progress value on to
 * DigitalHumanViewModelNew.onApplyProgress. It skips this when a patch claims the call or when the
 * view model's coroutine scope is no longer active.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.isActive

internal class ApplyAllSameToneProgress(
    private val viewModel: DigitalHumanViewModelNew,
) : (Float) -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(viewModel, this, redirect, false, 104602)
        }
    }

    override fun invoke(progress: Float) {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        // The callback returns Unit, so only the proxy's handled flag matters; when it is set,
        // nothing is passed on.
        if (redirect != null && PatchProxy.a(progress, this, redirect, false, 104601).a) {
            return
        }
        // Progress that arrives after cancellation is dropped rather than pushed into the view
        // model.
        if (viewModel.isActive) {
            viewModel.onApplyProgress(progress)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
