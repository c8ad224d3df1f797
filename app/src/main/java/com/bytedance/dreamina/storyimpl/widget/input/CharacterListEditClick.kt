/*
 * Receives a CharacterItem from the character list and forwards it unchanged to the view model as
 * an OnEditRoleClick intent. Any editing logic therefore runs in the view model, not in this
 * class.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class CharacterListEditClick(
    private val component: KeyboardFloatingComponent
) : (CharacterItem) -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52743)
        }
    }

    override fun invoke(item: CharacterItem) {
        val redirect = changeQuickRedirect
        // A non-null redirect whose PatchProxy result has a set to true replaces the whole body,
        // and no intent is sent in that case.
        if (redirect != null && PatchProxy.a(item, this, redirect, false, 52744).a) {
            return
        }
        component.viewModel.sendIntent(FloatingIntent.OnEditRoleClick(item))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
