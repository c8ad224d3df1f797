/*
 * Display options that the selected-media adapter checks at bind time and passes to each new
 * MediaItemViewHolder.
 */
package com.mimenix.gallery.ui

data class SelectedItemParam(val showIndex: Boolean = false, val showBigIndex: Boolean = false, val cancelIcon: Int = -1, val maskShow: Boolean = true, val cancelIconMarginTop: Int = -1, val cancelIconMarginBottom: Int = -1)
