/*
 * Flavor hooks: a year-month date formatter, a material loader that yields no materials, and an
 * empty header binding.
 */
package com.mimenix.gallery

import android.widget.TextView
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.header.GalleryHeaderLayout
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each read builds a new formatter in the default locale.
 */
val yearMonthFormat: SimpleDateFormat
    get() {
            return SimpleDateFormat("yyyy年MM月", Locale.getDefault())
    }

/**
 * Reports false through the callback, if one is given, then returns null.
 */
suspend fun loadMaterials(callback: ((Boolean) -> Unit)?): List<UIMaterialItem>? {
        callback?.invoke(false)
        return null
}

// This flavor adds nothing to the header.
fun GalleryHeaderLayout.bindHeaderView(view: TextView?) {
}
