/*
 * A search text switcher whose searchTv is hidden as soon as it is created and shown again by
 * calling showSearchTv.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.util.AttributeSet
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible

class SearchTextSwitcher(context: Context, attrs: AttributeSet?) : BaseSearchTextSwitcher(context, attrs) {

    init {
        searchTv.invisible()
    }

    fun showSearchTv() {
        searchTv.visible()
    }
}
