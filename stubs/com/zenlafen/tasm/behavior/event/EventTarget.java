// Stand-in for the Lynx renderer SDK's EventTarget (not served by any registry); something a touch can hit.
package com.zenlafen.tasm.behavior.event;

public interface EventTarget {
  int getSign();
}
