/*
 * Adapts an IInstallListener to the callback center. Registered for InstallFinishEvent, it passes
 * each event's install info to the listener, and the center can unregister it by that listener.
 */
package com.bytedance.bdinstall.callback;

import com.bytedance.bdinstall.IInstallListener;
import com.bytedance.bdinstall.callback.event.InstallFinishEvent;

public class InstallFinishCallback
  extends CallbackWrapper<InstallFinishEvent, IInstallListener>
  implements Callback<InstallFinishEvent>
{
  public InstallFinishCallback(IInstallListener paramIInstallListener)
  {
    super(paramIInstallListener);
  }
  
  @Override
  public void onCallback(InstallFinishEvent paramInstallFinishEvent)
  {
    IInstallListener localIInstallListener = getListener();
    if (localIInstallListener != null) {
      localIInstallListener.onInstallFinished(paramInstallFinishEvent.getInstallInfo());
    }
  }
}
