/*
 * Tap handler taking an Offset. Each tap clears focus through the given FocusManager and hides the
 * software keyboard if a keyboard controller was supplied. invoke converts the Offset with a() and
 * passes the Long to handleTap, where it only reaches the redirect check. The static
 * changeQuickRedirect hook can take over the call and skip both steps.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.internal.Lambda

class ClearFocusOnBlankTapCallback internal constructor(private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?) :
    Lambda<Unit>(1), Function1<Offset, Unit> {
    public companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    init {
        // 仅供热修复补丁拦截构造过程
        val iPatchRedirector = changeQuickRedirect
        if (iPatchRedirector != null && PatchProxy.a(focusManager, keyboardController, this, iPatchRedirector, false, 48987).a) {
        }
    }

    override fun invoke(offset: Offset) {
        handleTap(offset.a())
    }

    fun handleTap(packedOffset: Long) {
        // 补丁接管时跳过原逻辑
        val iPatchRedirector = changeQuickRedirect
        if (iPatchRedirector != null && PatchProxy.a(packedOffset, this, iPatchRedirector, false, 48986).a) {
            return
        }
        focusManager.clearFocus()
        // A null controller leaves the keyboard untouched, while focus is still cleared.
        keyboardController?.hide()
    }
}
