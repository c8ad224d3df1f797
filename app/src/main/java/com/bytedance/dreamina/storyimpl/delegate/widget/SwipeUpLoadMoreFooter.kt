/*
 * Supplies a footer view for a SmartRefreshLayout load-more gesture that inflates its own layout
 * and only reacts to the no-more-data state. Most library callbacks are empty, so drag, release
 * and state changes do not alter the view. Only setNoMoreData changes the tip text, while callers
 * show or hide the footer through updateVisibility.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dreamina.storyimpl.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class SwipeUpLoadMoreFooter(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Lazy, so the lookup runs on first use, which comes after init has inflated the layout that
     * holds this view.
     */
    private val tvTips by lazy { findViewById<TextView>(R.id.tv_tips) }

    init {
        // Passing this as root attaches the inflated views as children, which is what lets
        // findViewById locate the tip text.
        inflate(context, R.layout.creation_story_image_to_video_refresh_footer, this)
    }

    override fun getView(): SwipeUpLoadMoreFooter = this

    /** Shows the footer while more can be loaded, hides it otherwise. */
    fun updateVisibility(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Translate makes the footer move together with the content while dragging.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) = Unit

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // True shows the no-more-videos text and false the end-of-list text; the flag is returned
        // unchanged.
        tvTips.setText(if (noMoreData) R.string.tips_no_more_videos else R.string.tips_end_of_list)
        return noMoreData
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) = Unit

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    /**
     * Returning 0 asks for no extra delay after a load finishes.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int = 0

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) = Unit

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit
}
