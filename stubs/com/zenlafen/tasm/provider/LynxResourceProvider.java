// Stand-in for the Lynx renderer SDK's LynxResourceProvider (not served by any registry); fetches one kind of typed resource.
package com.zenlafen.tasm.provider;

public abstract class LynxResourceProvider<T, R> {
  public abstract void request(LynxResourceRequest<T> request, LynxResourceCallback<R> callback);
}
