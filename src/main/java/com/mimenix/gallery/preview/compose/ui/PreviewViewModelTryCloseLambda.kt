/*
 * A suspending wrapper that passes closeDirectly unchanged to the view model's actualClose.
 */
package com.mimenix.gallery.preview.compose.ui

private suspend fun PreviewViewModel.`tryCloseLambda`(closeDirectly: Boolean) {
    actualClose(closeDirectly)
}
