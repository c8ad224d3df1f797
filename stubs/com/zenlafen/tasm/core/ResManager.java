// Stand-in for the Lynx renderer SDK's ResManager (not served by any registry); hands resource requests to the registered provider.
package com.zenlafen.tasm.core;

import com.zenlafen.tasm.provider.LynxResCallback;
import com.zenlafen.tasm.provider.LynxResRequest;
import com.zenlafen.tasm.provider.LynxResResponse;
import com.zenlafen.tasm.provider.ResProvider;

public class ResManager {
  private static final ResManager sInstance = new ResManager();
  private ResProvider mProvider;

  public static ResManager inst() {
    return sInstance;
  }

  public void setProvider(ResProvider provider) {
    mProvider = provider;
  }

  public void requestResource(LynxResRequest request, LynxResCallback callback) {
    ResProvider provider = mProvider;
    if (provider != null) {
      provider.request(request, callback);
      return;
    }
    LynxResResponse response = new LynxResResponse();
    response.setStatusCode(-1);
    response.setReasonPhrase("no resource provider");
    callback.onFailed(response);
  }
}
