/*
 * Backs a ViewPager2 with a list of StoryFeed, and each page is a fragment built from one feed.
 * The list can be replaced whole, extended at either end, or changed by inserting, updating or
 * deleting one item, and each change is followed by the matching notify call. Page identity is the
 * hash of resId, which both getItemId and containsItem use, so FragmentStateAdapter can keep or
 * drop saved fragment state. When the target page is already current, setCurrentItem does not fire
 * a selection, so the adapter calls the page callback's onPageSelected itself. Scrolls after
 * reload, insert and reselect are posted to the pager, so they run after the current call returns.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.StoryFeedHorizontalPagerFragment
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog

/**
 * 灵感流详情Adapter
 *
 * 有部分特殊逻辑:
 * 1. 支持向前加载、向后加载更多, 同时支持插入Item
 * 2. 删除当前item时保持在原位置，并重新触发 onPageSelected
 */
class StoryPagerAdapter(
    fragment: Fragment,
    pager: ViewPager2,
    callback: ViewPager2.OnPageChangeCallback
) : FragmentStateAdapter(fragment) {
    /**
     * Backing list read by getItemCount, getItemId and createFragment; every change to it must be
     * paired with a notify call on the same range.
     */
    private lateinit var items: ArrayList<StoryFeed>
    private lateinit var fragment: Fragment
    private lateinit var pager: ViewPager2
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback

    init {
        this.fragment = fragment
        this.pager = pager
        this.pageCallback = callback
        items = ArrayList()
    }

    /**
     * Must agree with getItemId; two feeds whose resId hashes collide count as one page.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.resId.hashCode().toLong() == itemId }
    }

    /**
     * A negative scrollToPosition only replaces the items. Example: the pager is on 3 and
     * scrollToPosition is 3, so onPageSelected(3) is called directly instead of setCurrentItem.
     */
    fun initItems(list: List<StoryFeed>, scrollToPosition: Int) {
        BLog.info(tag, "[initItems] ${list.size} | scrollToPosition:$scrollToPosition")
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        if (scrollToPosition >= 0) {
            // 故意的，走onPageSelected事件
            if (pager.currentItem == scrollToPosition) {
                pageCallback.onPageSelected(scrollToPosition)
            } else {
                pager.setCurrentItem(scrollToPosition, false)
            }
        }
    }

    /**
     * Prepending shifts every existing position up by list.size; an index held before this call
     * must be offset by that amount.
     */
    fun loadMoreFront(list: List<StoryFeed>) {
        BLog.info(tag, "[loadMoreFront] ${list.size}")
        if (list.isEmpty()) return
        items.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stable id taken from the resId hash, matching containsItem.
     */
    override fun getItemId(position: Int): Long {
        return items[position].resId.hashCode().toLong()
    }

    /**
     * itemCount is read before removal, so itemCount - 1 is the old last index. Example: there are
     * 4 items and the current page is 1; after deleting 1, the item that was at 2 sits at 1, and
     * onPageSelected(1) fires. If current and deleted are both 3, nothing extra fires.
     */
    fun deleteItem(position: Int) {
        val currentItem = pager.currentItem
        val itemCount = items.size
        BLog.info(tag, "[delete] position:$position, currentItem:$currentItem")

        if (position < 0 || position >= items.size) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
        if (currentItem == position) {
            // 删除的不是尾部元素时，当前位置已是下一个item，手动触发 onPageSelected
            if (position != itemCount - 1) {
                pageCallback.onPageSelected(position)
            }
        }
    }

    /**
     * The scroll to page 0 is skipped for an empty list, since there is no page to select.
     */
    fun reload(list: List<StoryFeed>) {
        BLog.info(tag, "[reload] ${list.size}")
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        if (list.isNotEmpty()) {
            pager.post {
                scrollToStart(this)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        val info = items[position]
        return StoryFeedHorizontalPagerFragment.newInstance(info)
    }

    /**
     * start is read before addAll, so with 10 items and 5 new ones the range inserted is 10 to 14.
     */
    fun loadMore(list: List<StoryFeed>) {
        BLog.info(tag, "[loadMore] ${list.size}")
        if (list.isEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * A false scrollTo or an out-of-range position leaves the pager untouched.
     */
    fun reselect(position: Int, scrollTo: Boolean) {
        BLog.info(tag, "[reselect] position:$position,scrollTo:$scrollTo")
        if (scrollTo) {
            if (position >= 0 && position < items.size) {
                pager.post {
                    scrollToPositionAfterReselect(this, position)
                }
            }
        }
    }

    /**
     * A feed with a null inspiration is ignored and the list stays unchanged.
     */
    fun updateItem(feed: StoryFeed, position: Int) {
        BLog.info(tag, "[updateItem] feed:$feed,position:$position")
        if (position < 0) {
            return
        }
        if (feed.inspiration != null) {
            items[position] = feed
            notifyItemChanged(position)
        }
    }

    /**
     * Feeds with a null inspiration are not added; a negative position returns before any insert
     * or scroll.
     */
    fun insertItem(feed: StoryFeed, position: Int, scrollTo: Boolean) {
        BLog.info(tag, "[insert] feed:$feed,position:$position,scrollTo:$scrollTo")
        if (position < 0) {
            return
        }
        if (feed.inspiration != null) {
            items.add(position, feed)
            notifyItemInserted(position)
        }

        if (scrollTo) {
            pager.post {
                scrollToPositionAfterInsert(this, position)
            }
        }
    }

    companion object {
        private val tag = "StoryPagerAdapter".withChgPrefix()

        /**
         * Jumps to 0 without animation, or re-fires the selection if 0 is already current.
         */
        private fun scrollToStart(adapter: StoryPagerAdapter) {
            if (adapter.pager.currentItem == 0) {
                adapter.pageCallback.onPageSelected(0)
            } else {
                adapter.pager.setCurrentItem(0, false)
            }
        }

        /**
         * Scrolls with animation, unlike the jump used by initItems and scrollToStart.
         */
        private fun scrollToPositionAfterInsert(adapter: StoryPagerAdapter, position: Int) {
            if (adapter.pager.currentItem == position) {
                adapter.pageCallback.onPageSelected(position)
            } else {
                adapter.pager.setCurrentItem(position, true)
            }
        }

        private fun scrollToPositionAfterReselect(adapter: StoryPagerAdapter, position: Int) {
            if (adapter.pager.currentItem == position) {
                adapter.pageCallback.onPageSelected(position)
            } else {
                adapter.pager.setCurrentItem(position, true)
            }
        }
    }
}
