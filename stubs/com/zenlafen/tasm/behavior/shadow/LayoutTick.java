// Stand-in for the Lynx renderer SDK's LayoutTick (not served by any registry); asks for the next layout pass.
package com.zenlafen.tasm.behavior.shadow;

public interface LayoutTick {
  void request(Runnable runnable);
}
