package com.bytedance.ralmedor.inspiration.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.inspiration.InspirationImageFragment
import com.bytedance.ralmedor.inspiration.InspirationVideoFragment
import com.bytedance.ralmedor.inspiration.InspirationVideoParams
import com.bytedance.ralmedor.inspiration.entity.DataType
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsData

/**
 * Pages of the inspiration detail screen: one image or video fragment per item, keyed by the
 * item's inspiration id so a page keeps its fragment when the list around it changes.
 */
class InspirationPagerAdapter(
    activity: FragmentActivity,
    private val viewPager: ViewPager2,
    data: InspirationsData,
    private val pageToken: String,
    private val lynxModel: InspirationLynxModel,
    private val pageName: String,
) : FragmentStateAdapter(activity) {

    var items: List<InspirationDetailItem> = data.items
        private set

    fun setData(data: InspirationsData) {
        items = data.items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].inspirationId.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.inspirationId.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return if (item.dataType == DataType.IMAGE) {
            InspirationImageFragment.newInstance(item.inspirationId, pageToken, lynxModel)
        } else {
            InspirationVideoFragment.newInstance(
                InspirationVideoParams(
                    inspirationId = item.inspirationId,
                    pageToken = pageToken,
                    inspirationLynxModel = lynxModel,
                    videoUrl = item.videoItem?.videoUrl,
                    scene = pageName,
                )
            )
        }
    }
}
