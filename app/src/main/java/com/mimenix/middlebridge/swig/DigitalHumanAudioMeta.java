/*
 * Exposes a native audio metadata node as a Node whose getNodeName asks the native side for the
 * name; a PatchProxy result whose a flag is set replaces that call and its b value is returned as
 * a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanAudioMeta extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;

  protected DigitalHumanAudioMeta() {
    super(0, false);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 207280);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return DigitalHumanAudioMetaModuleJNI.DigitalHumanAudioMeta_getNodeName(this.swigCPtr, this);
  }
}
