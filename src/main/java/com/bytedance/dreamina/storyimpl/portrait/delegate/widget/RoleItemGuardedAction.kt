package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.mimenix.util.showToast

class RoleItemGuardedAction(
    private val allowOthers: Boolean,
    private val item: CharacterItem,
    private val panel: RoleDetailBottomPanel,
    private val onItemAction: (CharacterItem, Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // A character not open to others may only be used by its creator.
        if (allowOthers || item.creatorUid == panel.userId) {
            onItemAction(item, index)
        } else {
            // A blocked use only shows this toast; onItemAction is skipped, so callers get no
            // event for this item.
            showToast("该角色不开放给他人使用")
        }
    }
}
