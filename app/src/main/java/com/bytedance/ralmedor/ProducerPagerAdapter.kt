/*
 * Builds one ProducerFragment per producer position and keeps every fragment it builds in a
 * SparseArray keyed by position. Each fragment's arguments come from its position, its producer
 * and values read from the activity's launch intent. createFragment checks that cache first, so
 * currentFragment (which goes through createFragment) and cachedCurrentFragment read the same
 * instances. setProducers swaps in a copy of the list, empties the cache and rebinds the whole
 * pager.
 */
package com.bytedance.ralmedor

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.isChallengeProducer

class ProducerPagerAdapter(
    fa: FragmentActivity,
    private val viewPager: ViewPager2,
    info: MutableList<Producer>
) : FragmentStateAdapter(fa) {

    private val activity: FragmentActivity = fa
    /**
     * A copy, so later changes to the caller's list do not change the item count the pager sees.
     */
    private var producers = info.toMutableList()
    /**
     * Filled only by createFragment and emptied only by setProducers.
     */
    private val fragments = SparseArray<Fragment>()

    override fun getItemCount(): Int {
        return producers.size
    }

    fun currentFragment(): Fragment? {
        val index = viewPager.currentItem
        // Goes through createFragment, so an uncached page gets built and cached here rather than
        // only looked up. With an empty list, currentItem 0 falls outside 0 until 0 and yields
        // null.
        return if (index in 0 until itemCount) createFragment(index) else null
    }

    // Only returns a fragment that has already been created for the current page.
    fun cachedCurrentFragment(): Fragment? {
        val index = viewPager.currentItem
        return fragments[index]
    }

    /** The pager stands at its start position: the page there is built now, so the entry transition finds it. */
    fun onPagerReady() {
        currentFragment()
    }

    fun setProducers(list: MutableList<Producer>) {
        producers = list.toMutableList()
        // Cleared so that positions do not keep returning fragments built for the previous list.
        fragments.clear()
        notifyDataSetChanged()
    }

    /** [setProducers] under the name the screen's adapter collector calls. */
    fun setVideoList(list: List<Producer>) = setProducers(list.toMutableList())

    override fun createFragment(position: Int): Fragment {
        val producer = producers.getOrNull(position)
        // A cache hit is returned as is, so its arguments stay the ones set when it was first
        // built. An out-of-range position gives a null producer but still builds a fragment.
        return fragments[position] ?: ProducerFragment().apply {
            // A missing extra becomes an empty string. The same applies to "extra" below.
            val generateId = this@ProducerPagerAdapter.activity.intent.getStringExtra("generate_id") ?: ""
            val extra = this@ProducerPagerAdapter.activity.intent.getStringExtra(
                "extra"
            ) ?: ""
            arguments = Bundle().apply {
                putInt(
                    "producer_position",
                    position
                )
                putString(
                    "generate_id",
                    generateId
                )
                putString(
                    "video_type",
                    if (producer?.isChallengeProducer() == true) "challenge" else ""
                )
                putString(
                    "extra",
                    extra
                )
                putInt(
                    "navigation_bar_height",
                    this@ProducerPagerAdapter.activity.intent.getIntExtra("navigation_bar_height", -1)
                )
            }
        }.also {
            fragments.put(position, it)
        }
    }
}
