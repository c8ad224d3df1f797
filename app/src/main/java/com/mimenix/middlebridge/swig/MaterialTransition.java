/*
 * Java wrapper for a native transition material. Its one Java-side getter, getNodeName, returns a
 * patch-supplied result when one claims the call, and otherwise asks the native side using
 * nativePointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTransition extends Material {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * This is the native address passed to every call into MaterialTransitionModuleJNI. It is
    * transient, so Java serialization leaves it out.
    */
   private transient long nativePointer;

   protected MaterialTransition() {
      super(0L, false);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      // A hotfix patch may take over this call and supply the result.
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232844);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialTransitionModuleJNI.MaterialTransition_getNodeName(this.nativePointer, this);
   }
}
