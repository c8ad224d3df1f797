/*
 * Declares a single call that shows or hides a preview operation.
 */
package com.mimenix.container.previewer

interface IPreviewOperation {

    fun setVisible(show: Boolean)
}
