// Stand-in for the Lynx renderer SDK's LynxGenericResourceFetcher (not served by any registry); resolves resource urls to local paths.
package com.zenlafen.tasm.resourceprovider.generic;

import com.zenlafen.tasm.resourceprovider.LynxResourceCallback;
import com.zenlafen.tasm.resourceprovider.LynxResourceRequest;

public abstract class LynxGenericResourceFetcher {
  public abstract void fetchResourcePath(LynxResourceRequest request, LynxResourceCallback<String> callback);
}
