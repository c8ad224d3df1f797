/*
 * Adapts the current vmList of a CommonVMListVM to a RecyclerView, with an optional header before
 * the items and an optional footer after them. getItemViewType records each item's view class in
 * viewClassMap, and createHolder reads it from there, so a type must be reported before a holder
 * of that type is built. Holder attach, detach and recycle are forwarded to each CommonView as
 * resume, stop and release. Drag or swipe requests from a view go to the ItemTouchHelper.
 */
package com.bytedance.dreamina.mvvm.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.dreamina.mvvm.item.CommonView
import com.bytedance.dreamina.mvvm.item.TouchActionType
import com.bytedance.dreamina.mvvm.item.VMViewHolder
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope

class VMListAdapter(
    private val vm: CommonVMListVM,
    private val mviView: MviView,
    private val parentLifecycleOwner: LifecycleOwner?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MviView {
    /**
     * Filled by getItemViewType and read by createHolder; a later item with the same view type
     * overwrites the class stored for it.
     */
    private val viewClassMap = mutableMapOf<Int, Class<CommonView<*>>>()
    private var layoutInflater: LayoutInflater? = null
    private var headerViewCreator: (() -> View)? = null
    private var footerViewCreator: (() -> View)? = null
    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null

    init {
        // Stable ids come from getItemId; RecyclerView accepts this flag only before the adapter
        // has observers, so it is set at construction.
        setHasStableIds(true)
    }

    /**
     * 是否有头:1有，0没有
     */
    private fun hasHeader() = if (headerViewCreator != null) 1 else 0
    /**
     * 是否有尾，1有，0没有
     */
    private fun hasFooter() = if (footerViewCreator != null) 1 else 0
    /**
     * 首尾view不算在内的正常列表项数量
     */
    private fun getDataCount(): Int = vm.getCurrentState().vmList.size
    /**
     * Example: with a header, a footer and 3 items there are 1 + 3 + 1 = 5 positions: 0 is the
     * header, 1 to 3 are items 0 to 2, and 4 is the footer.
     */
    override fun getItemCount(): Int = hasHeader() + getDataCount() + hasFooter()

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as VMViewHolder<CommonVM>
        onHolderAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as VMViewHolder<CommonVM>
        onHolderDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as VMViewHolder<CommonVM>
        onHolderRecycled(holder)
    }

    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper
    }

    private fun getLayoutInflater(view: View): LayoutInflater {
        // The inflater comes from the first view passed in and is reused for every later holder.
        return layoutInflater ?: LayoutInflater.from(view.context).also {
            layoutInflater = it
        }
    }

    fun onHolderDetached(holder: VMViewHolder<out CommonVM>) {
        super.onViewDetachedFromWindow(holder)
        holder.getCommonView()?.stop()
    }

    fun onHolderAttached(holder: VMViewHolder<out CommonVM>) {
        super.onViewAttachedToWindow(holder)
        holder.getCommonView()?.resume()
    }

    fun onHolderRecycled(holder: VMViewHolder<out CommonVM>) {
        super.onViewRecycled(holder)
        holder.getCommonView()?.release()
    }

    override fun getItemId(position: Int): Long {
        val hasHeader = hasHeader()
        // Header and footer ids are the hash codes of their creator lambdas, and item ids come
        // from getStableId; any null result falls back to the default id.
        val id = if (hasHeader != 0 && position <= 0) {
            headerViewCreator?.hashCode()?.toLong()
        } else if (hasFooter() != 0 && position >= hasHeader() + getDataCount()) {
            footerViewCreator?.hashCode()?.toLong()
        } else {
            vm.getCurrentState().vmList.getOrNull(position - hasHeader())?.getStableId()
        }
        return id ?: super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        val hasHeader = hasHeader()
        if (hasHeader != 0 && position <= 0) {
            return HEADER_VIEW_TYPE
        }
        val headerSize = 1 * hasHeader
        if (hasFooter() != 0 && position >= headerSize + getDataCount()) {
            return FOOTER_VIEW_TYPE
        }
        val index = position - headerSize
        // The data index is the position minus one when a header exists; an index outside vmList,
        // or an item without a view class, gets the default view type.
        val item = vm.getCurrentState().vmList.getOrNull(index) ?: return super.getItemViewType(position)
        val viewClass = item.getViewClass() ?: return super.getItemViewType(position)
        val viewType = item.getViewType()
        // Storing the class here is what lets createHolder build the view for this type.
        viewClassMap[viewType] = viewClass as Class<CommonView<*>>
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindItem(holder as VMViewHolder<out CommonVM>, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createHolder(group, i)
    }

    fun createHolder(group: ViewGroup, i: Int): VMViewHolder<out CommonVM> {
        val layoutInflater = getLayoutInflater(group)
        // A null result from any branch, such as a header type with no header creator, ends in
        // IllegalArgumentException.
        val holder = when (i) {
            HEADER_VIEW_TYPE -> headerViewCreator?.let {
                VMViewHolder(HeaderCommonView(it), layoutInflater, group)
            }
            FOOTER_VIEW_TYPE -> footerViewCreator?.let {
                VMViewHolder(FooterCommonView(it), layoutInflater, group)
            }
            else -> {
                // 这里创建holder，通过viewType拿到对于的view class
                VMViewHolder.create(viewClassMap[i], layoutInflater, group)
            }
        } ?: throw IllegalArgumentException("invalid viewType $i")
        holder.getCommonView()?.setOwner(parentLifecycleOwner)
        // The callback reads itemTouchHelper when the gesture happens, so a helper set after
        // creation still applies; with none set, the request is ignored.
        holder.getCommonView()?.setTouchActionCallback {
            if (it == TouchActionType.Drag) {
                itemTouchHelper?.startDrag(holder)
            } else if (it == TouchActionType.Swipe) {
                itemTouchHelper?.startSwipe(holder)
            }
        }
        return holder
    }

    fun bindItem(holder: VMViewHolder<out CommonVM>, i: Int) {
        if (holder.getCommonView() == null) return
        // 这里需要排除掉头部
        val index = i - hasHeader()
        // Header and footer positions map to index -1 and to dataCount, which getOrNull turns into
        // null, so those holders are never bound.
        val item = vm.getCurrentState().vmList.getOrNull(index) ?: return
        (holder.getCommonView() as? CommonView<CommonVM>)?.bindViewModel(item)
    }

    override val subscriptionScope: CoroutineScope
        get() = mviView.subscriptionScope

    companion object {
        // 头部view type
        const val HEADER_VIEW_TYPE = -1
        // 尾部 view type
        const val FOOTER_VIEW_TYPE = -2
    }

    private class HeaderCommonView(
        private val viewCreator: () -> View
    ) : CommonView<CommonVM>() {
        /**
         * Ignores the inflater and parent group and returns whatever the creator builds.
         */
        override fun createView(layoutInflater: LayoutInflater, group: ViewGroup): View {
            return viewCreator()
        }

        /**
         * A header carries no item data, so binding does nothing.
         */
        override fun bind(vm: CommonVM) {

        }
    }

    private class FooterCommonView(
        private val viewCreator: () -> View
    ) : CommonView<CommonVM>() {
        override fun createView(layoutInflater: LayoutInflater, group: ViewGroup): View {
            return viewCreator()
        }

        override fun bind(vm: CommonVM) {

        }
    }
}
