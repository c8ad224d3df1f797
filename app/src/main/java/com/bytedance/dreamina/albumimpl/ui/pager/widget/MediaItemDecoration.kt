/*
 * Gives every RecyclerView item the same inset on all four sides: 1 dp converted to pixels by
 * SizeUtil.dp2px.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mimenix.core.utils.SizeUtil

class MediaItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private var context: Context? = null

    /**
     * Set in init, so the !! in getItemMargin cannot fail. The conversion runs on the first offset
     * query and is then reused.
     */
    private var itemMargin: Lazy<Int>? = null

    init {
        this.context = context

        this.itemMargin = lazy {
            SizeUtil.dp2px(1.0f)
        }
    }

    private fun getItemMargin(): Int {
        return itemMargin!!.value
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Neighbouring insets add up, so items sit 2 dp apart while the list edges get 1 dp.
        outRect.left = this.getItemMargin()
        outRect.top = this.getItemMargin()
        outRect.right = this.getItemMargin()
        outRect.bottom = this.getItemMargin()
    }
}
