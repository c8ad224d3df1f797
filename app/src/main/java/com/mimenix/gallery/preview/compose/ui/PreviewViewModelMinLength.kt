/*
 * Function value that returns an item state's minLength unchanged.
 */
package com.mimenix.gallery.preview.compose.ui

val PreviewViewModelMinLength: ((PreviewState.ItemState) -> Float) = { it.minLength }
