/*
 * Closes the character list by sending SetCharacterListVisible(false) to the view model. This
 * class only ever hides the list and never shows it.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class CharacterListHide(
    private val component: KeyboardFloatingComponent
) : () -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52746)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 52745).a) {
            return
        }
        // Hiding goes through a view model intent rather than touching a view directly, because
        // this class holds no view reference.
        component.viewModel.sendIntent(FloatingIntent.SetCharacterListVisible(false))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
