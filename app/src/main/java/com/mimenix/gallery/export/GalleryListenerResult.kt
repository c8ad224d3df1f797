/*
 * Holds a prevent flag, false by default, and optional data of any type.
 */
package com.mimenix.gallery.export

data class GalleryListenerResult(var prevent : Boolean = false, var data : Any? = null)
