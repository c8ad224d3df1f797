// Stand-in for the Lynx renderer SDK's LynxLazyInitializer (not served by any registry): runs a component's
// one-time set-up (doInitialize) once, on first need, and remembers whether it succeeded.
package com.zenlafen.tasm.service;

public class LynxLazyInitializer {
  private volatile boolean mInitialized;

  protected boolean doInitialize() {
    return true;
  }

  public synchronized boolean initialize() {
    if (!mInitialized) {
      mInitialized = doInitialize();
    }
    return mInitialized;
  }

  public boolean isInitialized() {
    return mInitialized;
  }

  public void ensureInitialized() {
    if (!mInitialized) {
      initialize();
    }
  }
}
