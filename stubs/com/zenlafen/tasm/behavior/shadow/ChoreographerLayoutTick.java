// Stand-in for the Lynx renderer SDK's ChoreographerLayoutTick (not served by any registry); runs layout on the next main-thread frame.
package com.zenlafen.tasm.behavior.shadow;

import android.view.Choreographer;
import com.zenlafen.tasm.behavior.LynxContext;

public class ChoreographerLayoutTick implements LayoutTick {
  private final LynxContext mContext;

  public ChoreographerLayoutTick(LynxContext context) {
    mContext = context;
  }

  @Override
  public void request(final Runnable runnable) {
    Choreographer.getInstance().postFrameCallback(frameTimeNanos -> runnable.run());
  }
}
