// Stand-in for the Lynx renderer SDK's FiberEventListenerOption (not served by any registry); options of one element event listener.
package com.zenlafen.rts.gen;

public class FiberEventListenerOption {
  public final boolean capture;
  public final int bindType;

  public FiberEventListenerOption(boolean capture, int bindType) {
    this.capture = capture;
    this.bindType = bindType;
  }
}
