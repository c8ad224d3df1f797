// Stand-in for the Lynx renderer SDK's KryptonService (not served by any registry); a service that a canvas app runs.
package com.zenlafen.canvas;

public class KryptonService {
  public void onBootstrap(KryptonApp app) {
  }

  public void onDestroy() {
  }
}
