/*
 * Two-argument callback that puts a CharacterItem at a given index. It calls the view model's
 * insertCharacter directly instead of sending an intent.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class CharacterListItemIndexed(
    private val component: KeyboardFloatingComponent
) : (CharacterItem, Int) -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52739)
        }
    }

    override fun invoke(item: CharacterItem, index: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(item, index, this, redirect, false, 52740).a) {
            return
        }
        // The index is passed through without any check. Whatever insertCharacter does with an
        // out-of-range value is what happens here.
        component.viewModel.insertCharacter(item, index)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
