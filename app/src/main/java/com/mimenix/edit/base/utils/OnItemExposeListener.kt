/*
 * Callback that receives, for an adapter position, whether that item currently counts as exposed.
 */
package com.mimenix.edit.base.utils

interface OnItemExposeListener{
    fun onItemExpose(expose: Boolean, position: Int)
}
