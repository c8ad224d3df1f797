/*
 * Wraps a list footer row and exposes its retry and loading views, looked up once by fixed ids.
 * Any layout passed to create must therefore contain both ids for the non-null fields to be
 * filled.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FootViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    private var rootView: View = view

    val retryView: View

    val loadingView: View

    init {
        retryView = view.findViewById(com.mimenix.ui.R.id.retryLoadMore)
        loadingView = view.findViewById(com.mimenix.ui.R.id.loadingMoreView)
    }
    companion object {

        /**
         * Inflates without attaching, leaving RecyclerView to add the row to its parent.
         */
        fun create(container: ViewGroup, resId: Int): FootViewHolder {
            val view = LayoutInflater.from(container.context).inflate(resId, container, false)
            return FootViewHolder(view)
        }

    }

}
