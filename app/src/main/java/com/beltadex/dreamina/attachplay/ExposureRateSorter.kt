/*
 * Measures how much of each item's content view is on screen, as a fraction of its full size, and
 * orders items and player proxies by it. The default comparator only checks whether that fraction
 * reaches the item's own threshold. Proxies are ordered by looking up their items by play key
 * through the cache manager and then using the same item comparator, so replacing comparator
 * changes both orderings.
 */
package com.beltadex.dreamina.attachplay

import android.graphics.Rect
import android.view.View
import com.mimenix.log.BLog
import java.util.Collections

/**
 * [ExposureRateSorter]
 * 网格小窗曝光排序器
 * 1. Player的曝光率排序
 * 2. Item的曝光率排序
 */
class ExposureRateSorter(
    private val mSupplierManager: AttachableCacheManager,
    comparator: Comparator<IAttachableItem<*>>?
) {

    companion object {
        private val tag = "AttachPlayManager".withAttachPlayPrefix()
    }

    /**
     * Public and replaceable. With no comparator given, the default two-level threshold comparator
     * is used.
     */
    var comparator: Comparator<IAttachableItem<*>> = comparator ?: DefaultItemViewExposureRateComparator()

    private val playerComparator = AttachPlayerExposureRateComparator()

    fun getExposureRate(item: IAttachableItem<*>?): Float {
        return computeExposureRate(item)
    }

    /**
     * 根据曝光率，对列表进行排序
     */
    fun sortItems(views: Collection<IAttachableItem<*>>?): Collection<IAttachableItem<*>> {
        // Sorts a copy, so the caller's collection is left unchanged.
        val attachableViews = ArrayList<IAttachableItem<*>>(views)
        Collections.sort(attachableViews, comparator)
        return attachableViews
    }

    /**
     * 计算view曝光率
     */
    private fun computeExposureRate(item: IAttachableItem<*>?): Float {
        // A null item is treated as fully hidden.
        item ?: return 0f
        val itemView = item.getView()
        // The item view is passed along only for logging. The measurement uses the content view.
        return computeViewExposureRate(item, item.getContentView(), itemView)
    }

    fun sortProxies(list: List<AttachPlayerProxy<*>>?) {
        if (list != null) {
            // Sorts the given list in place.
            Collections.sort(list, playerComparator)
        }
    }

    /**
     * 校正最小值
     */
    private fun clampRect(rect: Rect) {
        // Sets negative coordinates to 0 so the area calculation cannot work with negative edges.
        rect.left = rect.left.coerceAtLeast(0)
        rect.top = rect.top.coerceAtLeast(0)
        rect.right = rect.right.coerceAtLeast(0)
        rect.bottom = rect.bottom.coerceAtLeast(0)
    }

    /**
     * 计算view曝光率
     */
    private fun computeViewExposureRate(item: IAttachableItem<*>, contentView: View, anchorView: View): Float {
        val rect = Rect()
        // Gives the visible part of the view in its own coordinates, and returns false when no
        // part is visible.
        val visible = contentView.getLocalVisibleRect(rect)
        BLog.d(tag, "computeViewExposureRate,attachableItem=${item.hashCode()},anchorView=${anchorView.hashCode()},visible=$visible,rect=$rect")
        clampRect(rect)
        val visibleArea = AttachableUtils.getRectArea(rect)
        // Both a zero visible area and a false visibility result give 0.
        if (visibleArea == 0 || !visible) {
            return 0f
        }

        // Reuses the rect to hold the view's full bounds.
        rect.set(0, 0, contentView.width, contentView.height)
        BLog.d(tag, "computeViewExposureRate, attachableItem=${item.hashCode()}, viewRect=$rect")
        val originArea = AttachableUtils.getRectArea(rect).toFloat()
        val exposureRation = visibleArea.toFloat() / originArea
        BLog.d(tag, "anchorView= + ${anchorView.hashCode()}，exposureRation=${exposureRation}")
        // For example, a 100x200 view with visible rect (0,50,100,200) gives 15000/20000 = 0.75. A
        // view with zero size gives 0 instead of the result of dividing by zero.
        return if (originArea == 0f) 0f else exposureRation
    }

    private inner class AttachPlayerExposureRateComparator : Comparator<AttachPlayerProxy<*>> {

        /**
         * Null sorts first. An equal pair gives 0 without looking up items.
         */
        override fun compare(o1: AttachPlayerProxy<*>?, o2: AttachPlayerProxy<*>?): Int {
            if (o1 == null) {
                return -1
            }
            if (o2 == null) {
                return 1
            }
            if (o1 == o2) {
                return 0
            }
            // Each proxy is ranked by the item found under its play key.
            val attView1 = mSupplierManager.findItemByPlayKey(o1.getPlayKey())
            val attView2 = mSupplierManager.findItemByPlayKey(o2.getPlayKey())
            return comparator.compare(attView1, attView2)
        }
    }

    private inner class DefaultItemViewExposureRateComparator : Comparator<IAttachableItem<*>> {

        /**
         * 1 when the exposure meets the item's threshold, otherwise 0. A null item scores 0.
         */
        private fun getVisibilityScore(view: IAttachableItem<*>?): Int {
            return if (isExposureSufficient(view)) 1 else 0
        }

        private fun isExposureSufficient(view: IAttachableItem<*>?): Boolean {
            view ?: return false
            return getExposureRate(view) >= view.getExposureRatio()
        }

        /**
         * Ascending by score, so items below their threshold come before those at or above it.
         * Collections.sort is stable, so items with the same score keep their input order.
         */
        override fun compare(lhs: IAttachableItem<*>, rhs: IAttachableItem<*>): Int {
            return getVisibilityScore(lhs) - getVisibilityScore(rhs)
        }
    }
}
