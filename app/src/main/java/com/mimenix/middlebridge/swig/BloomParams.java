/*
 * Node subclass whose only behaviour is to ask the native side for its node name. It is
 * constructed with a zero pointer and no ownership. getNodeName hands the native call this
 * object's own pointer field and the object itself, unless a patch supplies the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BloomParams extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;

   protected BloomParams() {
      super(0L, false);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198817);
         if (result.a) {
            return (String) result.b;
         }
      }
      // When a patch handles the call, the name comes from the patch result instead of from native
      // code.
      return BloomParamsModuleJNI.BloomParams_getNodeName(this.swigCPtr, this);
   }
}
