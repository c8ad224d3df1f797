/*
 * Base for callbacks that wrap a listener, so CallbackCenter can find and unregister them by that
 * listener.
 */
package com.bytedance.bdinstall.callback;

public abstract class CallbackWrapper<Event, Listener>
{
  private final Listener listener;
  
  CallbackWrapper(Listener paramListener)
  {
    this.listener = paramListener;
  }
  
  Listener getListener()
  {
    return this.listener;
  }
}
