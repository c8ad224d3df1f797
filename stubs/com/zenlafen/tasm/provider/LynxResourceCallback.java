// Stand-in for the Lynx renderer SDK's LynxResourceCallback (not served by any registry); hears how one typed resource request ended.
package com.zenlafen.tasm.provider;

public class LynxResourceCallback<T> {
  public void onResponse(LynxResourceResponse<T> response) {
  }
}
