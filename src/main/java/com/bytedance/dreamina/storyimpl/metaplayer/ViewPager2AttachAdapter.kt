/*
 * Connects a ViewPager2 of story pages to the auto-play attach framework through
 * IAttachableAdapter. The constructor adds a page-change callback to the pager and a child attach
 * listener to its inner RecyclerView. Both pass their events to whichever scrollListener and
 * childAttachListener are set later, and detach removes both again. Position lookups go from
 * adapter position to story id through StoryPagerAdapter, then scan the attached RecyclerView
 * children for the page whose tagged content view holds that id. Every method first calls
 * PatchProxy; when it reports isSupported, the method returns its result, or returns early,
 * instead of running the body.
 */
package com.bytedance.dreamina.storyimpl.metaplayer

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.delegate.widget.StoryPagerAdapter
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.pinterface.IOnChildAttachStateChangeListener
import com.bytedance.metaautoplay.pinterface.IOnScrollListener
import com.ralmedor.and.R

/**
 * Registration happens in init, so a new instance starts forwarding pager events at once; detach
 * is what undoes it.
 */
class ViewPager2AttachAdapter(viewPager2: ViewPager2) : IAttachableAdapter {

    companion object {
        // Hotfix hook consulted by PatchProxy before each method body
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set by setScrollListener and read at each page event, so the safe call drops any event that
     * arrives before a listener is set.
     */
    @JvmField
    var scrollListener: IOnScrollListener? = null

    /**
     * Set by setChildAttachListener; attach and detach events that come before it is set are
     * dropped the same way.
     */
    @JvmField
    var childAttachListener: IOnChildAttachStateChangeListener? = null
    private val viewPager: ViewPager2 = viewPager2

    /**
     * Passes pager events on to scrollListener, and each override calls super before forwarding.
     */
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        // Passes the value it receives, unchanged, to onPageSelected.
        override fun b(state: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(state),
                    this,
                    patchRedirect,
                    false,
                    10879
                ).isSupported
            ) {
                return
            }
            super.b(state)
            scrollListener?.onPageSelected(state)
        }

        // Passes its argument, unchanged, to onScrollStateChanged.
        override fun a(position: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(position),
                    this,
                    patchRedirect,
                    false,
                    10877
                ).isSupported
            ) {
                return
            }
            super.a(position)
            scrollListener?.onScrollStateChanged(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(position, positionOffset, positionOffsetPixels),
                    this,
                    patchRedirect,
                    false,
                    10878
                ).isSupported
            ) {
                return
            }
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Reports only a vertical pixel offset: x is always 0 and y is the pixel offset, so
            // position 2 dragged 300 px gives onScrollOffset(0, 300), then onScrolled(2, fraction,
            // 300).
            scrollListener?.onScrollOffset(0, positionOffsetPixels)
            scrollListener?.onScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Passes RecyclerView child events to childAttachListener with the child view as it is: a_
     * goes to onChildAttached and b goes to onChildDetached.
     */
    private val onItemAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        override fun a_(view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(view), this, patchRedirect, false, 10875
                ).isSupported
            ) {
                return
            }
            childAttachListener?.onChildAttached(view)
        }

        override fun b(view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(view), this, patchRedirect, false, 10876
                ).isSupported
            ) {
                return
            }
            childAttachListener?.onChildDetached(view)
        }
    }

    /**
     * Gives the page callback to viewPager2.a and adds the attach listener to the pager's inner
     * RecyclerView. While detach is not called, both objects stay registered on the pager.
     */
    init {
        viewPager2.a(onPageChangeListener)
        ViewUtils.Companion.getRecyclerView(viewPager2)
            .addOnChildAttachStateChangeListener(onItemAttachListener)
    }

    override fun asView(): View {
        return viewPager
    }

    /**
     * Returns the same value as getSelectedIndex, since both report the pager's currentItem.
     */
    override fun getCurrentPosition(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10902)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return viewPager.currentItem
    }

    override fun getSelectedIndex(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10904)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return viewPager.currentItem
    }

    /**
     * Counts only the pages the inner RecyclerView has laid out, not the adapter's item count.
     */
    override fun getAttachedChildCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10888)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return ViewUtils.Companion.getRecyclerView(viewPager).childCount
    }

    override fun getScrollState(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10898)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return viewPager.scrollState
    }

    override fun detach() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                patchRedirect,
                false,
                10889
            ).isSupported
        ) {
            return
        }
        super.detach()
        // Unregisters the page callback and child attach listener that init registered.
        viewPager.b(onPageChangeListener)
        ViewUtils.Companion.getRecyclerView(viewPager)
            .removeOnChildAttachStateChangeListener(onItemAttachListener)
    }

    /**
     * This and the overrides through scrollTo that only call super add nothing beyond the patch
     * check before the interface's default behaviour.
     */
    override fun getPageCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10882)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return super.getPageCount()
    }

    override fun isAttachEnabled(): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10887)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return super.isAttachEnabled
    }

    override fun isAttachable(): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10899)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return super.isAttachable()
    }

    override fun prepareAttach() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                patchRedirect,
                false,
                10883
            ).isSupported
        ) {
            return
        }
        super.prepareAttach()
    }

    override fun release() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                patchRedirect,
                false,
                10880
            ).isSupported
        ) {
            return
        }
        super.release()
    }

    /**
     * Null when the pager has no adapter or its adapter is not a StoryPagerAdapter, which makes
     * the story-id lookups below give -1 or null.
     */
    private fun getStoryAdapter(): StoryPagerAdapter? {
        val proxy = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, 10893)
        if (proxy.isSupported) {
            return proxy.result as StoryPagerAdapter?
        }
        return viewPager.adapter as? StoryPagerAdapter
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, 10903)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Returns 0 when no adapter is set.
        return viewPager.adapter?.itemCount ?: 0
    }

    override fun indexOfView(view: View?): Int {
        val proxy = PatchProxy.proxy(arrayOf(view), this, patchRedirect, false, 10885)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // A null view, or one with no String story tag, gives -1 without asking the adapter.
        val storyId = view?.let { getStoryId(it) } ?: return -1
        // Also -1 when the adapter is not a StoryPagerAdapter; otherwise the adapter's own answer
        // for that id is returned.
        return getStoryAdapter()?.getPositionByStoryId(storyId) ?: -1
    }

    override fun getViewAt(position: Int): View? {
        val proxy = PatchProxy.proxy(arrayOf(position), this, patchRedirect, false, 10900)
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        return findViewAtPosition(position)
    }

    /**
     * Reads the story id from the story_feed_view_tag tag of the story_feed_content view, checking
     * the given view itself first and then its descendants. A missing view, or a tag that is not a
     * String, gives null.
     */
    private fun getStoryId(view: View): String? {
        val proxy = PatchProxy.proxy(arrayOf(view), this, patchRedirect, false, 10884)
        if (proxy.isSupported) {
            return proxy.result as String?
        }
        if (view.id == R.id.story_feed_content) {
            return view.getTag(R.id.story_feed_view_tag) as? String
        }
        return view.findViewById<View?>(R.id.story_feed_content)
            ?.getTag(R.id.story_feed_view_tag) as? String
    }

    /**
     * Turns the position into a story id, then matches that id against the attached children.
     * Indexing the children directly would not work, because RecyclerView children are only the
     * laid-out pages and a child's index is not its adapter position. For example, position 5 with
     * storyId "s5" returns the child tagged "s5"; if page 5 is not laid out, the result is null.
     */
    private fun findViewAtPosition(position: Int): View? {
        val proxy = PatchProxy.proxy(arrayOf(position), this, patchRedirect, false, 10896)
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        // Null when there is no StoryPagerAdapter or the feed lookup for this position gives null.
        val storyId = getStoryAdapter()?.getStoryFeed(position)?.storyId ?: return null
        return ViewUtils.Companion.getRecyclerView(viewPager)
            .children
            .firstOrNull { getStoryId(it) == storyId }
    }

    /**
     * Null whenever findAttachableItem finds nothing; otherwise the item's own anchorView.
     */
    override fun getAnchorViewAt(position: Int): View? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(position), this, patchRedirect, false, 10881)
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        return findAttachableItem(position)?.anchorView
    }

    override fun getAttachableItemAt(position: Int): IAttachableItem? {
        val proxy = PatchProxy.proxy(arrayOf(position), this, patchRedirect, false, 10892)
        if (proxy.isSupported) {
            return proxy.result as IAttachableItem?
        }
        return findAttachableItem(position)
    }

    /**
     * Searches the page view for the meta_auto_controller_anchor_view_id view and returns it only
     * if that view implements IAttachableItem; otherwise null, which also covers a page that is
     * not laid out.
     */
    private fun findAttachableItem(position: Int): IAttachableItem? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(position), this, patchRedirect, false, 10905)
        if (proxy.isSupported) {
            return proxy.result as IAttachableItem?
        }
        return findViewAtPosition(position)
            ?.findViewById<View>(R.id.meta_auto_controller_anchor_view_id) as? IAttachableItem
    }

    override fun addGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (PatchProxy.proxy(arrayOf<Any?>(listener), this, patchRedirect, false, 10886)
                .isSupported
        ) {
            return
        }
        super.addGlobalLayoutListener(listener)
    }

    override fun setChildAttachListener(listener: IOnChildAttachStateChangeListener) {
        if (PatchProxy.proxy(
                arrayOf<Any>(listener),
                this,
                patchRedirect,
                false,
                10897
            ).isSupported
        ) {
            return
        }
        // The base method runs first, then the listener is stored so onItemAttachListener can pass
        // events to it; a later call replaces the earlier listener.
        super.setChildAttachListener(listener)
        childAttachListener = listener
    }

    override fun setScrollListener(onScrollChangeListener: IOnScrollListener) {
        if (PatchProxy.proxy(
                arrayOf<Any>(onScrollChangeListener),
                this,
                patchRedirect,
                false,
                10890
            ).isSupported
        ) {
            return
        }
        super.setScrollListener(onScrollChangeListener)
        // Same order as setChildAttachListener, and a new listener receives all page events that
        // follow.
        scrollListener = onScrollChangeListener
    }

    override fun scrollTo(toX: Int, toY: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(toX, toY),
                this,
                patchRedirect,
                false,
                10891
            ).isSupported
        ) {
            return
        }
        super.scrollTo(toX, toY)
    }
}
