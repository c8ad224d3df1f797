// Stand-in for the Lynx renderer SDK's XElementBehavior (not served by any registry); the x-element built-in behaviours; none here.
package com.zenlafen.tasm.behavior;

import java.util.ArrayList;
import java.util.List;

public class XElementBehavior {
  public List<Behavior> create() {
    return new ArrayList<>();
  }
}
