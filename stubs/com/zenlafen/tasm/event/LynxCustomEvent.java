// Stand-in for the Lynx renderer SDK's LynxCustomEvent (not served by any registry); a named event sent from one UI to the page.
package com.zenlafen.tasm.event;

import java.util.Map;

public abstract class LynxCustomEvent {
  private final int mTag;
  private final String mName;

  public LynxCustomEvent(int tag, String name) {
    mTag = tag;
    mName = name;
  }

  public int getTag() {
    return mTag;
  }

  public String getName() {
    return mName;
  }

  public abstract Map<String, Object> eventParams();
}
