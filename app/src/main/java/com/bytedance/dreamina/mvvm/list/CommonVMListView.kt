/*
 * Binds a list view model to a RecyclerView and keeps the two in sync in both directions.
 * setupRecyclerView wires up the layout manager, adapter, decorations, diff callback and drag
 * helper, then subscribes to the view model's events as its last step. Those events drive adapter
 * notifications and scrolling, while touch and scroll callbacks are sent back to the view model as
 * events. When isExposeEnabled is overridden to true, item exposure is re-dispatched after each
 * data change, after each idle scroll state and on each lifecycle resume.
 */
package com.bytedance.dreamina.mvvm.list

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.mvvm.item.ExposeableItemView
import com.bytedance.dreamina.mvvm.item.VMViewHolder
import com.bytedance.dreamina.mvvm.list.model.CommonVMListEvent
import com.bytedance.dreamina.ui.utils.RecyclerViewUtils
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView

/**
 * Subclasses customise the list only through the open create methods and isExposeEnabled, and
 * those hooks are read only inside setupRecyclerView.
 */
open class CommonVMListView<VM : CommonVMListVM>(
    var vm: VM,
    var ownerBlock: () -> LifecycleOwner,
) : MviView {

    companion object {

        // Walks the attached children directly and notifies every exposeable item view.
        private fun dispatchItemExpose(view: CommonVMListView<*>, reason: String) {
            BLog.debug(view.tag, "tryDispatchItemExpose, reason: $reason, itemCount: ${view.recyclerView?.childCount}")

            // children yields only the views attached right now, so only items laid out on screen
            // are reached. Holders that are not VMViewHolder, and common views that are not
            // ExposeableItemView, are dropped silently.
            view.recyclerView?.children?.mapNotNull {
                view.recyclerView?.getChildViewHolder(it) as? VMViewHolder<*>
            }?.mapNotNull { holder ->
                holder.getCommonView() as? ExposeableItemView<*>
            }?.forEach { exposeableItemView ->
                exposeableItemView.tryDispatchItemExpose(reason)
            }
        }

        private fun handleTouch(vm: CommonVMListVM, view: View, event: MotionEvent): Boolean {
            vm.sendEvent(CommonVMListEvent.OnTouchPositionEvent(event.rawX, event.rawY))
            // Returning false leaves the touch unconsumed, so RecyclerView still scrolls and item
            // clicks still work; the view model only sees the raw screen position.
            return false
        }

        private fun scrollToOffset(manager: LinearLayoutManager, i: Int, f: Float) {
            manager.scrollToPositionWithOffset(i, f.toInt())
        }

    }

    /**
     * Stays null until setupRecyclerView finds the view by id, and every use goes through a safe
     * call.
     */
    var recyclerView: RecyclerView? = null
    /**
     * When this is null, a NotifyAll event falls back to notifyDataSetChanged instead of a
     * computed diff.
     */
    var diffCallback: CommonVMListDiffCallback? = null

    private val tag = javaClass.simpleName

    /**
     * Built on first access, which calls ownerBlock again at that point. Usually that is the
     * adapter assignment in setupRecyclerView.
     */
    private val mAdapter: VMListAdapter by lazy {
        VMListAdapter(vm, this, ownerBlock())
    }

    fun setupRecyclerView(container: View?, recyclerViewId: Int) {
        // With a null container the method returns early, so nothing subscribes to the view model
        // and no listeners are attached.
        if (container == null) return

        recyclerView = container.findViewById<RecyclerView>(recyclerViewId)?.apply {
            layoutManager = createLayoutManager(container.context)
            this.adapter = getAdapter()

            createItemDecorations(container.context).forEach {
                this.addItemDecoration(it)
            }
        }

        // The item touch helper is attached to the RecyclerView and also handed to the adapter, so
        // items can start drags through it.
        diffCallback = createDiffCallback()
        createItemTouchCallback()?.let {
            ItemTouchHelper(it).apply {
                attachToRecyclerView(recyclerView)
                getAdapter().setItemTouchHelper(this)
            }
        }

        // Runs last so the touch and scroll listeners attach to the RecyclerView configured above.
        onBindViewModel(vm)
    }

    fun setItemAnimator(animator: RecyclerView.ItemAnimator?) {
        recyclerView?.itemAnimator = animator
    }

    open fun createDiffCallback(): CommonVMListDiffCallback? = null

    open fun createItemTouchCallback(): ItemTouchHelper.Callback? = null

    open fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    open fun createItemDecorations(context: Context): List<RecyclerView.ItemDecoration> {
        return emptyList()
    }

    open fun isExposeEnabled(): Boolean = false

    fun tryDispatchItemExpose(reason: String) {
        if (!isExposeEnabled()) return

        // Posting runs the walk in a later main-thread message, after the code that triggered it
        // returns, rather than in the middle of an adapter notification.
        recyclerView?.post {
            dispatchItemExpose(this, reason)
        }
    }


    init {
        // Each resume re-checks visible items, because items shown before the owner paused may
        // count as exposed again.
        ownerBlock()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                tryDispatchItemExpose("resume")
            }

        })
    }

    private fun onBindViewModel(listVM: VM) {
        listVM.subscribe { event ->
            when (event) {
                is CommonVMListEvent.NotifyAll -> {
                    // also returns the callback, or null when there is none. In the null case the
                    // trailing lambda is invoked immediately, which gives the full-refresh
                    // fallback.
                    diffCallback?.also {
                        it.setLists(event.oldVMList, event.newVMList)
                        val result = DiffUtil.calculateDiff(it)
                        result.dispatchUpdatesTo(getAdapter())
                    } ?: {
                        getAdapter().notifyDataSetChanged()
                    }()

                    tryDispatchItemExpose("NotifyAll")
                }

                is CommonVMListEvent.NotifyInsert -> {
                    getAdapter().notifyItemRangeInserted(event.insertPosition, event.count)
                    tryDispatchItemExpose("NotifyInsert")
                }

                is CommonVMListEvent.NotifyRemove -> {
                    getAdapter().notifyItemRemoved(event.position)
                    tryDispatchItemExpose("NotifyRemove")
                }

                is CommonVMListEvent.NotifyMove -> {
                    getAdapter().notifyItemMoved(event.fromPosition, event.toPosition)
                    tryDispatchItemExpose("NotifyMove")
                }

                is CommonVMListEvent.ScrollToTop -> scrollToPosition(0, event.smooth, event.offset)

                is CommonVMListEvent.ScrollToBottom -> recyclerView?.layoutManager?.itemCount?.run {
                    // An empty list gives itemCount 0 and pos -1, so nothing scrolls. With 5 items
                    // the target is position 4.
                    val pos = this - 1
                    if (pos >= 0) {
                        scrollToPosition(pos, event.smooth, event.offset)
                    }
                }

                is CommonVMListEvent.ScrollToPosition -> {
                    scrollToPosition(event.position, event.smooth, event.offset)
                }

                is CommonVMListEvent.ScrollStateChangeEvent -> {
                    when (event.newState) {
                        // Exposure is checked only once scrolling stops, not for each dragging or
                        // settling state.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            tryDispatchItemExpose("ScrollStateChangeEvent")
                        }

                        else -> {
                        }
                    }
                }

                is CommonVMListEvent.ScrollToHorizontalCenterPosition -> recyclerView?.run {
                    RecyclerViewUtils.moveToHorizontalCenter(this, event.position, event.smooth)
                }

                is CommonVMListEvent.ScrollToVerticalCenterPosition -> recyclerView?.run {
                    RecyclerViewUtils.moveToVerticalCenter(this, event.position, event.smooth)
                }

                else -> Unit
            }
        }

        recyclerView?.setOnTouchListener { view, event -> handleTouch(listVM, view, event) }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These are RecyclerView's vertical scroll measures. For example, range 3000,
                // extent 1000 and offset 2000 means the content is scrolled to its end. They are
                // sent before the dx/dy event on every scroll callback.
                val offset = recyclerView.computeVerticalScrollOffset()
                val range = recyclerView.computeVerticalScrollRange()
                val extent = recyclerView.computeVerticalScrollExtent()
                listVM.sendEvent(
                    CommonVMListEvent.OnScrollViewSizeEvent(range, extent, offset)
                )
                listVM.sendEvent(CommonVMListEvent.OnScrollEvent(dx, dy))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                listVM.sendEvent(CommonVMListEvent.ScrollStateChangeEvent(newState))
            }
        })
    }

    fun getAdapter(): VMListAdapter {
        return mAdapter
    }

    fun scrollToPosition(position: Int, isSmooth: Boolean, offset: Float) {
        val manager: LinearLayoutManager? = recyclerView?.layoutManager as? LinearLayoutManager
        // The offset is used only with a LinearLayoutManager and a nonzero value. Otherwise it is
        // ignored and a plain scroll is done. toInt truncates, so an offset of 12.7f becomes 12
        // px.
        if (offset != 0f && manager != null) {
            if (isSmooth) {
                // Smooth scroll first, then apply the offset once the scroll has had time to settle.
                recyclerView?.smoothScrollToPosition(position)
                // 300 ms is a fixed wait. scrollToOffset then jumps to the position with the
                // offset, whether or not the smooth scroll has finished.
                recyclerView?.postDelayed({ scrollToOffset(manager, position, offset) }, 300)
            } else {
                manager.scrollToPositionWithOffset(position, offset.toInt())
            }
        } else if (isSmooth) {
            recyclerView?.smoothScrollToPosition(position)
        } else {
            recyclerView?.scrollToPosition(position)
        }
    }
}
