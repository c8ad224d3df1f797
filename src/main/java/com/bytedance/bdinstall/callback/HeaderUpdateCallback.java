/*
 * Adapts a HeaderUpdateListener to the callback center. Registered for HeaderChangeEvent, it
 * passes each event's header to the listener, and the center can unregister it by that listener.
 */
package com.bytedance.bdinstall.callback;

import com.bytedance.bdinstall.HeaderUpdateListener;
import com.bytedance.bdinstall.callback.event.HeaderChangeEvent;

public class HeaderUpdateCallback
  extends CallbackWrapper<HeaderChangeEvent, HeaderUpdateListener>
  implements Callback<HeaderChangeEvent>
{
  public HeaderUpdateCallback(HeaderUpdateListener paramHeaderUpdateListener)
  {
    super(paramHeaderUpdateListener);
  }
  
  @Override
  public void onCallback(HeaderChangeEvent paramHeaderChangeEvent)
  {
    HeaderUpdateListener localHeaderUpdateListener = getListener();
    if (localHeaderUpdateListener != null) {
      localHeaderUpdateListener.onHeaderUpdate(paramHeaderChangeEvent.getHeader());
    }
  }
}
