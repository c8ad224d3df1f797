// Stand-in for the Lynx renderer SDK's TemplateBundleOption (not served by any registry); how a template bundle is decoded.
package com.zenlafen.tasm;

public class TemplateBundleOption {
  private final String mUrl;

  private TemplateBundleOption(String url) {
    mUrl = url;
  }

  public String getUrl() {
    return mUrl;
  }

  public static class Builder {
    private String mUrl;

    public Builder setUrl(String url) {
      mUrl = url;
      return this;
    }

    public TemplateBundleOption build() {
      return new TemplateBundleOption(mUrl);
    }
  }
}
