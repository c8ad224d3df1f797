/*
 * Exposes the node name of a model-dressing material by forwarding its handle and itself to the
 * JNI getter, after first offering the call to the patch redirect; the protected constructor gives
 * the Material base a zero handle and false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialDigitalHumanModelDressing extends Material {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 231518);
         // A set flag in the patch result means its value b is returned in place of the native
         // call.
         if (result.a) {
            return (String)result.b;
         }
      }

      return MaterialDigitalHumanModelDressingModuleJNI.MaterialDigitalHumanModelDressing_getNodeName(this.nativeHandle, this);
   }

   protected MaterialDigitalHumanModelDressing() {
      super(0L, false);
   }
}
