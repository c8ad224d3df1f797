// Stand-in for the Lynx renderer SDK's DevToolOverlayDelegate (not served by any registry); holds the overlay service the dev tool reads.
package com.zenlafen.devtoolwrapper;

public class DevToolOverlayDelegate {
  private static final DevToolOverlayDelegate sInstance = new DevToolOverlayDelegate();
  private OverlayService mService;

  public static DevToolOverlayDelegate a() {
    return sInstance;
  }

  public void a(OverlayService service) {
    mService = service;
  }
}
