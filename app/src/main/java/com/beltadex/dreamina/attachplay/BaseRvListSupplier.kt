/*
 * Adapts a RecyclerView to IAttachableListSupplier. Child indices refer to currently attached
 * views, and positions come from the adapter. One data observer at a time is forwarded through
 * RecyclerAdapterObserver. Each scroll listener is wrapped in a RecyclerView.OnScrollListener that
 * passes this supplier instead of the RecyclerView, and the wrappers are kept in a map keyed by
 * the listener's hash code so they can be removed later.
 */
package com.beltadex.dreamina.attachplay

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseRvListSupplier(
    recyclerView: RecyclerView
) : IAttachableListSupplier {

    companion object {
        /**
         * The wrapper passes the given supplier, not the RecyclerView, and passes no scroll deltas
         * to onScrolled. A null listener produces a wrapper that does nothing.
         */
        fun convertToRecycleScrollListener(
            supplier: IAttachableListSupplier?,
            listener: OnScrollListener?
        ): RecyclerView.OnScrollListener {
            return object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    listener?.onScrollStateChanged(supplier, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    listener?.onScrolled(supplier)
                }
            }
        }
    }


    private val recyclerView: RecyclerView = recyclerView
    /**
     * Read once at construction. Item counts and observer registration use this stored adapter,
     * not whatever recyclerView.adapter holds later.
     */
    private var adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
    /**
     * Holds at most one wrapped observer. Registering a new one replaces it.
     */
    private var adapterObserver: RecyclerAdapterObserver? = null
    /**
     * Maps a listener's hashCode to its RecyclerView wrapper.
     */
    private val scrollListeners = SparseArray<Any>(1)

    private fun createObserver(supplier: IAttachableListSupplier, l: IDataSetObserver): RecyclerAdapterObserver {
        return RecyclerAdapterObserver(supplier, l)
    }

    override fun getContainerView(): ViewGroup {
        return recyclerView
    }

    override fun getRootView(): ViewGroup {
        return recyclerView
    }

    /**
     * Only children whose view itself implements IAttachableItem count. Subclasses can resolve
     * items through view holders instead.
     */
    override fun getItemAt(index: Int): IAttachableItem<*>? {
        val child = recyclerView.getChildAt(index)
        if (child is IAttachableItem<*>) {
            return child
        }
        return null
    }

    /**
     * The adapter position of the first attached child, or -1 when there are no children.
     * getChildAdapterPosition can also return RecyclerView.NO_POSITION (-1) for a child that has
     * no current position.
     */
    override fun getFirstVisiblePosition(): Int {
        val rv: RecyclerView = recyclerView
        if (rv.childCount > 0) {
            val child = rv.getChildAt(0)
            if (child != null) {
                return rv.getChildAdapterPosition(child)
            }
        }
        return -1
    }

    override fun getChildCount(): Int {
        return recyclerView.childCount
    }

    override fun getItemCount(): Int {
        val adapter = adapter
        return adapter?.itemCount ?: 0
    }

    override fun getScrollState(): Int {
        return recyclerView.scrollState
    }

    /**
     * A null listener is ignored and leaves the current observer in place. Otherwise the previous
     * wrapper is removed from the adapter before the new one is created, so only one is ever
     * registered by this supplier.
     */
    override fun registerDataSetObserver(l: IDataSetObserver?) {
        l ?: return
        val adapter = adapter
        if (adapter != null) {
            val adapterObserver = adapterObserver
            if (adapterObserver != null) {
                adapter.unregisterAdapterDataObserver(adapterObserver)
            }
        }
        val adapterObserver = createObserver(this, l)
        adapter?.registerAdapterDataObserver(adapterObserver)
        this.adapterObserver = adapterObserver
    }

    /**
     * The adapter registration is removed only when the stored wrapper belongs to l, but the
     * stored field is cleared whenever a wrapper is held, whatever l is.
     */
    override fun unregisterDataSetObserver(l: IDataSetObserver?) {
        val adapterObserver = adapterObserver
        if (adapterObserver != null) {
            val adapter = adapter
            if (adapter != null && adapterObserver.getDataSetObserver() === l) {
                adapter.unregisterAdapterDataObserver(adapterObserver)
            }
            this.adapterObserver = null
        }
    }

    /**
     * Any wrapper already stored under this hash code is detached first, so adding the same
     * listener twice still sends one callback per event. Different listeners with equal hash codes
     * share a slot and replace each other.
     */
    override fun addScrollListener(listener: OnScrollListener?) {
        listener ?: return
        val key = listener.hashCode()
        detachScrollListener(key, recyclerView)
        val recyclerListener = BaseRvListSupplier.convertToRecycleScrollListener(this, listener)
        scrollListeners.put(key, recyclerListener)
        recyclerView.addOnScrollListener(recyclerListener)
    }

    override fun removeScrollListener(listener: OnScrollListener?) {
        listener ?: return
        detachScrollListener(listener.hashCode(), recyclerView)
    }

    /**
     * Removes the wrapper from both the RecyclerView and the map. This does nothing when nothing
     * is stored under the key.
     */
    private fun detachScrollListener(key: Int, recyclerView: RecyclerView) {
        val recyclerScrollListener = scrollListeners[key]
        if (recyclerScrollListener is RecyclerView.OnScrollListener) {
            recyclerView.removeOnScrollListener(recyclerScrollListener)
        }
        scrollListeners.remove(key)
    }
}
