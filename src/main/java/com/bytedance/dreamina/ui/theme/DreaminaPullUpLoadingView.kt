/*
 * Provides a SmartRefresh footer that shows a Lottie loading animation while more items can load
 * and a text tip once none remain. The constructor inflates the footer's layout, and its two child
 * views are looked up lazily on first use. Of the footer callbacks, only setNoMoreData has an
 * effect, and it routes to updateLoadingState. The drag, move, state and color callbacks do
 * nothing, and the footer reports a Translate spinner style.
 */
package com.bytedance.dreamina.ui.theme

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshInternal
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.ui.util.setSize
import com.mimenix.ui.widget.RoundConstraintLayout

class DreaminaPullUpLoadingView(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : RoundConstraintLayout(context, attrs, defaultStyle), RefreshFooter, RefreshInternal {

    var noMoreData: Boolean = false

    /**
     * The lookup searches the inflated layout, so nothing may touch this before the inflate call
     * in init.
     */
    private val lottieLoading by lazy {
        findViewById<LottieAnimationView>(R.id.load_more_view)
    }

    private val nonMoreTipTV by lazy {
        findViewById<TextView>(R.id.loading_no_more_tip)
    }

    init {
        View.inflate(context, R.layout.design_pull_up_loading_layout, this)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DreaminaLoadingView)
            val string = typedArray.getString(4)
            if (string != null) {
                lottieLoading.setAnimation(string)
            }
            // Each missing size attribute falls back to design_space_s. A missing animation
            // attribute leaves the animation set by the layout.
            val lottieWidth = typedArray.getDimensionPixelOffset(5, resources.getDimensionPixelOffset(R.dimen.design_space_s))
            val lottieHeight = typedArray.getDimensionPixelOffset(3, resources.getDimensionPixelOffset(R.dimen.design_space_s))
            lottieLoading.setSize(lottieWidth, lottieHeight)
            // Recycled only after the last read, since a TypedArray cannot be read once recycled.
            typedArray.recycle()
        }
        // The footer takes clicks without reacting to them
        setOnClickListener { }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    // Shows the loading animation while more data can come, otherwise the no-more tip
    fun updateLoadingState(hasMore: Boolean) {
        // noMoreData is always the inverse of hasMore, and exactly one of the two children is made
        // visible.
        noMoreData = !hasMore
        lottieLoading.setVisible(hasMore)
        nonMoreTipTV.setVisible(!hasMore)
        requestLayout()
    }

    /**
     * Example: setNoMoreData(true) calls updateLoadingState(false), which sets noMoreData to true,
     * hides the animation and shows the tip. It returns its argument unchanged.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        updateLoadingState(!noMoreData)
        return noMoreData
    }

    /**
     * Returns 0 whatever the value of success.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun a(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun b(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    companion object
}
