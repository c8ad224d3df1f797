/*
 * Feeds a ViewPager2 with one ProducerImageFragment per item. Each fragment gets only its page
 * index and display flags, not the item itself.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.ralmedor.viewmodel.ProducerImageItem

class ProducerPreviewPagerAdapter(
    fa: FragmentActivity,
    info: List<ProducerImageItem>,
    private val enableTransition: Boolean,
    private val hasNavigateBar: Boolean,
) : FragmentStateAdapter(fa) {
    /**
     * This is read only in createFragment, so a change reaches pages created afterwards, not
     * fragments already built.
     */
    private var showNavigateBar: Boolean = false
    private var items: List<ProducerImageItem> = info
    private var itemList: List<ProducerImageItem> = info.toMutableList()

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setShowNavigateBar(show: Boolean) {
        showNavigateBar = show
    }

    override fun createFragment(targetPos: Int): Fragment {
        return ProducerImageFragment.newInstance(
            pageIndex = targetPos,
            enableTransition = enableTransition,
            needLoadingView = true,
            hasNavigateBar = hasNavigateBar,
            showNavigateBar = showNavigateBar
        )
    }

    /**
     * Replaces the list that sets the page count and redraws every page. Copying keeps later
     * changes to the caller's list from altering the count.
     */
    fun setItemList(list: List<ProducerImageItem>) {
        itemList = list.toMutableList()
        notifyDataSetChanged()
    }

}
