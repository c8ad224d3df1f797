/*
 * Supplies a ViewPager2 with one fragment per AlbumPage kept in an internal list. setPages fills
 * that list and calls notifyDataSetChanged, so the pager asks getItemCount for the size and
 * createFragment for each position. Every method first reads changeQuickRedirect, and when it is
 * set and the PatchProxy result's a flag is true, that result replaces the method's own body.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPage
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DreaminaAlbumAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        // Installed by the hotfix runtime; while set, patched methods may take over.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The adapter's own list: setPages copies the elements in, so later edits to the caller's list
     * do not reach the pager until setPages runs again.
     */
    private lateinit var pages: ArrayList<AlbumPage>

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(fragment, this, patchRedirect, false, 23954).a) {
            pages = ArrayList()
        }
    }

    override fun getItemCount(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this, patchRedirect, false, 23955
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                position, this, patchRedirect, false, 23957
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as Fragment
            }
        }
        // The pager passes a position from 0 up to one less than the count from getItemCount.
        return pages[position].getFragment()
    }

    fun setPages(pages: List<AlbumPage>) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                pages,
                this,
                patchRedirect,
                false,
                23956
            ).a
        ) {
            return
        }
        this.pages.clear()
        this.pages.addAll(pages)
        // No changed range is given, so the pager treats every position as changed, even if only
        // one page differs.
        notifyDataSetChanged()
    }

    // Called form of setPages: the tab list is replaced and every page refreshed.
    fun updateTabsWithRefresh(pages: List<AlbumPage>) = setPages(pages)
}
