/*
 * Supplies ViewPager2 with one fragment per MainTab, taking item ids from
 * TabFragmentRefreshRegistry. When a tab's refresh count changes, its id changes, so after setTabs
 * the adapter drops the old fragment and creates a new one.
 */
package com.ralmedor.main.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.dreamina.mainapi.model.MainTab
import com.mimenix.log.BLog

class MainPagerAdapter(private val host: Fragment) : FragmentStateAdapter(host) {

    companion object {
        private const val TAG = "MainPagerAdapter"
    }

    /**
     * The activity is read at construction, so the adapter must be created while the host is
     * attached.
     */
    private val activity: FragmentActivity = host.requireActivity()

    private val tabList = arrayListOf<MainTab>()

    override fun getItemCount(): Int {
        return tabList.size
    }

    fun setTabs(list: List<MainTab>) {
        tabList.clear()
        tabList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        val tab = tabList[position]
        // The id is recomputed on every call, and containsItem uses the same formula, so the two
        // always agree about which fragments to keep.
        return TabFragmentRefreshRegistry.getRefreshId(tab)
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabList.any {
            val tabId = TabFragmentRefreshRegistry.getRefreshId(it)
            itemId == tabId
        }
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabList[position]
        BLog.i(TAG, "[createFragment] $tab")
        return tab.createFragment(activity)
    }
}
