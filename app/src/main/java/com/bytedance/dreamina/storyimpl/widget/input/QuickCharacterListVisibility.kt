/*
 * Suspend lambda object that sets a ComposeView to VISIBLE or GONE from a flag fixed at
 * construction. GONE also removes the view's space from layout. The body ignores the
 * CoroutineScope argument and never switches dispatcher, so the caller must run it on a thread
 * that may touch the view.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.view.View
import androidx.compose.ui.platform.ComposeView

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.coroutines.CoroutineScope

class QuickCharacterListVisibility(
    private val view: ComposeView, visible: Boolean
) : suspend (CoroutineScope) -> Unit {
    private val visible: Boolean

    init {
        this.visible = visible
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(Unit, this, redirect, false, 52755).a) {
            return
        }
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
