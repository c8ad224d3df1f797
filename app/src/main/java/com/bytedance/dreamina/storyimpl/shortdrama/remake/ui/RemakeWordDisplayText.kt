/*
 * Maps a RemakeWord to the text shown for it, taken unchanged from its displayText.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord

internal class RemakeWordDisplayText : (RemakeWord) -> CharSequence {
    override fun invoke(word: RemakeWord): CharSequence = word.displayText
}
