// Stand-in for the Lynx renderer SDK's LynxResourceServiceRequestParams (not served by any registry); options of one resource-service fetch.
package com.zenlafen.tasm.service;

public class LynxResourceServiceRequestParams {
  public enum LynxServiceScene {
    LYNX_TEMPLATE, LYNX_CHILD_RESOURCE, LYNX_IMAGE, LYNX_FONT, LYNX_VIDEO
  }

  private boolean mEnableMemoryCache;
  private boolean mEnableRequestReuse;
  private LynxServiceScene mResourceScene = LynxServiceScene.LYNX_CHILD_RESOURCE;
  private String mTemplateUrl;

  public boolean getEnableMemoryCache() {
    return mEnableMemoryCache;
  }

  public void setEnableMemoryCache(boolean enable) {
    mEnableMemoryCache = enable;
  }

  public boolean getEnableRequestReuse() {
    return mEnableRequestReuse;
  }

  public void setEnableRequestReuse(boolean enable) {
    mEnableRequestReuse = enable;
  }

  public LynxServiceScene getResourceScene() {
    return mResourceScene;
  }

  public void setResourceScene(LynxServiceScene scene) {
    mResourceScene = scene;
  }

  public String getTemplateUrl() {
    return mTemplateUrl;
  }

  public void setTemplateUrl(String templateUrl) {
    mTemplateUrl = templateUrl;
  }
}
