/*
 * Callback for selecting or deselecting a video at a list index.
 */
package com.alvabex.publish.vega.mediachooser

interface IItemSelectListener {
    fun onItemSelected(index: Int, info: XgVideoInfo?)
    fun onItemDeselected(index: Int, info: XgVideoInfo?)
}
