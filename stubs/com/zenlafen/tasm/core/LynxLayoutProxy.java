// Stand-in for the Lynx renderer SDK's LynxLayoutProxy (not served by any registry); the bridge to the native layout engine; none runs here.
package com.zenlafen.tasm.core;

public class LynxLayoutProxy {
  protected long mNativePtr;

  public LynxLayoutProxy(long nativePtr) {
    mNativePtr = nativePtr;
    initNative(nativePtr);
  }

  protected void initNative(long ptr) {
  }

  public void runOnLayoutThread(Runnable task) {
    task.run();
  }

  public void destroy() {
  }
}
