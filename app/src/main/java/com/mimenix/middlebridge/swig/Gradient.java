/*
 * Gradient is a Node whose node name is read from native code through GradientModuleJNI, unless
 * the changeQuickRedirect hook supplies it. Its protected constructor hands Node a zero pointer
 * without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Gradient extends Node {
   private transient long nativePtr;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public String getNodeName() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 221755);
         // When the hook handles the call, its result's b field is returned as the name instead of
         // calling native code.
         if (result.a) {
            return (String)result.b;
         }
      }
      return GradientModuleJNI.Gradient_getNodeName(this.nativePtr, this);
   }

   protected Gradient() {
      super(0L, false);
   }
}
