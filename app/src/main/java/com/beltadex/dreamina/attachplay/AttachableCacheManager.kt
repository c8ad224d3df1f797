/*
 * Indexes the attachable items that one list supplier currently shows, by play key in both
 * directions, and decides when that index has to be rebuilt. updateItemViewsOnScreen asks the
 * per-supplier snapshots whether the visible window changed. A change either rebuilds the index at
 * once or marks a layout as pending, and the container's layout listener then runs the pending or
 * forced rebuild. reset clears every map and re-indexes the supplier with a fresh snapshot, while
 * getSortedVisibleItems filters the indexed items by exposure ratio and lets an ExposureRateSorter
 * order them.
 */
package com.beltadex.dreamina.attachplay

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.core.context.coreContext
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * 按 playKey 缓存列表中的 AttachableItem
 */
class AttachableCacheManager(private val supplier: IAttachableListSupplier) : View.OnLayoutChangeListener {

    /**
     * key: playKey
     * value: AttachableItem
     */
    private val playKeyMap: MutableMap<String, IAttachableItem<*>> = LinkedHashMap()

    /**
     * key: AttachableItem
     * value: playKey
     */
    private val itemPlayKeys: MutableMap<IAttachableItem<*>, String> = HashMap()

    /**
     * Items grouped by the hashCode of the supplier that produced them.
     */
    private val supplierItems: MutableMap<Int, MutableSet<IAttachableItem<*>>> = HashMap()

    /**
     * Snapshots keyed by supplier hashCode. The field is null until the first reset, and while it
     * is null isListChanged reports a change and indexSupplierItems indexes nothing.
     */
    private var supplierStates: SparseArray<AttachableSupplierState>? = null

    private val itemCache = HashMap<String, LinkedList<Any?>>()

    /**
     * Set when a rebuild has to wait for the next layout pass; onLayoutChange consumes it.
     */
    private var layoutPending = false

    /**
     * Makes the next layout change rebuild the index even when no change was detected.
     */
    private var forceRefresh = false

    val items: Collection<IAttachableItem<*>>
        get() = playKeyMap.values

    init {
        // Registers this manager so that each layout of the supplier's container can run a pending
        // or forced rebuild.
        supplier.getContainerView().addOnLayoutChangeListener(this)
    }

    fun requestForceRefresh() {
        forceRefresh = true
    }

    private fun reset() {
        playKeyMap.clear()
        itemPlayKeys.clear()
        supplierItems.clear()
        supplierStates?.clear()
        // On the first call supplierStates is null, so this creates the SparseArray; indexing must
        // come after it, because indexSupplierItems returns nothing without it.
        supplierStates?.clear() ?: run { supplierStates = SparseArray() }
        itemCache.clear()
        indexSupplierItems(supplier)
        logItems("updateInternalData:", items)
    }

    /**
     * Returns null for any item not indexed by the last reset.
     */
    fun getPlayKey(attachableItem: IAttachableItem<*>): String? {
        return itemPlayKeys[attachableItem]
    }

    fun getSortedVisibleItems(rateSorter: ExposureRateSorter): Collection<IAttachableItem<*>> {
        val visibleItems = getVisibleItems(rateSorter)
        logItems("visible items:", visibleItems)
        val items = rateSorter.sortItems(visibleItems)
        logItems("sorted items:", items)
        return items
    }

    /**
     * Keeps an item when its exposure ratio is at or below the rate the sorter gives for it, e.g.
     * with a required rate of 0.5 a ratio of 0.3 is kept and 0.6 is dropped.
     */
    private fun getVisibleItems(rateSorter: ExposureRateSorter): Collection<IAttachableItem<*>> {
        // Copies the values first so the loop does not iterate the live map view.
        val items = ArrayList(this.items)
        val playItems = ArrayList<IAttachableItem<*>>()
        for (item in items) {
            val exposureRate = item.getExposureRatio()
            val requiredRate = rateSorter.getExposureRate(item)
            if (exposureRate <= requiredRate) {
                playItems.add(item)
            }
        }
        return playItems
    }

    /**
     * Looks up this supplier's snapshot by hashCode and, if the snapshot belongs to the same
     * instance, returns its verdict. Otherwise, for example when the hash matches a different
     * supplier or nothing, it reports a change if any stored snapshot reports one.
     */
    private fun isListChanged(listSupplier: IAttachableListSupplier?): Boolean {
        val attachableSupplierStates = supplierStates ?: return true
        if (listSupplier != null) {
            val hashCode = listSupplier.hashCode()
            val attachableSupplierState = attachableSupplierStates[hashCode]
            if (attachableSupplierState != null && listSupplier === attachableSupplierState.supplier) {
                return attachableSupplierState.isChanged
            }
        }
        for (i in 0 until attachableSupplierStates.size()) {
            if (attachableSupplierStates.valueAt(i).isChanged) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces this supplier's snapshot before walking the children, so the next isChanged
     * compares against the list as it is now. With AttachableConfig enabled the snapshot compares
     * every visible item; otherwise it compares only the child count and the first and last items.
     */
    private fun indexSupplierItems(listSupplier: IAttachableListSupplier): Collection<IAttachableItem<*>> {
        val attachableSupplierStates = supplierStates ?: return emptyList()
        val hashCode = listSupplier.hashCode()
        val supplierState = if (AttachableConfig.isEnabled()) {
            CompareAllVisibleItemAttachableSupplierState(listSupplier)
        } else {
            AttachableSupplierState(listSupplier)
        }
        attachableSupplierStates.put(hashCode, supplierState)
        val attachableItems = ArrayList<IAttachableItem<*>>()
        val childCount = listSupplier.getChildCount()
        for (i in 0 until childCount) {
            // A suppressed supplier is walked from last to first, e.g. 3 children give positions
            // 2, 1, 0. When two items share a play key, the one walked last wins in playKeyMap.
            val position = if (listSupplier.isSuppressed()) childCount - 1 - i else i
            val attachableItem = listSupplier.getItemAt(position) ?: continue
            val playKey = AttachableUtils.resolveItemString(listSupplier, position, attachableItem)
            // Items without a resolvable play key are skipped, so they never appear in the maps or
            // the visible items.
            if (playKey != null) {
                playKeyMap[playKey] = attachableItem
                itemPlayKeys[attachableItem] = playKey
                var items = supplierItems[hashCode]
                if (items == null) {
                    items = HashSet()
                    supplierItems[hashCode] = items
                }
                items.add(attachableItem)
                attachableItems.add(attachableItem)
            }
        }
        return ArrayList(attachableItems)
    }

    /**
     * Falls back to a linear scan of the supplier's children when the key is not indexed, for
     * example after the list changed since the last reset; the item found this way is not added to
     * the maps.
     */
    fun findItemByPlayKey(playKey: String?): IAttachableItem<*>? {
        if (playKey == null) {
            return null
        }
        var item = playKeyMap[playKey]
        if (item == null) {
            item = searchItemByPlayKey(supplier, playKey)
            if (item != null) {
                BLog.w(TAG, "findItemViewByPlayKey found item not in mPlayKeyMap playKey:$playKey attachableItem:${item.hashOf()}")
            }
        }
        return item
    }

    /**
     * 当 list change 时监测是否后刷新，return 返回是否触发刷新
     */
    fun updateItemViewsOnScreen(listSupplier: IAttachableListSupplier?): Boolean {
        // A null supplier counts as no change.
        if (listSupplier == null) return false
        val isChanged = isListChanged(listSupplier)
        BLog.i(TAG, "updateItemViewsOnScreen listChange = " + isChanged + " , when check attachableSupplier " + listSupplier + " , mAttachableSupplierList " + supplierStates)
        if (!isChanged) return false

        // An AbsListView always defers the rebuild to its next layout, which requestLayout forces.
        // A RecyclerView rebuilds at once unless it is in the middle of computing a layout. Any
        // other container type gets no rebuild, yet true is still returned.
        val containerView = listSupplier.getRootView()
        when (containerView) {
            is AbsListView -> {
                layoutPending = true
                containerView.requestLayout()
            }
            is RecyclerView -> {
                if (containerView.isComputingLayout) {
                    layoutPending = true
                } else {
                    reset()
                }
            }
        }

        return true
    }

    private fun logItems(message: String, items: Collection<IAttachableItem<*>>) {
        val builder = StringBuilder("attachableItemList:")
        for (item in items) {
            builder.append("\n").append(item.toString())
        }
        BLog.i(TAG, message + builder)
    }

    /**
     * 通过 playKey 查找到对应的 viewItem。如果没有符合条件的 view 则返回 null
     */
    private fun searchItemByPlayKey(listSupplier: IAttachableListSupplier?, playKey: String?): IAttachableItem<*>? {
        if (coreContext().buildInfo().isDebug()) {
            BLog.e(TAG, "*********** findItemViewByPlayKey playkey:$playKey ***********")
        }
        // A null or empty key matches nothing.
        if (listSupplier != null && !TextUtils.isEmpty(playKey)) {
            val childCount = listSupplier.getChildCount()
            for (position in 0 until childCount) {
                val item = listSupplier.getItemAt(position) ?: continue
                val key = AttachableUtils.resolveItemString(listSupplier, position, item)
                if (playKey == key) {
                    return item
                }
            }
        }
        return null
    }

    companion object {
        @JvmField
        val TAG = withAttachPlayPrefix("AttachableCacheManager")

        /**
         * Renders the hash code as text and null as the word null, for log lines.
         */
        fun Any?.hashOf(): String {
            return this?.hashCode()?.toString() ?: "null"
        }
    }

    /**
     * A forced refresh takes priority and clears both flags; when neither flag is set, a layout
     * change does nothing.
     */
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (forceRefresh) {
            forceRefresh = false
            layoutPending = false
            reset()
        } else if (layoutPending) {
            layoutPending = false
            reset()
        }
    }

    /**
     * Snapshot of a supplier's visible window: its child count and the identities of the first and
     * last visible raw items. The supplier is held weakly, and once it has been collected the
     * state always reports a change.
     */
    open class AttachableSupplierState(attachableSupplier: IAttachableListSupplier) {
        private val supplierRef: WeakReference<IAttachableListSupplier> = WeakReference(attachableSupplier)
        private var firstVisibleItemData: Any? = null
        private var itemCount = 0
        private var lastVisibleItemData: Any? = null

        val supplier: IAttachableListSupplier?
            get() {
                return supplierRef.get()
            }

        init {
            val curFirstVisiblePosition = attachableSupplier.getFirstVisiblePosition()
            // ListView 在设置 adapter 后，直接  attach 时会返回  firstVisiblePosition = INVALID_POSITION = -1
            if (curFirstVisiblePosition >= 0) {
                firstVisibleItemData = getItemData(attachableSupplier, curFirstVisiblePosition)
                itemCount = attachableSupplier.getChildCount()
                // The last visible position is the first plus the count minus one, e.g. first 10
                // with 5 children gives 14.
                lastVisibleItemData = getItemData(attachableSupplier, curFirstVisiblePosition + itemCount - 1)
            }

            BLog.i(TAG, """
     AttachableSupplierState init:
     firstVisibleItemData:${curFirstVisiblePosition.hashOf()}
     itemCount:$itemCount
     lastVisibleItemData:${lastVisibleItemData.hashOf()}
                """.trimIndent())
        }

        /**
         * Checks in this order: a collected supplier, an invalid first position (reported as
         * unchanged), a different child count, then the reference identity of the first and last
         * raw items. An equal item held in a new object still counts as a change.
         */
        open val isChanged: Boolean
            get() {
                val supplier = supplier ?: return true
                val curFirstVisiblePosition = supplier.getFirstVisiblePosition()
                // ListView 的 firstVisiblePosition 等于-1，表明数据未完成更新，或者 adapter 长度为 0 了，此时不进行缓存的更改
                if (curFirstVisiblePosition < 0) {
                    BLog.i(TAG, "AttachableSupplierState isChanged,invalid firstVisiblePosition $curFirstVisiblePosition")
                    return false
                }
                val curChildCount = supplier.getChildCount()
                if (curChildCount != itemCount) {
                    BLog.i(TAG, "AttachableSupplierState isChanged, curChildCount != itemCount , curChildCount $curChildCount")
                    return true
                }
                val newFirstVisibleItemData = getItemData(supplier, curFirstVisiblePosition)
                if (firstVisibleItemData !== newFirstVisibleItemData) {
                    BLog.i(TAG, "AttachableSupplierState isChanged, firstVisibleItemData changed")
                    return true
                }
                val newLastVisibleItemData = getItemData(supplier, curFirstVisiblePosition + curChildCount - 1)
                val changed = lastVisibleItemData !== newLastVisibleItemData
                if (changed) {
                    BLog.i(TAG, "AttachableSupplierState isChanged, lastVisibleItemData changed")
                }
                return changed
            }

        fun getItemData(listSupplier: IAttachableListSupplier, position: Int): Any? {
            return listSupplier.getRawItem(position)
        }
    }

    /**
     * Also keeps weak references to every visible raw item, so a change in the middle of the
     * window that the first/last check misses is still detected.
     */
    class CompareAllVisibleItemAttachableSupplierState(attachableSupplier: IAttachableListSupplier) : AttachableSupplierState(attachableSupplier) {
        private val visibleItemData: MutableList<WeakReference<Any?>> = ArrayList()

        init {
            val childCount = attachableSupplier.getChildCount()
            val firstVisiblePosition = attachableSupplier.getFirstVisiblePosition()
            var i = 0
            while (i < childCount) {
                // Entry i holds the item at the first visible position plus i.
                visibleItemData.add(WeakReference(getItemData(attachableSupplier, firstVisiblePosition + i)))
                i++
            }
        }

        override val isChanged: Boolean
            get() {
                // A change found by the base check wins; otherwise every slot is compared by
                // identity.
                if (super.isChanged) {
                    return true
                }
                val supplier = supplier ?: return true

                val childCount = supplier.getChildCount()
                val firstVisiblePosition = supplier.getFirstVisiblePosition()
                for (i in 0 until childCount) {
                    // A reference cleared by the garbage collector yields null, so it counts as
                    // changed unless the current item is null too.
                    if (getVisibleItemAt(i) !== getItemData(supplier, firstVisiblePosition + i)) {
                        return true
                    }
                }
                return false
            }

        /**
         * Positions outside the stored range yield null.
         */
        private fun getVisibleItemAt(position: Int): Any? {
            return if (position in 0 until visibleItemData.size) {
                visibleItemData[position].get()
            } else null
        }
    }
}
