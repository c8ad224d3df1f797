// Stand-in for the Lynx renderer SDK's Callback (not served by any registry); a plain call-back.
package com.zenlafen.react.bridge;

public interface Callback {
  void invoke(Object... args);
}
