// Stand-in for the Lynx renderer SDK's BehaviorRegistry (not served by any registry); the behaviours of a page, by tag name.
package com.zenlafen.tasm.behavior;

import java.util.HashMap;
import java.util.Map;

public class BehaviorRegistry {
  private final Map<String, Behavior> mBehaviors = new HashMap<>();

  public void addBehavior(Behavior behavior) {
    mBehaviors.put(behavior.getName(), behavior);
  }

  public Behavior get(String name) {
    return mBehaviors.get(name);
  }
}
