/*
 * Shows a producer's images as vertically swiped ViewPager2 pages and keeps the image model's
 * selected index in step with the visible page. applyConfig must run first. It builds the adapter
 * from the data source's current items, attaches it, jumps to the configured page and stores the
 * pager. setImage, setVisibility and refresh reach the pager and adapter through nullable fields
 * and do nothing while they are unset. Later item lists arrive through setImage, which swaps the
 * adapter's whole list and rebinds every page.
 */
package com.bytedance.ralmedor.delegate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.ralmedor.ProducerImageFragment
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.viewmodel.ImageViewerConfig
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.isVideoImage
import com.mimenix.log.BLog

class ProducerImageDelegate(
    activity: AppCompatActivity,
) : BaseImageDelegate(activity) {

    /**
     * Null until applyConfig stores it, so calls that go through it before then have no effect.
     */
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: ProducerPreviewPagerAdapter? = null
    private var needsInitialScroll = false

    override fun applyConfig(config: ImageViewerConfig) {
        val viewPager = findView<ViewPager2>(R.id.cp_producer_viewpager)
        // Seeds the adapter with whatever list the image flow holds right now; if that list is
        // empty, no pages show until setImage delivers items.
        pagerAdapter = ProducerPreviewPagerAdapter(
            host as FragmentActivity,
            getDataSource().imageFlow.value.items,
            config.enableTransition,
            config.hasNavigationBar
        )

        viewPager.adapter = pagerAdapter

        // The constructor only stores enableTransition, so this call is what sets
        // transitionEnabled, which createFragment reads each time it builds a page.
        pagerAdapter?.setTransitionEnabled(config.enableTransition)
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                BLog.info(getLogTag(), "viewpagger group select $position")
                // The callback is registered before the setCurrentItem below, so the initial jump
                // can also update selectedIndex, which getPageType later reads.
                getImageModel().selectedIndex = position
            }
        })
        // Keeps one page on each side of the visible page built and retained.
        viewPager.offscreenPageLimit = 1

        // Jumps without animation; for example, config.position 2 opens on the third page,
        // provided the adapter already holds that many items.
        viewPager.setCurrentItem(config.position, false)
        // With transitions enabled the pager starts hidden and stays hidden until setVisibility is
        // called with View.VISIBLE.
        viewPager.visibility = if (config.enableTransition) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        this.viewPager = viewPager

        setupCloseButton()
    }

    override fun setImage(image: ProducerImage) {
        // Replaces the whole list; the adapter then rebinds every page through
        // notifyDataSetChanged.
        pagerAdapter?.setItems(image.items)
        if (needsInitialScroll) {
            viewPager?.setCurrentItem(getConfig()?.position ?: 0, false)
            needsInitialScroll = false
        }
    }

    override fun setVisibility(visibility: Int) {
        // Acts and logs only on an actual change; the log labels any value other than VISIBLE,
        // GONE included, as INVISIBLE.
        if (viewPager?.visibility != visibility) {
            viewPager?.visibility = visibility
            BLog.info(
                getConfig()?.logTag ?: "",
                "ViewPager visibility changed to: ${if (visibility == View.VISIBLE) "VISIBLE" else "INVISIBLE"}"
            )
        }
    }

    override fun refresh() {
        // Only fragments created after this call get the flag off; pages already built keep the
        // value they were created with.
        pagerAdapter?.setTransitionEnabled(false)
    }

    override fun getPageType(): Int {
            // Falls back to page 0 and logs the message when the image model cannot be read.
            return try {
                getImageModel().selectedIndex
            } catch (e: Exception) {
                BLog.warn(getLogTag(), "Failed to access pagerViewModel: ${e.message}")
                0
            }
        }

    /**
     * Feeds ProducerImageFragment pages from its own copy of the item list. enableTransition is
     * fixed at construction, while transitionEnabled can be switched later and is read whenever a
     * fragment is created.
     */
    class ProducerPreviewPagerAdapter(
        fa: FragmentActivity,
        info: List<ProducerImageItem>,
        enableTransition: Boolean,
        hasNavigateBar: Boolean
    ) : FragmentStateAdapter(fa) {

        private var sourceItems: List<ProducerImageItem> = emptyList()
        private var items: List<ProducerImageItem> = emptyList()
        private var transitionEnabled: Boolean = false
        private var enableTransition: Boolean = false
        private var showNavigateBar: Boolean = false

        init {
            sourceItems = info
            this.enableTransition = enableTransition
            showNavigateBar = hasNavigateBar
            // A new list is made, so later changes to the caller's list do not alter the page
            // count.
            items = info.toMutableList()
        }

        override fun getItemCount(): Int = items.size

        fun setTransitionEnabled(enabled: Boolean) {
            transitionEnabled = enabled
        }

        fun setItems(newItems: List<ProducerImageItem>) {
            items = newItems.toMutableList()
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            val extra = items[position]
            // Only an item's first image decides the page tag, so an item with no images gets an
            // empty tag.
            val image = extra.images.firstOrNull()

            return ProducerImageFragment.newInstance(
                position,
                enableTransition,
                true,
                showNavigateBar,
                transitionEnabled,
                false,
                if (image != null && image.isVideoImage) "challenge" else "",
            )
        }
    }
}
