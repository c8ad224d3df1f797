/*
 * Wraps a native vocal-separation material as a Material, answering getNodeName through
 * MaterialVocalSeparationModuleJNI unless a hotfix patch supplies the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVocalSeparation extends Material {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233045);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVocalSeparationModuleJNI.MaterialVocalSeparation_getNodeName(this.nativeHandle, this);
   }

   /**
    * Gives Material a zero, non-owning pointer and leaves nativeHandle at 0, which getNodeName
    * then passes to native code.
    */
   protected MaterialVocalSeparation() {
      super(0L, false);
   }
}
