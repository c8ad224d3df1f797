/*
 * Pager adapter that turns a list of PhotoViewPageData into one PhotoViewPageFragment per item and
 * serves the fragments by position. setData replaces the whole list and calls
 * notifyDataSetChanged, after which getCount, getItem and getItemId read that list. While
 * changeQuickRedirect is non-null, every method except getItemPosition first calls PatchProxy.a
 * and returns the dispatch result early when its a flag is set.
 */
package com.bytedance.dreamina.ui.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PhotoViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val fragments = mutableListOf<PhotoViewPageFragment>()

    override fun getCount(): Int {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(this, changeQuickRedirect, false, 56734)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(position, this, changeQuickRedirect, false, 56732)
            if (dispatch.a) {
                return (dispatch.b as Fragment)
            }
        }
        return fragments[position]
    }

    /**
     * Ids come from the fragment's hashCode, not its position, so fragments rebuilt by setData get
     * new ids instead of reusing old ones.
     */
    override fun getItemId(position: Int): Long {
        return if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(position, this, changeQuickRedirect, false, 56733)
            if (dispatch.a) {
                dispatch.h
            } else {
                fragments[position].hashCode().toLong()
            }
        } else {
            fragments[position].hashCode().toLong()
        }
    }

    /**
     * Returning POSITION_NONE for every item makes notifyDataSetChanged drop and re-add all pages.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    fun setData(dataList: List<PhotoViewPageData>) {
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(dataList, this, changeQuickRedirect, false, 56736)
            if (dispatch.a) {
                return
            }
        }
        fragments.clear()
        fragments += dataList.map { PhotoViewPageFragment.newInstance(it) }
        notifyDataSetChanged()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
