/*
 * Confirm handler for a chosen character: it logs the character's name and sends a StartAIPublish
 * event that pairs the character with the inspiration item captured at construction.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.mimenix.log.BLog

internal class CharacterSelectAction(
    private val delegate: PortraitBottomInfoDelegate,
    private val inspirationItem: InspirationItem,
) : (CharacterItem) -> Unit {
    /**
     * Every call sends its own event, and repeated calls are not de-duplicated here.
     */
    override fun invoke(item: CharacterItem) {
        BLog.d(PortraitBottomInfoDelegate.TAG, "[bindRoleList] 确认选择角色并打开首创: ${item.name}")
        // 以选中的角色发起首创
        delegate.storyViewModel.sendEvent(
            StoryEvent.StartAIPublish(item, inspirationItem),
        )
    }
}
