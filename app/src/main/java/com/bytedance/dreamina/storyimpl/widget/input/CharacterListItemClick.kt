/*
 * Selection handler for the character list that turns each tapped CharacterItem into an
 * OnCharacterSelected intent for the view model. Unlike QuickCharacterListItemClick, it does not
 * also call notifyCharacterSelected afterwards.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class CharacterListItemClick(
    private val component: KeyboardFloatingComponent
) : (CharacterItem) -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52737)
        }
    }

    override fun invoke(item: CharacterItem) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(item, this, redirect, false, 52738).a) {
            return
        }
        component.viewModel.sendIntent(FloatingIntent.OnCharacterSelected(item))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
