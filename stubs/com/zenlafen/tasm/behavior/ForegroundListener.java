// Stand-in for the Lynx renderer SDK's ForegroundListener (not served by any registry); hears its page go to the background or come back.
package com.zenlafen.tasm.behavior;

public interface ForegroundListener {
  void onLynxViewEnterBackground();

  void onLynxViewEnterForeground();
}
