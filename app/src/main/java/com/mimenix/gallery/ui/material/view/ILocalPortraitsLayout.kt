/*
 * Contract for a refreshable layout that exposes its View and a nullable media list.
 */
package com.mimenix.gallery.ui.material.view

import android.view.View

import com.mimenix.gallery.local.MediaData

interface ILocalPortraitsLayout {
    fun refresh()

    fun getView(): View

    fun getMediaList(): List<MediaData>?
}
