/*
 * Feeds a ViewPager2 from a list of fragment wrappers in which index 0 is the primary page and
 * index 1 an optional secondary page. updateFragments replaces the whole list, while
 * updateSubFragment adds, swaps or drops only the secondary page. While the pager's RecyclerView
 * is computing layout, that change is held back and applied by a layout listener. Item ids come
 * from each wrapper's key, so a swapped-in wrapper counts as a new item.
 */
package com.bytedance.dreamina.ui.activity.pager.widget

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.ui.activity.pager.model.PageWrapper
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.log.BLog

class PagerAdapter(
  private val scene: String, private val activity: FragmentActivity,
  private val pager: ViewPager2
) : FragmentStateAdapter(activity) {
  private val tag = "PagerAdapter-$scene"

  private val fragmentWrappers = ArrayList<PageWrapper.FragmentWrapper>(2)
  /**
   * Holds only the latest deferred change; a second call during the same layout overwrites the
   * first.
   */
  private var pendingWrapper: PageWrapper? = null
  /**
   * The pager's own RecyclerView as returned by ViewUtils; its isComputingLayout flag decides
   * whether a sub-page change runs now or waits.
   */
  private var recyclerView = with(ViewUtils) { pager.getRecyclerView() }

  // Applies an update that was deferred while the RecyclerView was computing layout.
  private val listener = object : View.OnLayoutChangeListener {
    override fun onLayoutChange(
      v: View,
      l: Int,
      t: Int,
      r: Int,
      b: Int,
      oldL: Int,
      oldT: Int,
      oldR: Int,
      oldB: Int
    ) {
      if (recyclerView.isComputingLayout) return
      pendingWrapper?.let {
        applySubFragment(it)
        pendingWrapper = null
      }
    }
  }

  override fun getItemCount(): Int {
    return fragmentWrappers.size
  }

  fun getPrimaryFragment(): Fragment? {
    return fragmentWrappers.firstOrNull()?.fragment
  }

  fun getSecondaryFragment(): Fragment? {
    return fragmentWrappers.getOrNull(1)?.fragment
  }

  override fun getItemId(position: Int): Long {
    // Keys match containsItem, so when index 1 is replaced the old key disappears and
    // FragmentStateAdapter can drop the old fragment and create the new one.
    return fragmentWrappers[position].wrapperKey()
  }

  override fun createFragment(position: Int): Fragment {
    return fragmentWrappers[position].fragment
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    recyclerView.addOnLayoutChangeListener(listener)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    recyclerView.removeOnLayoutChangeListener(listener)
  }

  fun updateSubFragment(wrapper: PageWrapper) {
    BLog.info(tag, "[updateSubFragment] $wrapper")

    if (recyclerView.isComputingLayout) {
      pendingWrapper = wrapper
    } else {
      applySubFragment(wrapper)
    }
  }

  fun applySubFragment(wrapper: PageWrapper) {
    when (wrapper) {
      is PageWrapper.NullWrapper -> {
        // With only the primary page present there is no secondary page to remove.
        if (fragmentWrappers.size == 1) return

        fragmentWrappers.removeAt(1)
        notifyItemRemoved(1)
      }
      is PageWrapper.FragmentWrapper -> {
        // One page means no secondary page yet, so the wrapper is appended at index 1; otherwise
        // the existing secondary page is replaced in place.
        if (fragmentWrappers.size == 1) {
          fragmentWrappers.add(wrapper)
          notifyItemInserted(1)
        } else {
          fragmentWrappers[1] = wrapper
          notifyItemChanged(1)
        }
      }
    }
  }

  fun updateFragments(list: List<PageWrapper.FragmentWrapper>) {
    BLog.info(tag, "[updateFragments] $list")
    fragmentWrappers.clear()
    fragmentWrappers.addAll(list)
    notifyDataSetChanged()
  }

  override fun containsItem(itemId: Long): Boolean {
    return fragmentWrappers.any { it.wrapperKey() == itemId }
  }

  companion object
}
