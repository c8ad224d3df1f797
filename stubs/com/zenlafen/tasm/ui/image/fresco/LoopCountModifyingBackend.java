// Stand-in for the Lynx renderer SDK's LoopCountModifyingBackend (not served by any registry); an animation backend with its own loop count.
package com.zenlafen.tasm.ui.image.fresco;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

public class LoopCountModifyingBackend extends AnimationBackendDelegate<AnimationBackend> {
  private final int mLoopCount;

  public LoopCountModifyingBackend(AnimationBackend backend, int loopCount) {
    super(backend);
    mLoopCount = loopCount;
  }

  @Override
  public int getLoopCount() {
    return mLoopCount;
  }
}
