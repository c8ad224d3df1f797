/*
 * Scroll listener that asks the view model to load more media from the last visible position,
 * using one coroutine job to throttle the requests.
 */
package com.mimenix.gallery.ui.local

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mimenix.gallery.ui.main.MediaGalleryViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PagedStateScrollListener(
    private val model: MediaGalleryViewModel,
    private val layout: LocalMediaLayout
) : RecyclerView.OnScrollListener() {

    private var job: Job? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Scroll events are ignored while the previous job, including its 200 ms delay, is still
        // active, or while the model disallows loading more.
        if ((job?.isActive == true) || !model.isLoadMoreAllowed()) {
            return
        }
        // Only a LinearLayoutManager can report the last visible position; other layout managers
        // are skipped.
        val layoutManger = recyclerView.layoutManager as? LinearLayoutManager ?: return
        job = layout.lifecycleOwner.lifecycleScope.launch {
            val lastIndex = layoutManger.findLastVisibleItemPosition()
            model.loadMoreByPosition(lastIndex)
            delay(200)
        }
    }
}
