/*
 * Lynx element for tab bar item tags that selects its TabLayout tab when its "select" prop becomes
 * true. The tab index and TabLayout come from markParent, and until both are set selection does
 * nothing. onPatchFinish retries selection once after a patch that changed select, so it still
 * applies if markParent ran later in that patch.
 */
package com.bytedance.ies.xelement.viewpager.childitem

import android.content.Context
import android.view.View
import com.bytedance.ies.xelement.viewpager.BarItemLinearLayout
import com.google.android.material.tabs.TabLayout
import com.zenlafen.tasm.behavior.LynxBehavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.PatchFinishListener
import com.zenlafen.tasm.behavior.ui.UIGroup
import com.zenlafen.tasm.behavior.ui.view.AndroidView

@LynxBehavior(
  tagName = ["x-tabbar-item", "x-tabbar-item-pro"],
  isCreateAsync = true,
)
class LynxTabbarItem : UIGroup<AndroidView>, PatchFinishListener {
  private var tabLayout: TabLayout? = null

  var index: Int? = null
  var tab: TabLayout.Tab? = null

  var customView: View? = null

  private var select = false

  constructor(context: LynxContext?) : this(context, null)

  constructor(context: LynxContext?, param: Any?) : super(context, param)

  private var mIsChange = false

  override fun createView(context: Context?): AndroidView {
    return AndroidView(context)
  }

  override fun onPatchFinish() {
    if (mIsChange) {
      mIsChange = false
      setItemSelected()
    }
  }

  @LynxProp(name = "select")
  fun setSelect(select: Boolean) {
    // An unchanged value returns early, so it neither marks a change nor calls select() again.
    if (this.select == select) {
      return
    }
    this.mIsChange = true
    this.select = select

    setItemSelected()
  }

  private fun setItemSelected() {
    // Only true selects a tab; setting false leaves the TabLayout's current selection as it is.
    if (select) {
      tabLayout?.run {
        index?.run {
          tabLayout?.getTabAt(this)?.let {
            it.select();
          }
        }
      }
    }
  }

  /**
   * Called by the owning tab bar; these values are what setItemSelected needs to find the tab.
   */
  internal fun markParent(index: Int, tabLayout: TabLayout) {
    this.index = index
    this.tabLayout = tabLayout
  }

  internal val isSelect
    get() = select

  override fun onPropsUpdated() {
    super.onPropsUpdated()

    val mChildView = mView

    // Each props update forwards this item's overflow to a BarItemLinearLayout parent, if that is
    // where the view sits.
    if (mChildView.parent is BarItemLinearLayout) {
      (mChildView.parent as BarItemLinearLayout).setOverflow(overflow)
    }
  }

  companion object
}
