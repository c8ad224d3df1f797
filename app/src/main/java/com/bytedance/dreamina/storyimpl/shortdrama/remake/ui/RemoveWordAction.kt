/*
 * Forwards a word id to the dialog's removeWordSelection as a (String) -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class RemoveWordAction(private val receiver: RemakePanelDialog) : (String) -> Unit {

    override fun invoke(wordId: String) {
        receiver.removeWordSelection(wordId)
    }
}
