/*
 * Selection handler for the quick character list. It sends the chosen CharacterItem as
 * OnCharacterSelected and then calls notifyCharacterSelected on the view model. The plain list
 * handler sends only the intent, so the second call is the only difference between them.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class QuickCharacterListItemClick(
    private val component: KeyboardFloatingComponent
) : (CharacterItem) -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52758)
        }
    }

    override fun invoke(item: CharacterItem) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(item, this, redirect, false, 52759).a) {
            return
        }
        component.viewModel.sendIntent(FloatingIntent.OnCharacterSelected(item))
        component.viewModel.notifyCharacterSelected();
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
