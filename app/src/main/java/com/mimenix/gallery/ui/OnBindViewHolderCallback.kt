/*
 * Defines a one-method callback that receives a UIMaterialItem.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.materiallib.UIMaterialItem

interface OnBindViewHolderCallback {

    fun onMaterialBind(materialItem: UIMaterialItem)
}
