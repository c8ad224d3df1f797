/*
 * Captures a CharacterItem with a callback, giving a no-argument tap handler that reports that
 * item.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

class RoleItemTapAction(
    private val onClick: (CharacterItem) -> Unit,
    private val item: CharacterItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
