/*
 * Builds the short-drama input box's toolbar list from a base InputBoxConfig and an optional extra
 * item. A non-null changeQuickRedirect can replace that result before any list is built.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemPosition
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemStyle
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.mimenix.core.utils.getString

/**
 * While this is null, buildToolbarItems skips PatchProxy and always builds its list locally.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

// Puts the "random_generate" chip first, then the configured items without their own copy of it,
// then the optional extra item.
fun buildToolbarItems(base: InputBoxConfig, toolbarItem: ToolbarItem?): List<ToolbarItem> {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val dispatch: PatchProxyResult = PatchProxy.a(base, toolbarItem, null, redirect, true, 47104)
        // Only when the dispatch result's a flag is set is its b value cast and returned, skipping
        // the local build.
        if (dispatch.a) {
            @Suppress("UNCHECKED_CAST")
            return dispatch.b as List<ToolbarItem>
        }
    }
    return buildList {
        add(
            ToolbarItem(
                "random_generate",
                getString(2130906158),
                2130841402,
                position = ToolbarItemPosition.START,
                style = ToolbarItemStyle.CHIP_LARGE_ICON_TEXT
            )
        )
        // Filtering by id keeps the chip from appearing twice; configured items [random_generate,
        // x] yield [chip, x].
        addAll(base.toolbarConfig.items.filter { it.id != "random_generate" })
        // A null extra item is left out, so the list ends with the filtered config items.
        if (toolbarItem != null) {
            add(toolbarItem)
        }
    }
}
