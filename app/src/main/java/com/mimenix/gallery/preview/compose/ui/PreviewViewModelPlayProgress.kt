/*
 * Function value that returns an item state's playProgress unchanged, with no clamping.
 */
package com.mimenix.gallery.preview.compose.ui

val PreviewViewModelPlayProgress: ((PreviewState.ItemState) -> Float) = { it.playProgress }
