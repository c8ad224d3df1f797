/*
 * Renders one row of an indexed lazy list by handing the CharacterItem at that index to the
 * panel's RoleItem composable, along with both callbacks.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

/**
 * 角色人物列表lambda
 */
class RoleDetailItemsIndexedLambda(
    private val items: List<CharacterItem>,
    private val panel: RoleDetailBottomPanel,
    private val onItemClick: (CharacterItem) -> Unit,
    private val onItemAction: (CharacterItem, Int) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws; the LazyItemScope receiver
        // is not used.
        items[index].let { item ->
            // Items are shown with a 1-based position.
            panel.RoleItem(
                item,
                index + 1,
                onItemClick,
                onItemAction,
            )
        }
    }
}
