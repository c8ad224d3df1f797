/*
 * Collects items, a click listener, a theme flag and a dismiss listener through chained setters,
 * and build() hands them to a new ProducerInteractiveActionSheet. Items keep the order in which
 * addItem was called, duplicates included.
 */
package com.bytedance.ralmedor.view

import android.content.DialogInterface

class ProducerInteractiveActionSheetBuilder {

    /**
     * build passes this list itself, not a copy, so an addItem call after build also changes that
     * sheet's rows if its view is created later.
     */
    private val items = mutableListOf<InteractActionSheetItem>()
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Sheets use the light theme unless setDarkTheme(true) is called.
     */
    private var isDarkTheme: Boolean = false;
    private var onDismissListener: DialogInterface.OnDismissListener? = null;

    /**
     * Each call creates a new sheet, but all sheets built from this builder share the same item
     * list.
     */
    fun build(): ProducerInteractiveActionSheet {
        return ProducerInteractiveActionSheet(
            itemClickListener,
            items,
            isDarkTheme,
            onDismissListener
        )
    }

    fun setDarkTheme(darkTheme: Boolean): ProducerInteractiveActionSheetBuilder  {
        isDarkTheme = darkTheme
        return this
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener): ProducerInteractiveActionSheetBuilder {
        this.onDismissListener = dismissListener
        return this
    }

    fun addItem(item: InteractActionSheetItem): ProducerInteractiveActionSheetBuilder {
        items.add(item)
        return this
    }

    fun setItemClickListener(listener: OnItemClickListener): ProducerInteractiveActionSheetBuilder {
        this.itemClickListener = listener
        return this
    }
}
