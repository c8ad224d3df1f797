// Stand-in for the Lynx renderer SDK's ILynxResourceService (not served by any registry); the host's resource fetcher, found in LynxServiceCenter.
package com.zenlafen.tasm.service;

public interface ILynxResourceService {
  ILynxResourceServiceResponse fetchResourceSync(String url, LynxResourceServiceRequestParams params);

  ILynxResourceServiceRequestOperation fetchResourceAsync(String url, LynxResourceServiceRequestParams params,
      LynxResourceServiceCallback callback);

  void preloadMedia(String url, String preloadKey, String videoId, long size, Object extra);

  void cancelPreloadMedia(String preloadKey, String videoId);
}
