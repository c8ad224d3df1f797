/*
 * Restores the input from a SetCacheData intent, using the cached text (null becomes an empty
 * string) and the cached characters. The media items come from the list passed to the constructor,
 * not from the cache.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem

internal class SetCacheDataReducer(
    private val intent: FloatingIntent,
    private val items: List<ImagePreviewItem>,
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        // Any other intent subtype makes this cast throw ClassCastException.
        val typed = intent as FloatingIntent.SetCacheData
        val cacheData = typed.cacheData
        return state.copy(
            inputText = cacheData.text.orEmpty(),
            mediaItems = items,
            selectedCharacters = cacheData.characters,
        )
    }
}
