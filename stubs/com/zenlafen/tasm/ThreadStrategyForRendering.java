// Stand-in for the Lynx renderer SDK's ThreadStrategyForRendering (not served by any registry); where a page renders.
package com.zenlafen.tasm;

public enum ThreadStrategyForRendering {
  ALL_ON_UI(0), MOST_ON_TASM(1), PART_ON_LAYOUT(2), MULTI_THREADS(3);

  private final int mId;

  ThreadStrategyForRendering(int id) {
    mId = id;
  }

  public int id() {
    return mId;
  }
}
