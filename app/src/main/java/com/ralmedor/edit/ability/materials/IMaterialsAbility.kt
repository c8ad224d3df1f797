/*
 * Declares a single contract for building a DockMenu from a title, a title provider, an index and
 * optional callbacks.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.component.dock.DockMenu

interface IMaterialsAbility {
    /**
     * Callers must pass title, titleProvider and index, while onShow and onDismiss default to
     * doing nothing.
     */
    fun getDockMenu(
        onShow: () -> Unit = {},
        onDismiss: () -> Unit = {},
        title: String,
        titleProvider: () -> String,
        subtitle: String = "",
        index: Int
    ): DockMenu

}
