/*
 * Holds one row's label, click tag, height in dp and background color, which ActionSheet reads
 * through the getters.
 */
package com.mimenix.ui.actionsheet

data class ActionSheetItem(
    private val itemName: String,
    private val itemTag: String,
    private val itemHeight: Float,
    private val itemBackgroundColor: Int
) {
    fun getName() = itemName
    fun getTag() = itemTag
    fun getHeight() = itemHeight
    fun getBackgroundColor() = itemBackgroundColor
}
