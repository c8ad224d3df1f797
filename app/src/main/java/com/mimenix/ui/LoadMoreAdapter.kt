/*
 * Wraps another RecyclerView adapter and appends one footer row while hasMore is true, showing a
 * loading view or a retry control. Item counts, view types, binding and lifecycle callbacks for
 * ordinary rows go to the wrapped adapter. The footer is recognised by its reserved view type on
 * creation and by its FootViewHolder class afterwards. Callers set hasMore, register a listener
 * with setOnLoadMore and drive the footer with setLoadMoreState.
 */
package com.mimenix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

class LoadMoreAdapter<T : RecyclerView.ViewHolder> (private val adapter: RecyclerView.Adapter<T>, private val footLayoutResId: Int = R.layout.layout_load_more) : RecyclerView.Adapter<T>() {
    var hasMore = false

    private var onLoadMore:(() -> Unit)? = null

    private var onLoadMoreInfo:((MoreInfo) -> Unit)? = null

    private var moreInfo: MoreInfo? = null
    private var loadMoreState = STATE_HIDDEN
    /**
     * With 10 wrapped items and hasMore true this returns 11, which puts the footer at position
     * 10.
     */
    override fun getItemCount(): Int = adapter.itemCount.let {
        if (hasMore)
            it + 1
        else it
    }

    fun setOnLoadMore(listener:() -> Unit) {
        onLoadMore = listener
    }

    /**
     * The footer exists only while hasMore is true, and it always sits in the last position.
     */
    private fun isLoadMorePosition(position: Int): Boolean = (itemCount - 1 == position) && hasMore

    override fun getItemViewType(position: Int): Int {
        return when {
            isLoadMorePosition(position) -> LOAD_MORE_VIEW_TYPE
            super.getItemViewType(position) == LOAD_MORE_VIEW_TYPE -> throw IllegalArgumentException("$LOAD_MORE_VIEW_TYPE is binding to item that indicate loading more state view")
            else -> adapter.getItemViewType(position)
        }
    }

    /**
     * Footer holders are kept from the wrapped adapter, which never created them; the detach and
     * recycle callbacks below do the same.
     */
    override fun onViewAttachedToWindow(holder: T) {
        super.onViewAttachedToWindow(holder)
        if (holder !is FootViewHolder)
            adapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: T) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is FootViewHolder)
            adapter.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: T) {
        super.onViewRecycled(holder)
        if (holder !is FootViewHolder)
            adapter.onViewRecycled(holder)
    }

    private fun bindFootViewHolder(holder: FootViewHolder) {
        // Hidden collapses the footer; loading shows endView and hides retryView; failed does the
        // reverse and sets the retry click.
        when (loadMoreState) {
            STATE_HIDDEN -> holder.itemView.gone()
            STATE_LOADING -> {
                holder.itemView.visible()
                holder.endView.visible()
                holder.retryView.gone()
            }
            STATE_FAILED -> {
                holder.itemView.visible()
                holder.endView.gone()
                holder.retryView.visible()
                // A retry calls the load callback and passes moreInfo on if one is held. It then
                // switches to loading, which rebinds this footer to show endView.
                holder.retryView.setOnClickListener {
                    onLoadMore?.invoke()
                    moreInfo?.let {
                        onLoadMoreInfo?.invoke(it)
                    }
                    setLoadMoreState(STATE_LOADING)
                }
            }
        }
    }

    /**
     * Loading and failed rebind only the last row, which is the footer while hasMore is true;
     * hidden refreshes the whole list.
     */
    fun setLoadMoreState(newState: Int) {
        loadMoreState = newState
        if (newState == STATE_LOADING || newState == STATE_FAILED) {
            notifyItemChanged(itemCount - 1)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        if (holder is FootViewHolder)
            bindFootViewHolder(holder)
        else
            adapter.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        return if (viewType == LOAD_MORE_VIEW_TYPE) FootViewHolder.create(parent, footLayoutResId) as T
        else adapter.onCreateViewHolder(parent, viewType)
    }

    data class MoreInfo(
        private val hasMore: Boolean = false,
        private val cursor: Int = 0,
        private val query: String = "",
        private val searchId: String = "",
    )

    /**
     * The footer layout must contain views with the ids retry_view and end_view, or creating the
     * holder fails on the non-null assertions.
     */
    class FootViewHolder private constructor(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val retryView = rootView.findViewById<View>(R.id.retry_view)!!

        val endView = rootView.findViewById<View>(R.id.end_view)!!

        companion object {
            fun create(container: ViewGroup, layoutId: Int): FootViewHolder {
                val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
                return FootViewHolder(view)
            }
        }
    }

    companion object {
        // view type reserved for the load-more footer
        private const val LOAD_MORE_VIEW_TYPE = Int.MAX_VALUE

        const val STATE_HIDDEN = 0
        const val STATE_LOADING = 1
        const val STATE_FAILED = 2
    }
}
