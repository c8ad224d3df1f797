// Stand-in for the Lynx renderer SDK's AnimaXLoaderRequest (not served by any registry); one animation resource request by url.
package com.zenlafen.animax.loader;

public class AnimaXLoaderRequest implements IAnimaXLoaderRequest {
  private final String mUrl;
  private final Object mExtra;

  public AnimaXLoaderRequest(String url, Object extra) {
    mUrl = url;
    mExtra = extra;
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public Object getImageConfig() {
    return null;
  }

  @Override
  public Object getExtra() {
    return mExtra;
  }
}
