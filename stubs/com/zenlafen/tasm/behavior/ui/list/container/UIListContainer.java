// Stand-in for the Lynx renderer SDK's UIListContainer (not served by any registry); a list that holds its items as children.
package com.zenlafen.tasm.behavior.ui.list.container;

import android.content.Context;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIGroup;
import com.zenlafen.tasm.behavior.ui.view.AndroidView;

public class UIListContainer extends UIGroup<AndroidView> {
  public UIListContainer(LynxContext context) {
    super(context);
  }

  @Override
  protected AndroidView createView(Context context) {
    return new AndroidView(context);
  }

  public void insertListItemNode(LynxBaseUI child) {
    mChildren.add(child);
  }

  public void removeView(LynxBaseUI child) {
    mChildren.remove(child);
  }

  public void updateContentSizeAndOffset(float contentSize, float deltaX, float deltaY) {
  }

  public void updateScrollInfo(boolean smooth, float estimatedOffset, boolean scrolling) {
  }
}
