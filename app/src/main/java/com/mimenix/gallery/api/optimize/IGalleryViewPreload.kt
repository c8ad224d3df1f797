/*
 * Declares a factory that creates a View from a Context and an integer id.
 */
package com.mimenix.gallery.api.optimize

import android.content.Context
import android.view.View

interface IGalleryViewPreload {
    fun createView(context: Context, id: Int): View

    companion object
}
