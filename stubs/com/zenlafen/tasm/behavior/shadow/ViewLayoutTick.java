// Stand-in for the Lynx renderer SDK's ViewLayoutTick (not served by any registry); runs layout on the view's next frame.
package com.zenlafen.tasm.behavior.shadow;

import android.view.View;

public class ViewLayoutTick implements LayoutTick {
  private final View mView;

  public ViewLayoutTick(View view) {
    mView = view;
  }

  @Override
  public void request(Runnable runnable) {
    mView.post(runnable);
  }
}
