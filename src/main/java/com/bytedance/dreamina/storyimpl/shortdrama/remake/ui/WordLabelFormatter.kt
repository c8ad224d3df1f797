/*
 * Turns a RemakeWord into display text by passing its identity value, together with the panel
 * state given at construction, to findWord.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelState

private class WordLabelFormatter(
    private val state: RemakePanelState
) : (RemakeWord) -> CharSequence {
    override fun invoke(word: RemakeWord): CharSequence {
        return findWord(state, word.identity.value())
    }
}
