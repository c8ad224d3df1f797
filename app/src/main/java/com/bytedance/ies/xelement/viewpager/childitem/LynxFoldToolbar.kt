/*
 * Lynx element for the fold-view toolbar tags, backed by a LynxFoldToolbarView. It passes the
 * native-interaction switch to the view's gesture handling. It also turns the overflow prop into
 * child clipping on the view and tells an enclosing LynxFoldViewNG.
 */
package com.bytedance.ies.xelement.viewpager.childitem

import android.content.Context
import com.bytedance.ies.xelement.viewpager.foldview.LynxFoldViewNG
import com.zenlafen.tasm.behavior.LynxBehavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.UIGroup

@LynxBehavior(
  tagName = ["x-foldview-toolbar", "x-foldview-toolbar-pro", "x-foldview-toolbar-ng"],
  isCreateAsync = true
)
class LynxFoldToolbar : UIGroup<LynxFoldToolbarView> {
  constructor(context: LynxContext) : this(context, null)

  constructor(context: LynxContext, param: Any?) : super(context, param)

  public var isOverflow: Boolean = false
    private set;

  override fun createView(context: Context?): LynxFoldToolbarView {
    return LynxFoldToolbarView(context)
  }

  override fun setNativeInteractionEnabled(enabled: Boolean) {
    super.setNativeInteractionEnabled(enabled)

    mView.isHandleGesture = enabled
  }

  override fun setOverflow(overflow: Int?) {
    super.setOverflow(overflow)

    // Only exactly 1 counts: overflow 1 passes false on, ending with clipChildren = true, while
    // null or any other number passes true, ending with clipChildren = false.
    val isOverflow = overflow != null && overflow == 1

    handleOverflow(!isOverflow)
  }

  private fun handleOverflow(isOverflow: Boolean) {
    // if overflow equal visible
    this.isOverflow = isOverflow

    mView.clipChildren = !isOverflow

    // Only a LynxFoldViewNG parent hears of the change; under any other parent only the clipping
    // changes.
    if (this.parent is LynxFoldViewNG) {
      (this.parent as LynxFoldViewNG).handleToolbarOverflow(isOverflow);
    }
  }
}
