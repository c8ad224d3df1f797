/*
 * Callback with a single no-argument event notification.
 */
package com.bytedance.bdinstall.callback;

public abstract interface EgdiCallback
{
  public abstract void onEvent();
}
