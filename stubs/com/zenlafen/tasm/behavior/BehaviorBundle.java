// Stand-in for the Lynx renderer SDK's BehaviorBundle (not served by any registry): a set of element
// behaviors registered together; create() makes them.
package com.zenlafen.tasm.behavior;

import java.util.List;

public interface BehaviorBundle {
  List<Behavior> create();
}
