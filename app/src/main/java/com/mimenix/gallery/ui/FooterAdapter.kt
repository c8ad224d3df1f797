/*
 * Shows one footer row that is hidden, shows a loading view or shows a retry view, chosen by an
 * integer state. setFooterState or setState stores the state and asks RecyclerView to rebind that
 * row, and onBindViewHolder then toggles the views.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mimenix.gallery.R
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

class FooterAdapter :
    RecyclerView.Adapter<FootViewHolder>() {
    private var onFooterClick: (() -> Unit)? = null

    companion object {
        const val SPAN_COUNT = 8
    }

    fun setOnFooterClick(onClick: (() -> Unit)?) {
        this.onFooterClick = onClick
    }

    fun setRetryListener(onClick: (() -> Unit)?) = setOnFooterClick(onClick)

    fun setOnRetryListener(onClick: (() -> Unit)?) = setOnFooterClick(onClick)

    // 0: hidden, 1: loading, 2: retry
    private var footerState = 0

    fun setState(state: Int) = setFooterState(state)

    fun setFooterState(state: Int) {
        this.footerState = state
        // The adapter always has exactly one item, so itemCount - 1 is position 0 and each state
        // change rebinds the footer.
        notifyItemChanged(itemCount - 1)
    }

    override fun onBindViewHolder(holder: FootViewHolder, position: Int) {
        // Values other than 0, 1 or 2 match no branch, so the views keep whatever visibility the
        // previous bind left.
        when (footerState) {
            0 -> {
                // The row still counts as one item; only its view is collapsed.
                holder.itemView.gone()
            }
            1 -> {
                holder.itemView.visible()
                holder.loadingView.visible()
                holder.retryView.gone()
            }
            2 -> {
                holder.itemView.visible()
                holder.loadingView.gone()
                holder.retryView.visible()
                holder.retryView.setOnClickListener {
                    // The callback is read at click time, so a callback set later applies without
                    // a rebind.
                    onFooterClick?.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FootViewHolder {
        val footViewHolder = FootViewHolder.create(parent, R.layout.gallery_foot_view)
        footViewHolder.itemView.apply {
            // The footer spans the whole width of the staggered grid
            layoutParams =
                StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    isFullSpan = true
                }
        }
        return footViewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.gallery_foot_view
    }

    override fun getItemCount(): Int {
        return 1
    }
}
