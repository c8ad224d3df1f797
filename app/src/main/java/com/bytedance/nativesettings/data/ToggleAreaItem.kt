/*
 * Area item with an on/off state, separate text and icon per state, and a change callback.
 */
package com.bytedance.nativesettings.data

class ToggleAreaItem(
    override val id: Int,
    val isOpen: Boolean,
    val textOpened: String,
    val textClosed: String,
    val iconOpened: Int,
    val iconClosed: Int,
    val onCheckedChanged: (Boolean) -> Unit
) : BaseAreaItem(id)
