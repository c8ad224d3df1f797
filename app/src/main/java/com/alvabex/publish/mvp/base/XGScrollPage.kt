/*
 * A page whose container is a scroll view wrapping one vertical LinearLayout. XGPage.insertBlock
 * unwraps the scroll view, so child blocks land in that layout. Because this page is not an
 * XGLinearPage, child weights are ignored.
 */
package com.alvabex.publish.mvp.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alvabex.publish.mvp.view.DxPublishPageScrollView

/**
 * 内部一个 vertical LinearLayout，其他 xg-block 可作为 xg-block 加到 LinearLayout 里面
 */
open class XGScrollPage : XGPage() {

    /**
     * Set when createContainer runs; reading it any earlier throws.
     */
    protected lateinit var scrollView: DxPublishPageScrollView
    private var height: Int = 0

    override fun createContainer(): ViewGroup {

        return DxPublishPageScrollView(context).apply {
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            // The inner layout wraps its content height, so it can grow past the viewport and
            // scroll.
            addView(
                LinearLayout(this.context).apply {
                    orientation = LinearLayout.VERTICAL
                }, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )

            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            scrollView = this
        }
    }
}
