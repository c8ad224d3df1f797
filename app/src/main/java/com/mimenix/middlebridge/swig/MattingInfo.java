/*
 * Node subclass whose getNodeName reads its name from the native MattingInfo_getNodeName binding,
 * passing the stored address and this wrapper, unless a redirect set in changeQuickRedirect
 * supplies the result first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingInfo extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr453;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 233155);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MattingInfoModuleJNI.MattingInfo_getNodeName(this.swigCPtr453, this);
   }

   protected MattingInfo() {
      super(0L, false);
   }
}
