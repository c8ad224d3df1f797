// Stand-in for the Lynx renderer SDK's LynxResRequest (not served by any registry); one resource request of a page.
package com.zenlafen.tasm.provider;

public class LynxResRequest {
  private final String mUrl;
  private final Object mContext;

  public LynxResRequest(String url, Object context) {
    mUrl = url;
    mContext = context;
  }

  public String getUrl() {
    return mUrl;
  }
}
