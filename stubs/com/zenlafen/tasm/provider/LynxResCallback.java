// Stand-in for the Lynx renderer SDK's LynxResCallback (not served by any registry); hears how one resource request ended.
package com.zenlafen.tasm.provider;

public interface LynxResCallback {
  void onSuccess(LynxResResponse response);

  void onFailed(LynxResResponse response);
}
