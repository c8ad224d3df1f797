/*
 * Wraps a native vocal-beautify material as a Material, answering getNodeName through
 * MaterialVocalBeautifyModuleJNI unless a hotfix patch supplies the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVocalBeautify extends Material {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativeHandle;

   @Override
   public String getNodeName() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 233027);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVocalBeautifyModuleJNI.MaterialVocalBeautify_getNodeName(this.nativeHandle, this);
   }

   /**
    * Passes Material a zero pointer without ownership and leaves nativeHandle at 0, which
    * getNodeName then hands to native code.
    */
   protected MaterialVocalBeautify() {
      super(0L, false);
   }
}
