/*
 * Fold layout built on FoldToolbarLayout with a CustomAppBarLayout, inflated from
 * fold_view_layout. When a ViewPagerImpl is added, its tab layout moves into the app bar, both at
 * once and later through a listener. The pager gets a scrolling behavior so it lays out below the
 * app bar. setScrollEnable switches the collapsing toolbar's scroll flags on and off.
 */
package com.bytedance.ies.xelement.viewpager.foldview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bytedance.ies.xelement.viewpager.CustomAppBarLayout
import com.bytedance.ies.xelement.viewpager.FoldToolbarLayout
import com.bytedance.ies.xelement.viewpager.Pager
import com.bytedance.ies.xelement.viewpager.viewpager.ViewPagerImpl
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

@SuppressLint("ViewConstructor")
class FoldViewLayout(context: Context) : FoldToolbarLayout<CustomAppBarLayout>(context) {

  override fun getLayoutIntRes(): Int {
    return R.layout.fold_view_layout
  }

  override fun setScrollEnable(scrollEnable: Boolean) {
    mScrollEnable = scrollEnable
    val layoutParams = mCollapsingToolbarLayout.layoutParams
    if (layoutParams is AppBarLayout.LayoutParams) {
      // Flags of 0 pin the collapsing toolbar; true restores mInitScrollFlag, and reassigning the
      // params makes the view apply the change.
      if (!scrollEnable) {
        layoutParams.scrollFlags = 0
      } else {
        layoutParams.scrollFlags = mInitScrollFlag
      }
      mCollapsingToolbarLayout.layoutParams = layoutParams
    }
  }

  protected fun updateTabLayout(newTabLayout: TabLayout?) {
    // A null tab layout leaves the app bar unchanged.
    newTabLayout?: return;
    var tab: View? = null
    // Only the first TabLayout child is removed, so the app bar ends with one tab layout if it
    // held at most one before.
    for (i in 0 until mAppBarLayout.childCount) {
      val child = mAppBarLayout.getChildAt(i)
      if (child is TabLayout) {
        tab = child;
        break
      }
    }
    if (tab != null) {
      mAppBarLayout.removeView(tab);
    }
    addViewToAppBarLayout(newTabLayout)
  }

  override fun addFoldSlotView(unFoldView: View) {
    if (unFoldView is ViewPagerImpl) {
      unFoldView.tabLayoutUpdateListener = object : Pager.IOnTabLayoutUpdateListener {
        override fun onTabLayoutUpdate(mTab: TabLayout?, enableDrag: Boolean) {
          // The tab is detached from the pager first, since a view with a parent cannot be added
          // to another.
          unFoldView.removeChild(mTab)
          updateTabLayout(mTab)
          val mAppBarLayout = findViewById<CustomAppBarLayout>(R.id.appbarLayout)
          // The drag switch is set on the app bar looked up by id.
          mAppBarLayout.setIsEnableTabbarDrag(enableDrag);
        }
      }

      if (unFoldView.mTabLayout != null) {
        unFoldView.removeChild(unFoldView.mTabLayout)
        // 如果ViewPager已经初始化TabLayout，直接塞到AppBarLayout里
        addViewToAppBarLayout(unFoldView.mTabLayout!!)
      }
      val params = CoordinatorLayout.LayoutParams(
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      // ScrollingViewBehavior places the pager below the app bar and ties its scrolling to the app
      // bar's collapse.
      params.behavior = AppBarLayout.ScrollingViewBehavior()
      unFoldView.layoutParams = params
    }
    // Views other than ViewPagerImpl are added as they are.
    addView(unFoldView)
  }
}
