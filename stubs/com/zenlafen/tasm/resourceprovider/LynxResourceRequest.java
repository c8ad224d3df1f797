// Stand-in for the Lynx renderer SDK's LynxResourceRequest (not served by any registry); one resource request of a media element.
package com.zenlafen.tasm.resourceprovider;

public class LynxResourceRequest {
  public enum LynxResourceType {
    LynxResourceTypeGeneric, LynxResourceTypeImage, LynxResourceTypeVideo, LynxResourceTypeFont
  }

  private final String mUrl;
  private final LynxResourceType mType;

  public LynxResourceRequest(String url, LynxResourceType type) {
    mUrl = url;
    mType = type;
  }

  public String getUrl() {
    return mUrl;
  }

  public LynxResourceType getType() {
    return mType;
  }
}
