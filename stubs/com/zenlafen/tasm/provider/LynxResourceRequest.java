// Stand-in for the Lynx renderer SDK's LynxResourceRequest (not served by any registry); one typed resource request.
package com.zenlafen.tasm.provider;

public class LynxResourceRequest<T> {
  private final String mUrl;

  public LynxResourceRequest(String url) {
    mUrl = url;
  }

  public String getUrl() {
    return mUrl;
  }
}
