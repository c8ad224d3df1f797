/*
 * Connects a RecyclerView to the autoplay adapter interface. At construction it registers itself
 * for scroll and global layout events and rebinds the snap helper. It forwards scroll offsets,
 * scroll state, layout passes and child attach and detach to whichever listeners were set. The
 * first child attach that finds an adapter registers a data observer, which reports single-item
 * changes and then an idle signal. Lookups map positions to views and attachable items, falling
 * back to a child with a fixed anchor id. release undoes the scroll, child, layout and data
 * registrations.
 */
package com.bytedance.metaautoplay.attach

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bytedance.metaautoplay.Logger
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.pinterface.IOnChildAttachStateChangeListener
import com.bytedance.metaautoplay.pinterface.IOnScrollListener
import com.ralmedor.and.R

open class RecyclerViewAttachAdapter(
    rv: RecyclerView,
    private val snapHelper: SnapHelper? = null
) :
    RecyclerView.OnScrollListener(),
    ViewTreeObserver.OnGlobalLayoutListener,
    RecyclerView.OnChildAttachStateChangeListener,
    IAttachableAdapter {
    private val recyclerView: RecyclerView = rv
    /**
     * Receives every onGlobalLayout this adapter gets; until it is set, layout passes are dropped.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var childAttachListener: IOnChildAttachStateChangeListener? = null
    private var scrollListener: IOnScrollListener? = null
    /**
     * Holds the tree the layout listener sits on: the activity's decor view tree when available,
     * otherwise the RecyclerView's own.
     */
    private var viewTreeObserver: ViewTreeObserver? = null

    /**
     * Only ever set to true, so after release this instance never registers a data observer again.
     */
    private var dataObserverRegistered = false
    private var dataObserver: Observer? = null

    override fun onAttach() {
        //most things done in constructor
        refreshGlobalLayoutListener()
    }

    override fun onDetach() {
        removeGlobalLayoutListener()
    }

    override fun setGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        globalLayoutListener = listener
    }

    override fun setChildAttachStateChangeListener(listener: IOnChildAttachStateChangeListener) {
        // Child callbacks only start flowing after this call, because this adapter is the
        // registered listener and passes events on to the given one.
        recyclerView.addOnChildAttachStateChangeListener(this)
        childAttachListener = listener
    }

    override fun getViewAtLayoutPosition(position: Int): View? {
        val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
        return viewHolder?.itemView
    }

    override fun getAdapterPosition(view: View?): Int {
        // -10 for a missing view, -1 for a view outside any view holder
        if (view == null) return -10
        // The holder's adapterPosition can itself be -1 when the holder has no current position.
        return recyclerView.findContainingViewHolder(view)?.adapterPosition ?: -1
    }

    override fun getChildCount(): Int {
        return recyclerView.childCount
    }

    override fun getView(): View {
        return recyclerView
    }

    override fun getEdgeOffset(): Int {
        return 0
    }

    override fun getScrollState(): Int {
        return recyclerView.scrollState
    }

    override fun isAtEnd(): Boolean {
        // Reports the end when no further scroll is possible toward larger positions along the
        // layout's axis.
        return if (isHorizontal) {
            !recyclerView.canScrollHorizontally(1)
        } else {
            !recyclerView.canScrollVertically(1)
        }
    }

    override val isHorizontal: Boolean
        get() {
            val layoutManager = recyclerView.layoutManager
            // Without a layout manager the list counts as vertical.
            return layoutManager?.canScrollHorizontally() ?: false
        }

    private fun removeGlobalLayoutListener() {
        if (viewTreeObserver?.isAlive == true && viewTreeObserver != null) {
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }


    override fun getFirstVisiblePosition(): Int {
        // Non-linear or missing layout managers report 0 for both the first and last visible
        // position.
        return ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition())
            ?: 0
    }

    override fun getLastVisiblePosition(): Int {
        return ((recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition())
            ?: 0
    }

    override fun getAttachableItem(position: Int): IAttachableItem? {
        if (recyclerView.layoutManager == null) return null
        val childAt = recyclerView.layoutManager!!.findViewByPosition(position) ?: return null
        val childViewHolder = recyclerView.getChildViewHolder(childAt)
        // The holder wins only when its anchorView is non-null; otherwise a descendant with the
        // anchor id must itself implement IAttachableItem.
        if (childViewHolder is IAttachableItem && childViewHolder.anchorView != null) return childViewHolder
        return childAt.findViewById<View>(R.id.meta_auto_controller_anchor_view_id) as? IAttachableItem
    }

    override fun getAnchorView(position: Int): View? {
        val holder = recyclerView.findViewHolderForLayoutPosition(position)
        val attachableItem = holder as? IAttachableItem
        // This uses the same two-step lookup as getAttachableItem, but goes through the
        // layout-position holder and returns only the anchor view.
        attachableItem?.anchorView?.let { return it }
        val anchorView = holder?.itemView?.findViewById<View>(R.id.meta_auto_controller_anchor_view_id)
        return (anchorView as? IAttachableItem)?.anchorView
    }

    override fun itemCount(): Int {
        return recyclerView.adapter?.itemCount ?: 0
    }

    private fun refreshGlobalLayoutListener() {
        // A live observer is reused; a dead or missing one is replaced by the activity's decor
        // view tree, and a non-Activity context falls back to the RecyclerView.
        if (viewTreeObserver?.isAlive != true) {
            val activity = recyclerView.context as? Activity
            viewTreeObserver = activity?.window?.decorView?.viewTreeObserver
        }
        if (viewTreeObserver == null) {
            viewTreeObserver = recyclerView.viewTreeObserver
        }
        if (viewTreeObserver?.isAlive == true && viewTreeObserver != null) {
            // Removing before adding keeps a single registration when init and onAttach both call
            // this.
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
            viewTreeObserver?.addOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() {
        globalLayoutListener?.onGlobalLayout()
    }

    override fun scrollToPosition2(position: Int, offsetPosition: Int) {
        Logger.debug(TAG, "scrollToPosition() called with: position = ${position}")
        // An off-screen target is smooth-scrolled into view. An on-screen target is moved by the
        // gap between its edge and offsetPosition's edge: top 800 and offset top 200 scroll by
        // 600. A missing holder counts as edge 0.
        if (position < getFirstVisiblePosition() || position > getLastVisiblePosition()) {
            recyclerView.smoothScrollToPosition(position)
        } else {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            val offsetHolder = recyclerView.findViewHolderForAdapterPosition(offsetPosition)
            if (isHorizontal) {
                recyclerView.smoothScrollBy(
                    (holder?.itemView?.left ?: 0) - (offsetHolder?.itemView?.left ?: 0),
                    0
                )
            } else {
                recyclerView.smoothScrollBy(
                    0,
                    (holder?.itemView?.top ?: 0) - (offsetHolder?.itemView?.top ?: 0)
                )
            }
        }
    }

    override fun setScrollListener(onScrollChangeListener: IOnScrollListener) {
        scrollListener = onScrollChangeListener
    }

    override fun release() {
        recyclerView.removeOnScrollListener(this)
        recyclerView.removeOnChildAttachStateChangeListener(this)
        removeGlobalLayoutListener()
        if (dataObserver != null) {
            try {
                // Unregistering throws IllegalStateException when the observer is not registered
                // with the current adapter, for example after an adapter swap; the exception is
                // only logged.
                recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver!!)
            } catch (ignore: IllegalStateException) {
                Logger.debug(TAG, "unregisterAdapterDataObserver : ${ignore.message}")
            }
        }
        dataObserver = null
    }

    /**
     * Forwards the attach, then registers the data observer once, on the first call that finds an
     * adapter.
     */
    override fun a_(view: View) {
        childAttachListener?.onChildAttached(view)

        if (!dataObserverRegistered) {
            if (recyclerView.adapter != null) {
                dataObserverRegistered = true
                // The observer keeps the listener set at this moment; a later
                // setChildAttachStateChangeListener does not reach it.
                dataObserver = Observer(childAttachListener, recyclerView)
                recyclerView.adapter?.registerAdapterDataObserver(dataObserver!!)
            }
        }
    }

    /**
     * Forwards the detach to the child listener.
     */
    override fun b(view: View) {
        childAttachListener?.onChildDetached(view)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        scrollListener?.onScrollOffset(dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollListener?.onScrollStateChanged(newState)
    }

    /**
     * Watches adapter data and turns changes reported through c into a position change followed by
     * a deferred idle call.
     */
    class Observer(
        private val listener: IOnChildAttachStateChangeListener?,
        private val recyclerView: RecyclerView
    ) : RecyclerView.AdapterDataObserver() {

        override fun c(positionStart: Int, itemCount: Int) {
            super.c(positionStart, itemCount)
            // only single-item changes are forwarded
            if (itemCount == 1) {
                listener?.onChildPositionChanged(positionStart)
                // post delays the idle call until after the current UI-thread message, so the
                // listener sees the position change first.
                recyclerView.post { notifyIdle() }
            }
        }

        private fun notifyIdle() {
            listener?.onScrollIdle()
        }
    }

    companion object {
        private const val TAG = "RecyclerViewAttachAdapter"
    }

    /**
     * This block runs after the property initializers above it, so recyclerView is already set.
     */
    init {
        recyclerView.addOnScrollListener(this)
        refreshGlobalLayoutListener()
        // Attaching null first detaches the helper from any RecyclerView, so the next line always
        // binds it afresh, even to this same view.
        snapHelper?.attachToRecyclerView(null)
        snapHelper?.attachToRecyclerView(recyclerView)
    }
}
