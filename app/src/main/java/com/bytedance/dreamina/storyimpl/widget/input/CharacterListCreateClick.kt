/*
 * Click handler used as a no-argument function. Each invoke asks the floating component's view
 * model to open character creation and tags the request with CHARACTER_PANEL_HEADER as its source.
 * When changeQuickRedirect is set, the constructor and invoke first pass their arguments to
 * PatchProxy. Invoke then stops early if that call's result has a set to true.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class CharacterListCreateClick(
    private val component: KeyboardFloatingComponent
) : () -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52742)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 52741).a) {
            return
        }
        component.viewModel.sendIntent(
            FloatingIntent.OnCreateCharacterEntryClick(CharacterCreateEntrySource.CHARACTER_PANEL_HEADER)
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
