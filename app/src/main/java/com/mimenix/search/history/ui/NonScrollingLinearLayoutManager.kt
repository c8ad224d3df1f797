/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so its RecyclerView never
 * scrolls up or down on its own.
 */
package com.mimenix.search.history.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
