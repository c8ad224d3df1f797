/*
 * Holds an ordered list of StoryFeed entries and serves them to a ViewPager2 as fragments, with an
 * image page or a video page for each entry. Callers change the list through reload, replace,
 * init, append, prepend, insert and remove. Each of these edits the list first and then notifies
 * the adapter, and several then move or re-announce the selected page. When the target index is
 * already current, the pager would report no new selection, so the supplied page-change callback
 * is called directly to keep selection logic running. Item ids are hashes of resId, which lets
 * FragmentStateAdapter keep fragment state across list changes.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedImageFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog

class StoryChildPagerAdapter(
    fragment: Fragment,
    private val viewPager: ViewPager2,
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback
) :
    FragmentStateAdapter(fragment) {
    /**
     * Backing list that item count, ids, view types and fragment creation all read. It must be
     * edited before the matching notify call.
     */
    private val items: ArrayList<StoryFeed> = arrayListOf()

    /**
     * Linear scan that must agree with getItemId so fragments of removed feeds are discarded. Two
     * feeds whose resId hashes collide are treated as the same item.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (feed in items) {
            if (feed.resId.hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val feed = items[position]
        return feed.resId.hashCode().toLong()
    }

    /**
     * Returns 1 for image items and 0 for video items or a missing inspiration, matching the
     * choice in createFragment.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position].inspiration
        return if (item != null && InspirationReporter.isImageItem(item)) 1 else 0
    }

    /**
     * A different size counts as a change. Otherwise entries are compared pairwise by
     * inspirationId and content URL, so old [A,B] against new [A,C] is true. A difference only in
     * resId is not detected.
     */
    private fun hasChanged(list: List<StoryFeed>): Boolean {
        if (items.size != list.size) {
            return true
        }
        return items.zip(list).any {
            val oldFeed = it.first
            val newFeed = it.second
            oldFeed.inspirationId != newFeed.inspirationId || getContentUrl(oldFeed) != getContentUrl(newFeed)
        }
    }

    /**
     * Replaces everything and, for a non-empty list, resets the selection to index 0. If the pager
     * is already at 0, setCurrentItem would not fire, so the callback is invoked instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(list: List<StoryFeed>) {
        BLog.info(TAG, "[reload] ${list.size}")
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        if (list.isNotEmpty()) {
            if (viewPager.currentItem == 0) {
                pageChangeCallback.onPageSelected(0)
            } else {
                viewPager.setCurrentItem(0, false)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        val feed = items[position]
        val item = feed.inspiration
        return if (item != null && InspirationReporter.isImageItem(item)) {
            StoryFeedImageFragment.newInstance(feed)
        } else {
            StoryFeedVideoFragment.newInstance(feed)
        }
    }

    fun removeItem(position: Int) {
        // The index and size are read before removal. The manual callback then covers a removed
        // current page that was not the last one: with 5 items and current 2, removing 2
        // re-announces index 2 for the feed that slid into it.
        val currentItem = viewPager.currentItem
        val size = items.size
        BLog.info(TAG, "[delete] position:$position, currentItem:$currentItem")
        if (position >= 0 && position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)

            // 删除后，修改了当前位置的item，则不会触发onPageSelected事件，手动触发，强制更新
            if (currentItem == position && currentItem != (size - 1)) {
                pageChangeCallback.onPageSelected(position)
            }
        }
    }

    /**
     * Adds to the end without touching the selection. An empty list does nothing.
     */
    fun appendItems(list: List<StoryFeed>) {
        BLog.info(TAG, "[loadMore] ${list.size}")
        if (list.isEmpty()) {
            return
        }
        val oldCount = items.size
        items.addAll(list)
        notifyItemRangeInserted(oldCount, list.size)
    }

    fun prependItems(list: List<StoryFeed>) {
        BLog.info(TAG, "[loadMoreFront] ${list.size}")
        if (list.isEmpty()) {
            return
        }
        // Computed before insertion so the same feed stays selected: current 3 with 2 prepended
        // gives 5. The scroll is posted so it runs after the current message.
        val newCurrent = viewPager.currentItem + list.size
        items.addAll(0, list)
        notifyItemRangeInserted(0, list.size) // 在头部添加，adapter不会自动调整viewpager的位置，一般被刷出来的都是顶部数据，所以viewpager的选中态会随着数据变化而改变，该逻辑处理为保持选中
        if (newCurrent >= 0 && newCurrent < items.size) {
            viewPager.post {
                scrollToPositionInstant(newCurrent)
            }
        }
    }

    /**
     * Negative positions are ignored. A position above the list size makes ArrayList.add throw.
     * Duplicates are judged by inspirationId plus content URL.
     */
    fun insertItem(feed: StoryFeed, position: Int, scrollTo: Boolean) {
        BLog.info(TAG, "[insert] feed:$feed,position:$position,scrollTo:$scrollTo")
        if (position < 0) {
            return
        }
        // 重复项跳过
        if (isDuplicate(feed)) {
            BLog.debug(TAG, "[insert] 跳过插入重复项：${feed.inspirationId}")
            return
        }
        if (feed.inspiration != null) {
            items.add(position, feed)
            notifyItemInserted(position)
        }
        if (scrollTo) {
            viewPager.post {
                scrollToPositionSmooth(position)
            }
        }
    }

    private fun getContentUrl(feed: StoryFeed): String? {
        return feed.inspiration?.contentInfo?.contentURL
    }

    /**
     * A missing URL is compared as an empty string, so two feeds with the same id and no URL count
     * as duplicates.
     */
    fun isDuplicate(feed: StoryFeed): Boolean {
        val url = getContentUrl(feed).orEmpty()
        for (item in items) {
            if (item.inspirationId == feed.inspirationId) {
                if (getContentUrl(item).orEmpty() == url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * When the target index is out of range, the data is still replaced but no scroll or callback
     * happens.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<StoryFeed>, scrollToPosition: Int, animated: Boolean) {
        BLog.info(TAG, "[replace] ${list.size} | scrollToPosition:$scrollToPosition, animated:$animated")
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        if (scrollToPosition < 0 || scrollToPosition >= items.size) {
            return
        }
        viewPager.post {
            scrollToPositionAnimated(scrollToPosition, animated)
        }
    }

    /**
     * Keeps the shown feed when possible. An unchanged list returns early and re-announces the
     * current page only when force is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initItems(list: List<StoryFeed>, scrollToPosition: Int, force: Boolean) {
        BLog.info(TAG, "[initItems] ${list.size} | scrollToPosition:$scrollToPosition, force:$force")
        val currentItem = viewPager.currentItem
        val current = if (currentItem in items.indices) items[currentItem] else null
        if (!hasChanged(list)) {
            if (force) {
                pageChangeCallback.onPageSelected(currentItem)
            }
            return
        }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()

        // Looks up the previously shown feed by inspirationId in the new list. A match overrides
        // scrollToPosition: if the feed moved from 2 to 4 and scrollToPosition is 0, the pager
        // goes to 4.
        var newPosition = -1
        if (current != null) {
            for ((index, feed) in list.withIndex()) {
                if (feed.inspirationId == current.inspirationId) {
                    newPosition = index
                    break
                }
            }
        }
        // 在指定位置
        if (newPosition == scrollToPosition && newPosition == currentItem) {
            // Nothing more to do when the match, the requested index and the current index agree.
            // The data-set change has already been notified.
            return
        }
        var scrollTo = scrollToPosition
        // 滚动到当前位置
        if (newPosition >= 0) {
            scrollTo = newPosition
        }
        // With no match and a negative request, the pager is left wherever the rebuilt list puts
        // it.
        if (scrollTo >= 0) {
            if (viewPager.currentItem == scrollTo) {
                pageChangeCallback.onPageSelected(scrollTo)
            } else {
                viewPager.setCurrentItem(scrollTo, false)
            }
        }
    }

    /**
     * The three scroll helpers differ only in animation. Each calls the callback directly when the
     * pager already sits on the target.
     */
    private fun scrollToPositionSmooth(position: Int) {
        if (viewPager.currentItem == position) {
            // 主动触发
            pageChangeCallback.onPageSelected(position)
        } else {
            viewPager.setCurrentItem(position, true)
        }
    }

    private fun scrollToPositionInstant(position: Int) {
        if (viewPager.currentItem == position) {
            // 主动触发
            pageChangeCallback.onPageSelected(position)
        } else {
            viewPager.setCurrentItem(position, false)
        }
    }

    private fun scrollToPositionAnimated(position: Int, animated: Boolean) {
        if (viewPager.currentItem == position) {
            // 主动触发
            pageChangeCallback.onPageSelected(position)
        } else {
            viewPager.setCurrentItem(position, animated)
        }
    }

    companion object {
        private val TAG = "StoryChildPager".withChgPrefix()
    }
}
