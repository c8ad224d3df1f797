/*
 * Handler for the create icon in the quick character list, which works in three steps. It hides
 * the list, then asks the view model to open character creation with QUICK_RECOMMEND_ICON as the
 * source. Finally it edits the input field directly to drop an '@' sitting just before the cursor.
 * The text edit runs only after both intents have been sent.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class QuickCharacterListCreateClick(
    private val component: KeyboardFloatingComponent
) : () -> Unit {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 52763)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 52762).a) {
            return
        }
        component.viewModel.sendIntent(FloatingIntent.SetCharacterListVisible(false))
        component.viewModel.sendIntent(
            FloatingIntent.OnCreateCharacterEntryClick(CharacterCreateEntrySource.QUICK_RECOMMEND_ICON)
        )
        // Remove the '@' that triggered the quick list, if it sits right before the cursor
        val editable = component.inputEditText.text
        // selectionStart is -1 when the field has no cursor. Clamping it to 0 lets the next check
        // reject that case instead of producing a negative index.
        val selectionStart = component.inputEditText
            .selectionStart
            .coerceAtLeast(0)
        // For example, text "hi @" with the cursor at 4 gives triggerIndex 3, which holds '@', so
        // delete(3, 4) leaves "hi ". A cursor at 0, any character other than '@' before the
        // cursor, or a position past the text length leaves the text untouched.
        if (selectionStart > 0 && selectionStart <= editable.length) {
            val triggerIndex = selectionStart - 1
            if (editable[triggerIndex] == '@') {
                editable.delete(triggerIndex, selectionStart)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
