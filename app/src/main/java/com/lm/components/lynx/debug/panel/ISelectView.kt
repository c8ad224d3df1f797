/*
 * Callbacks a panel view can implement to hear about tab state changes.
 */
package com.lm.components.lynx.debug.panel

interface ISelectView {
    fun onSelected()

    fun onDeselected()

    fun onRemoved()
}
