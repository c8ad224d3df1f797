// Stand-in for the Lynx renderer SDK's LynxUI (not served by any registry); a UI node backed by an Android view,
// which it creates once from createView.
package com.zenlafen.tasm.behavior.ui;

import android.content.Context;
import android.view.View;
import com.zenlafen.tasm.behavior.LynxContext;

public abstract class LynxUI<T extends View> extends LynxBaseUI {
  protected T mView;

  public LynxUI(Context context) {
    this((LynxContext) context, null);
  }

  public LynxUI(LynxContext context) {
    this(context, null);
  }

  public LynxUI(LynxContext context, Object param) {
    super(context, param);
    mView = createView(context, param);
  }

  protected abstract T createView(Context context);

  /** Builds the view for an element created with a param; by default the param is not used. */
  protected T createView(Context context, Object param) {
    return createView(context);
  }

  public T getView() {
    return mView;
  }

  public boolean getVisibility() {
    return mView != null && mView.getVisibility() == View.VISIBLE;
  }

  public void setVisibilityForView(int visibility) {
    if (mView != null) {
      mView.setVisibility(visibility);
    }
  }

  /** Places the view at the node's position and size. */
  public void layout() {
    if (mView != null) {
      int left = getOriginLeft();
      int top = getOriginTop();
      mView.layout(left, top, left + getWidth(), top + getHeight());
    }
  }
}
