/*
 * Handles a tap on a character in the role list. It builds a RoleDetailBottomPanel fragment for
 * the full character list, marks the panel state open, shows the fragment through the host's child
 * fragment manager, and reports a click_character event. The panel gets RoleDetailPanelClose and
 * CharacterSelectAction as its close and confirm callbacks.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.RoleDetailBottomPanel
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.mimenix.log.BLog

internal class RoleClickAction(
    private val inspirationItem: InspirationItem,
    private val characters: List<CharacterItem>,
    private val delegate: PortraitBottomInfoDelegate
) : (CharacterItem) -> Unit {
    override fun invoke(item: CharacterItem) {
        BLog.d(PortraitBottomInfoDelegate.TAG, "[bindRoleList] 用户点击了角色: ${item.name}")
        // The style is "drama" when isNestDrama holds for the item and "remix" otherwise.
        val style = if (isNestDrama(inspirationItem)) {
            "drama"
        } else {
            "remix"
        }
        // 显示角色详情底部面板
        val fragment = RoleDetailBottomPanel.newInstance(
            characters,
            style,
            RoleDetailPanelClose(delegate),
            CharacterSelectAction(
                delegate,
                inspirationItem = inspirationItem
            )
        )
        // The state is set to true before the fragment is shown, and RoleDetailPanelClose later
        // sets it back to false.
        delegate.storyViewModel.sendIntent(StoryIntent.UpdateRoleDetailPanelState(true))
        FragmentUtils.showFragment(
            fragment,
            delegate.hostChildFragmentManager,
            "RoleDetailBottomPanel"
        )

        delegate.storyViewModel.sendEvent(StoryEvent.ReportEvent(eventName = "click_character"))
    }
}
