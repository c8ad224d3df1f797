/*
 * Forwards a word id to the dialog's toggleWord as a (String) -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class ToggleWordAction(private val receiver: RemakePanelDialog) : (String) -> Unit {

    override fun invoke(wordId: String) {
        receiver.toggleWord(wordId)
    }
}
