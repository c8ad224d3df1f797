/*
 * Holds one popup entry: its label, the tag reported on click, and its row height.
 */
package com.mimenix.ui.dialog

data class TopMoreItem(val itemName: String, val itemTag: String, val itemHeightDp: Float)
