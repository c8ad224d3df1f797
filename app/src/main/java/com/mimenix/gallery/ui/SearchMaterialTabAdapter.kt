/*
 * Feeds a ViewPager with material-grid search pages, one per entry in tabTypes. Three fragments,
 * keyed by search types 201, 5 and 9, are created once and reused, and tabTypes only decides which
 * of them appear and in what order. Each position maps to a fragment by looking up its type in
 * fragmentArray. updateTabs replaces the type list and returns the tab index the caller should
 * move to. POSITION_NONE forces pages to be rebuilt after each change.
 */
package com.mimenix.gallery.ui

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.R
import com.mimenix.log.BLog
import com.mimenix.util.isListChanged

class SearchMaterialTabAdapter(
    private val fragment: SearchFragment,
    private val fragmentManager: FragmentManager,
    private val viewPager: ViewPager
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Ordered search types, one per tab; positions index into this list, which stays empty until
     * updateTabs fills it.
     */
    private val tabTypes = mutableListOf<Int>()

    /**
     * Keyed by search type, not by pager position, so a fragment survives reordering of tabs.
     */
    private val fragmentArray = SparseArray<BaseMaterialGridFragment>()

    init {
        BaseMaterialGridFragment.create(
            pageType = "effect_search",
            effectCategoryId = "search",
            effectCategoryName = "搜索",
            searchType = 201
        ).also {
            it.setParentProvider(fragment)
            fragmentArray.put(201, it)
        }
        BaseMaterialGridFragment.create(
            pageType = "effect_search",
            effectCategoryId = "search",
            effectCategoryName = "搜索",
            searchType = 5
        ).also {
            it.setParentProvider(fragment)
            fragmentArray.put(5, it)
        }
        BaseMaterialGridFragment.create(
            pageType = "effect_search",
            effectCategoryId = "search",
            effectCategoryName = "搜索",
            searchType = 9
        ).also {
            it.setParentProvider(fragment)
            fragmentArray.put(9, it)
        }
    }

    override fun getCount(): Int {
        return tabTypes.size
    }

    /**
     * Calls handleBackPressed on every cached fragment currently added to a FragmentManager;
     * detached ones are skipped.
     */
    fun refreshFragments() {
        (0 until fragmentArray.size())
            .filter { fragmentArray.valueAt(it).isAdded }
            .forEach { fragmentArray.valueAt(it).handleBackPressed() }
    }

    fun getSearchType(position: Int): Int {
        return tabTypes[position]
    }

    fun getTypeName(position: Int): String {
        val type = tabTypes[position]
        return when (type) {
            // Types without a mapping, such as 201, give an empty name.
            5 -> "video"
            9 -> "image"
            else -> ""
        }
    }

    override fun getItem(position: Int): Fragment {
        BLog.d(TAG, "getItem position = $position")
        return fragmentArray.get(getSearchType(position))
    }

    override fun getItemId(position: Int): Long {
        // The ID comes from the fragment instance, so a type keeps the same ID wherever its tab
        // moves, and FragmentPagerAdapter reuses the fragment it tagged with that ID.
        return fragmentArray[getSearchType(position)].hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (tabTypes[position]) {
            5 -> fragment.getString(R.string.video)
            9 -> fragment.getString(R.string.image)
            else -> ""
        }
    }

    /**
     * Example: typeList [5, 9] with the video effect type gives needType 5, found at index 0. If
     * the pager shows index 1 this returns 0; if it already shows 0 the result is -1. A list of
     * one or zero types always returns -1.
     */
    fun updateTabs(typeList: List<Int>, refresh: Boolean): Int {
        if (refresh || tabTypes.isListChanged(typeList)) {
            tabTypes.clear()
            tabTypes.addAll(typeList)
            notifyDataSetChanged()
        }
        if (typeList.size > 1) {
            val uiType = GalleryInit.config.effectTypeId
            // Video effect type selects the video tab, anything else the image tab
            (if (uiType == Constants.EffectType.Video.id) 5 else 9).also { needType ->
                typeList.indices.forEach { index ->
                    if (tabTypes[index] == needType) {
                        BLog.d(TAG, "setCurrentItem $index, effectTypeId = $uiType, uiType = $needType")
                        if (viewPager.currentItem != index)
                            return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * Reporting every page as changed makes notifyDataSetChanged re-query getItem for all
     * positions, so a new tab order takes effect.
     */
    override fun getItemPosition(`object`: Any): Int = FragmentPagerAdapter.POSITION_NONE

    companion object {

        private const val TAG = "Search.SearchMaterialTabAdapter"
    }
}
