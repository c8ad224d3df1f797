/*
 * Exposes a view factory plus an integer progress stream for gallery super-resolution.
 */
package com.mimenix.gallery.api

import androidx.lifecycle.LiveData
import com.mimenix.ui.interfaces.ViewLifecycleCreator

interface GallerySuperResApi {
    fun viewCreator(): ViewLifecycleCreator
    fun progress(): LiveData<Int>
}
