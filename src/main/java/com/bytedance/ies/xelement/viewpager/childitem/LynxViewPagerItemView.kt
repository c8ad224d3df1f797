/*
 * Page view whose measure pass falls back when its width comes out as zero. It then takes the
 * width of an enclosing BaseCustomViewPager, or otherwise the item's width. It keeps the spec's
 * height size and asks the draw hook to measure the child UIs.
 */
package com.bytedance.ies.xelement.viewpager.childitem

import android.content.Context
import android.view.View
import com.bytedance.ies.xelement.viewpager.viewpager.BaseCustomViewPager
import com.zenlafen.tasm.behavior.ui.view.AndroidView

class LynxViewPagerItemView(context: Context?, viewpagerItem: LynxViewpagerItem) :
  AndroidView(context) {
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // when unmeasured, take the pager's width, or the item's own width outside a pager
    if (measuredWidth == 0) {
      val parentViewPager = this.parent
      val measuredFrameWidth =
        if (parentViewPager is BaseCustomViewPager) parentViewPager.measuredWidth else viewpagerItem.width
      // Height is the spec size whatever its mode, so an AT_MOST spec of 800 gives 800.
      setMeasuredDimension(measuredFrameWidth, View.MeasureSpec.getSize(heightMeasureSpec))
      // make sure child's layout
      mDrawChildHook?.performMeasureChildrenUI();
    }
  }

  private val viewpagerItem: LynxViewpagerItem;

  init {
    this.viewpagerItem = viewpagerItem
  }
}
