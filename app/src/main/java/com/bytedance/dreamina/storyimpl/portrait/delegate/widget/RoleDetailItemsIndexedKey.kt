package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

class RoleDetailItemsIndexedKey(private val list: List<CharacterItem>) : Function1<Int, Any?> {
    /**
     * The index must be in range, or list access throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        // The item is read but every entry has the same (null) content type.
        list[index]
        return null
    }
}
