// Stand-in for the Lynx renderer SDK's LynxResourceCallback (not served by any registry); hears how one media resource request ended.
package com.zenlafen.tasm.resourceprovider;

public interface LynxResourceCallback<T> {
  void onResponse(LynxResourceResponse<T> response);
}
