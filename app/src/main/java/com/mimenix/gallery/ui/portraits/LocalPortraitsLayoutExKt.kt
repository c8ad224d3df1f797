@file:JvmName("LocalPortraitsLayoutExKt")

package com.mimenix.gallery.ui.portraits

import android.view.ViewGroup
import com.mimenix.gallery.ui.main.MediaGridGallery
import com.mimenix.gallery.ui.material.view.ILocalPortraitsLayout

// No local portraits layout is provided, so callers always get null.
public fun MediaGridGallery.createLocalPortraitsLayout(parent: ViewGroup): ILocalPortraitsLayout? {
    // Returns before touching parent, so nothing is inflated into it or added to it.
    return null
}
