/*
 * Ties an Android Dialog to a Compose DisposableEffect, so disposing the effect shuts the dialog;
 * a set quickRedirect whose PatchProxy result flag is true skips that.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DialogDisposeEffect(private val dialog: Dialog) : DisposableEffectResult {

    init {
        val proxy = quickRedirect
        if (proxy != null) {
            PatchProxy.a(dialog, this, proxy, false, 16506)
        }
    }

    override fun dispose() {
        val proxy = quickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                this,
                proxy,
                false,
                16507
            )
            if (result.a) {
                return
            }
        }
        // Clearing the listener first keeps the dismiss below from running that dismiss callback
        // when disposal, not the user, closes the dialog.
        dialog.setOnDismissListener(null)
        dialog.dismiss()
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
