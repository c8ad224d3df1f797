/*
 * Copies the current keyboard visibility from the gen-inputs view model into the floating view
 * model as an OnKeyboardChanged intent. As a no-argument callback it reads state at call time, so
 * each call forwards whatever the keyboard state is at that moment.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 动画辅助器键盘显隐同步
 */
internal class AnimateHelperKeyboardCallback(
    private val delegate: KeyboardDelegate,
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(delegate, this, changeQuickRedirect, false, 41017)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                41016
            )
            if (patchProxyResult.a) return
        }
        val visible = delegate.getGenInputsViewModel().currentState().keyboardVisible
        // The effective height is read only when the keyboard is visible. A hidden keyboard always
        // reports 0, whatever height the delegate holds.
        delegate.floatingViewModel.sendIntent(
            FloatingIntent.OnKeyboardChanged(visible, if (visible) delegate.getEffectiveKeyboardHeight().toInt() else 0)
        )
    }
}
