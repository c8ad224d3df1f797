/*
 * Holds a row's label, click tag and left icon resource id, where 0 means no icon.
 */
package com.mimenix.ui.actionsheet

data class WhiteActionSheetItem(
    private val itemName: String,
    private val itemTag: String,
    private val itemHeight: Float,
    private val leftIcon: Int
) {
    fun getName() = itemName
    fun getTag() = itemTag
    fun getLeftIcon() = leftIcon
}
