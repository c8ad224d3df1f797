package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

/**
 * Handler for toolbar item actions.
 */
fun interface ToolbarItemActionHandler {
    /**
     * Receives the toolbar item whose action was triggered.
     */
    fun onItemAction(item: ToolbarItem)
}
