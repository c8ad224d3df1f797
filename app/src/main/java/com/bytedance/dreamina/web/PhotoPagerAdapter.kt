/*
 * Serves a fixed list of prebuilt views to a ViewPager, adding and removing those same view
 * objects as pages are created and destroyed.
 */
package com.bytedance.dreamina.web

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class PhotoPagerAdapter(private var views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = if (views.isNotEmpty()) views.size else 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager recreate every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE
    }
}
