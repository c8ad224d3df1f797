package com.mimenix.gallery

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.LinkedList

abstract class RecyclePagerAdapter : PagerAdapter() {

    companion object {
        const val maxRecycledViews = 8
    }

    private var recycledViews = LinkedList<View>()

    private fun recycleView(view: View) {
        if (!recycledViews.contains(view)) {
            recycledViews.add(view)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createPageView(recycledViews.poll(), position, container)
        view.tag = position
        container.addView(view)
        return view
    }

    fun findViewByPosition(container: ViewGroup, position: Int) : View? {
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i) ?: continue
            return if (v.tag == position) v else
                continue
        }

        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i) ?: continue
            val destroyView = if (v.tag == position) v else null
            if (destroyView != null) {
                recycleView(destroyView)
                container.removeView(destroyView)
                break
            }
        }
    }

    abstract fun createPageView(recycle: View?, position: Int, container: ViewGroup): View
}
