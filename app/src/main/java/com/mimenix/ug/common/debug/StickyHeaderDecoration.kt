/*
 * Draws a pinned section header over a RecyclerView that uses a KeyAdapter and a
 * LinearLayoutManager. On each onDrawOver pass it finds the nearest Header item at or above the
 * first visible position. It reuses one TextView for that header's title, measures it to the
 * parent's width and paints it at the top. When the row under the header's bottom edge has view
 * type 0, the header is shifted up by the overlap, so that row appears to push it out.
 */
package com.mimenix.ug.common.debug

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.ug.common.debug.StoreManagerDebugDialog.KeyAdapter

class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Cached TextView that is reused across draws; after it is first created, only its text
     * changes.
     */
    private var headerView: View? = null
    private var headerHeight = 0

    private var paint: Paint? = null

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Returns the first child whose vertical span covers y, with top inclusive and bottom
     * exclusive, or null when no child does.
     */
    private fun findChildAtY(parent: RecyclerView, y: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > y && child.top <= y) {
                return child
            }
        }
        return null
    }

    private fun isStickyHeaderPosition(position: Int, adapter: KeyAdapter): Boolean {
        return position in 0 until adapter.itemCount && 
               adapter.getItemViewType(position) == 0
    }

    /**
     * Walks back from position to 0 in adapter.items; it returns null if no Header precedes the
     * position, and then nothing is drawn.
     */
    private fun findHeaderText(position: Int, adapter: KeyAdapter): String? {
        for (i in position downTo 0) {
            val item = adapter.items.getOrNull(i)
            if (item is StoreManagerDebugDialog.DataItem.Header) {
                return item.title
            }
        }
        return null
    }

    private fun createHeaderView(parent: RecyclerView, text: String): View {
        // 复用已有的 headerView
        return (headerView as? TextView ?: TextView(parent.context).apply {
            textSize = 18f
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.GRAY)
            setPadding(
                KeyAdapter.dpToPx(16, parent.context),
                KeyAdapter.dpToPx(8, parent.context),
                KeyAdapter.dpToPx(16, parent.context),
                KeyAdapter.dpToPx(8, parent.context)
            )
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }).also { it.text = text }
    }

    /**
     * Width is exact (parent width minus horizontal padding, from MATCH_PARENT); height is
     * unspecified, so WRAP_CONTENT gives the text's natural height, which is stored in
     * headerHeight. The view must have layoutParams, and createHeaderView sets them.
     */
    private fun measureAndLayoutHeader(view: View, parent: RecyclerView) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val layoutParams = view.layoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, layoutParams.height)
        
        view.measure(childWidthSpec, childHeightSpec)
        headerHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, headerHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter as? KeyAdapter ?: return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        val text = findHeaderText(firstVisiblePosition, adapter) ?: return
        val headerView = createHeaderView(parent, text)
        this.headerView = headerView
        
        measureAndLayoutHeader(headerView, parent)

        var nextHeaderY = 0f
        val childAtHeader = findChildAtY(parent, headerView.bottom)
        if (childAtHeader != null && isStickyHeaderPosition(parent.getChildAdapterPosition(childAtHeader), adapter)) {
            nextHeaderY = childAtHeader.top.toFloat()
        }

        c.save()
        // Example: with a header 40px tall and the pushing row's top at 25, the translation is
        // -15, which hides the header's top 15px. A top of exactly 0 leaves the offset at 0.
        c.translate(0f, if (nextHeaderY != 0f) nextHeaderY - headerView.height else 0f)
        headerView.draw(c)
        c.restore()
    }
}
