/*
 * Exposes a native report-extras node's name through a JNI call. Its only constructor is protected
 * and hands Node a zero pointer without ownership, so no cleanup is registered for it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RetouchCoverReportExtras extends Node {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  PatchProxyResult proxy;
	  if (changeQuickRedirect != null) {
	    proxy = PatchProxy.a(this, changeQuickRedirect, false, 248361);
		if (proxy.a) {
		  return (String)proxy.b;
		}  
	  } 
    return RetouchCoverReportExtrasModuleJNI.RetouchCoverReportExtras_getNodeName(this.nativePtr, this);
  }

  protected RetouchCoverReportExtras() {
    super(0L, false);
  }
}
