/*
 * A ScrollView that ignores touch events while its single child fits inside the padded viewport,
 * so drags are left to other handlers. Once the content is taller than the view, scrolling works
 * as in a normal ScrollView.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

internal class AssetAIGeneratePageScrollView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    // Scrolling is only handled when the content is taller than the viewport.
    private fun isContentOverflowing(): Boolean {
        val child = getChildAt(0) ?: return false
        val availableHeight = height - paddingTop - paddingBottom
        // The +1 px slack treats a child one pixel taller as fitting; e.g. available 800 with
        // child 801 returns false.
        return child.height > availableHeight + 1
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isContentOverflowing() && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isContentOverflowing() && super.onTouchEvent(event)
    }
}
