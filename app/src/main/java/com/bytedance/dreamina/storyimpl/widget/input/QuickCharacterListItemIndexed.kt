/*
 * Insert callback for the quick character list. Its body matches CharacterListItemIndexed and
 * calls insertCharacter(item, index) directly. It differs only in having its own redirect field
 * and PatchProxy ids.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class QuickCharacterListItemIndexed(
    private val component: KeyboardFloatingComponent
) : (CharacterItem, Int) -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52760)
        }
    }

    override fun invoke(item: CharacterItem, index: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(item, index, this, redirect, false, 52761).a) {
            return
        }
        component.viewModel.insertCharacter(item, index)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
