/*
 * Gives image holders a placeholder color taken from the selection tint resource.
 */
package com.mimenix.gallery.ui

fun ImageViewHolder.getPlaceholderColor(): Int = itemView.context.resources.getColor(R.color.select_item_tint)
