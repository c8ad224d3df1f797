/*
 * An ActionMode.Callback that puts one item with itemId and title at the top of the mode's menu,
 * re-adds the menu's existing items after it, and forwards clicks on that item to onItemClick.
 */
package com.mimenix.ui.widget

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.children

class SetSectionActionModeCallback : ActionMode.Callback {
    private var onItemClick: ((Int) -> Unit)? = null
    val onItemSelect: ((Int) -> Unit)? = null

    private var title: String? = null

    private var itemId = 0

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        if (item != null && item.itemId == itemId) {
            onItemClick?.invoke(item.itemId)
        }
        // Returning false reports every click as unhandled, the custom item's included.
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val originItems = ArrayList<MenuItem>()
        // Items are copied before clear() removes them. They are re-added with only group, id,
        // order and title.
        menu?.children?.forEach { originItems.add(it) }
        menu?.clear()
        menu?.add(Menu.NONE, itemId, Menu.NONE, title)
        originItems.forEach {
            menu?.add(it.groupId, it.itemId, it.order, it.title)
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }
}
