/*
 * Shows a list of items as swipeable pages with a tab strip, inflating its layout on the first
 * setTabList call. Subclasses build each page in createPageView and may override titles, layout
 * and selection hooks. setTabList stores the list and refreshes the pager adapter. The adapter
 * reads tabList for count, titles and pages, and recreates every page on each refresh. Page swipes
 * report onItemSelected, tab reselect and unselect report their own hooks, and primaryItem tracks
 * the page view the pager treats as current.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lm.components.lynx.R
import com.google.android.material.tabs.TabLayout

abstract class MultiPanelView<T, V : View> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var tabs: List<T> = emptyList()

    val tabList: List<T>
        get() = tabs

    /**
     * Null when the pager's index is outside tabList, such as while the list is empty.
     */
    val currentTab: T?
        get() = tabList.getOrNull(currentItem)

    var currentItem: Int
        get() = pagerView.currentItem
        set(value) {
            pagerView.currentItem = value
        }

    /**
     * Looked up on every access; throws until ensureContentView has added a layout holding this
     * id.
     */
    private val pagerView: ViewPager
        get() = findViewById<ViewPager>(R.id.pager)!!
    private val tabLayout: TabLayout
        get() = findViewById<TabLayout>(R.id.tab_layout)!!

    abstract fun createPageView(item: T): V

    open fun onItemSelected(item: T) {

    }

    open fun onItemReselected(item: T) {

    }

    open fun onItemUnselected(item: T) {

    }

    /**
     * Runs only while the frame has no children, so the layout and pager listeners are set up
     * once.
     */
    private fun ensureContentView() {
        if (childCount == 0) {
            addView(createContentView(this))
            setupPager()
        }
    }

    open fun setupPager() {
        pagerView.adapter = object : PagerAdapter() {

            override fun getCount(): Int = tabList.size

            override fun getPageTitle(position: Int): CharSequence? {
                return getTabTitle(tabList[position])
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return createPageView(tabList[position]).also {
                    container.addView(it)

                }
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                super.setPrimaryItem(container, position, `object`)
                primaryItem = `object` as V
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            // Forces every page to be destroyed and rebuilt on notifyDataSetChanged, so a new tab
            // list never shows stale views.
            override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
        }

        pagerView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                onItemSelected(tabList[position])
            }
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
                onItemReselected(tabList[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                onItemUnselected(tabList[tab.position])
            }

            override fun onTabSelected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Default title is toString; an empty title on a lone tab hides the tab bar in setTabList.
     */
    open fun getTabTitle(item: T): String {
        return item.toString()
    }

    open fun createContentView(container: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_multi_panel_viewer, container, false)
    }

    fun setTabList(list: List<T>) {
        ensureContentView()
        tabs = list
        pagerView.adapter?.notifyDataSetChanged()

        // 没有标签或只有一个空标题时隐藏标签栏
        tabLayout.visibility = if (list.isEmpty() || list.size == 1 && getTabTitle(list.last()).isEmpty()) View.GONE else View.VISIBLE
    }

    fun setCurrentTab(value: T) {
        // indexOf picks the first equal item and gives -1 when value is absent.
        currentItem = tabList.indexOf(value)
    }

    /**
     * Set by the adapter's setPrimaryItem to the page view the pager last made current; null until
     * then.
     */
    var primaryItem: V? = null
        private set
}
