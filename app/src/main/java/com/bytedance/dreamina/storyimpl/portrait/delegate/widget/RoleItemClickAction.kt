/*
 * Binds one CharacterItem to a click callback, so it can be passed as a no-argument handler.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

class RoleItemClickAction(
    private val onClick: (CharacterItem) -> Unit,
    private val item: CharacterItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
