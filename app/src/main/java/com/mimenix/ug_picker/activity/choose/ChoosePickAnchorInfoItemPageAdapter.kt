/*
 * Supplies a ViewPager2 with one fragment per entry in the held page list. Each fragment is built
 * from its position alone, and titles are read from the list by position.
 */
package com.mimenix.ug_picker.activity.choose

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoPageUI

class ChoosePickAnchorInfoItemPageAdapter(
    activity: FragmentActivity,
    pages: List<AnchorInfoPageUI>
) : FragmentStateAdapter(activity) {

    private lateinit var pages: List<AnchorInfoPageUI>

    init {
        this.pages = pages
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return createItemFragment(position)
    }

    fun setPages(pages: List<AnchorInfoPageUI>) {
        this.pages = pages
        // The full notifyDataSetChanged makes the pager recount and rebuild pages, because no diff
        // between the old and new lists is computed.
        notifyDataSetChanged()
    }

    fun createItemFragment(position: Int): ChoosePickAnchorItemFragment {
        return ChoosePickAnchorItemFragment.newInstance(position)
    }

    /**
     * A position outside the list gives an empty title instead of throwing.
     */
    fun getPageTitle(position: Int): String {
        return pages.getOrNull(position)?.title ?: ""
    }

}
